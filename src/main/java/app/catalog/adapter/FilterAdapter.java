/*
 * RecyclerView adapter that shows one row per FilterAdapterModel in items, displaying its title,
 * with rows inflated from item_explore_filter_main. Each holder installs two FilterClickListener
 * instances, mode 0 on the whole row and mode 1 on its remove button. Both reach back to this
 * adapter for items, filterModel and listener. filterModel must be set before any remove tap,
 * because the remove branch reads it.
 */
package app.catalog.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import h.a.a.a.a.a.a.explorelisteners.SliderListener;
import app.catalog.details2.CatalogHelpers;
import app.filter.model.FilterAdapterModel;
import app.filter.model.FilterModel;
import app.util.strings.ResourceHelper;
import ir.elrara.app.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

public final class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {
    /**
     * The constructor does not set this field. FilterClickListener edits it in place on a remove
     * tap and throws UninitializedPropertyAccessException if it is still null.
     */
    public FilterModel filterModel;
    public final SliderListener listener;
    /**
     * getItemCount, onBindViewHolder and the remove listener all read this list directly, so a
     * change must be followed by a notify call before rows update.
     */
    public List<FilterAdapterModel> items = new ArrayList<>();

   public final class FilterViewHolder extends RecyclerView.ViewHolder {
      /**
       * The views are wrapped through CatalogHelpers.lazyValue around finder lambdas instead of
       * being looked up directly in the constructor.
       */
      public final Lazy removeButton;
      public final Lazy titleView;
      // Outer adapter, reached from FilterClickListener
      final FilterAdapter adapter = FilterAdapter.this;

      public FilterViewHolder(View itemView) {
         super(itemView);
         this.titleView = CatalogHelpers.lazyValue(new TitleViewFinder(itemView));
         this.removeButton = CatalogHelpers.lazyValue(new RemoveButtonFinder(itemView));
         itemView.setOnClickListener(new FilterClickListener(0, this));
         // The remove button's lazy value is forced here so that its click listener can be
         // attached when the holder is created.
         ImageView removeView = (ImageView) this.removeButton.getValue();
         removeView.setOnClickListener(new FilterClickListener(1, this));
      }
   }

   @Override
   public void onBindViewHolder(FilterViewHolder holder, int position) {
      FilterAdapterModel filterModel = items.get(position);
      TextView filterTitle = (TextView) holder.titleView.getValue();
      filterTitle.setText(filterModel.title);
   }

   @Override
   public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = ResourceHelper.inflate(parent, "parent", R.layout.item_explore_filter_main, parent, false);
      return new FilterViewHolder(view);
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   public FilterAdapter(SliderListener onFilterListener) {
      super();
      this.listener = onFilterListener;
   }
}
