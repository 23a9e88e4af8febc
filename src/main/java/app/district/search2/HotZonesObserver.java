/*
 * Observes the load result for hot zones. Ordinal 1 builds a HotDistrictAdapter from the list with
 * a HotDistrictSelectCallback, stores it on the dialog and attaches it to the hot zones
 * RecyclerView. It then hides the title when the list is empty and shows the container. Ordinals 2
 * and 3 hide the whole container. Any other ordinal, including 0, changes nothing here, unlike the
 * history observer, where 0 hides the section.
 */
package app.district.search2;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.core.common.LoadResult;
import app.district.ui.list.HotDistrictAdapter;

import ir.elrara.app.R;

import java.util.List;

import androidx.lifecycle.Observer;

public final class HotZonesObserver<T> implements Observer {
   public final DistrictSearchDialog fragment;

   @Override
   public void onChanged(Object value) {
      LoadResult result = (LoadResult)value;
      int ordinal = result.state.ordinal();
      int visibility;
      if (ordinal != 1) {
         if (ordinal == 2 || ordinal == 3) {
            DistrictSearchDialog dialog = this.fragment;
            String tag = DistrictSearchDialog.TAG;
            ConstraintLayout hotZonesContainer = (ConstraintLayout)dialog.findView(R.id.hotZonesContainer);
            // 8 is View.GONE, so the section takes no space in the layout.
            hotZonesContainer.setVisibility(8);
            return;
         }
      } else {
         DistrictSearchDialog dialog = this.fragment;
         Object data = result.data;
         List districts = (List)data;
         HotDistrictSelectCallback callback = new HotDistrictSelectCallback(this);
         HotDistrictAdapter hotAdapter = new HotDistrictAdapter(districts, callback);
         dialog.hotAdapter = hotAdapter;
         RecyclerView hotZonesRv = (RecyclerView)this.fragment.findView(R.id.hotZonesRv);
         hotZonesRv.setAdapter(this.fragment.hotAdapter);
         TextView hotZonesTv = (TextView)this.fragment.findView(R.id.hotZonesTv);
         RecyclerView.Adapter adapter = hotZonesRv.getAdapter();
         // 8 is GONE and 0 is VISIBLE; only the title hides for an empty list, and a null adapter
         // leaves the title visible.
         if (adapter != null && adapter.getItemCount() == 0) {
            visibility = 8;
         } else {
            visibility = 0;
         }

         hotZonesTv.setVisibility(visibility);
         ConstraintLayout hotZonesContainer = (ConstraintLayout)this.fragment.findView(R.id.hotZonesContainer);
         // The container becomes visible even when the list is empty.
         hotZonesContainer.setVisibility(0);
      }

   }

   public HotZonesObserver(DistrictSearchDialog fragment) {
      this.fragment = fragment;
   }
}
