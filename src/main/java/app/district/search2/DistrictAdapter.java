/*
 * RecyclerView adapter that shows districts one per row and reports the tapped row's DistrictModel
 * to an optional click listener. The constructor copies the given list into the adapter's own
 * ArrayList, which binding and clicks then index by position. Each view holder registers its click
 * handler once when it is created and looks up the item at click time. A row shows the sub name
 * with the main name in parentheses, or else the main name alone, and the last row hides its
 * separator.
 */
package app.district.search2;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.district.model.DistrictModel;
import app.ui.search.zone.callback.DistrictClickListener;
import app.util.strings.ResourceHelper;

import ir.elrara.app.R;

import java.util.ArrayList;
import java.util.List;

public final class DistrictAdapter extends RecyclerView.Adapter {
   /**
    * getItemCount, binding and clicks all index into this list, which the constructor fills.
    */
   public final ArrayList<DistrictModel> districts = new ArrayList<>();
   /**
    * Null when the no-argument constructor is used; taps are then ignored.
    */
   public DistrictClickListener itemClickCallback;

   @Override
   public int getItemCount() {
      return this.districts.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder districtViewHolder, int position) {
      Object item = this.districts.get(position);
      DistrictModel districtModel = (DistrictModel)item;
      String subName = districtModel.subName;
      String mainName = districtModel.mainName;
      // The sub name wins. With subName "A" and mainName "B" the row shows "A" and "(B)"; with
      // only mainName "B" it shows "B" and an empty second line.
      if (subName != null && !TextUtils.isEmpty(subName)) {
         View itemView = districtViewHolder.itemView;
         TextView districtMainNameTextView = (TextView)itemView.findViewById(R.id.districtMainNameTextView);
         districtMainNameTextView.setText(subName);
         if (mainName != null && !TextUtils.isEmpty(mainName)) {
            StringBuilder builder = new StringBuilder();
            builder.append("(");
            builder.append(mainName);
            builder.append(")");
            String subNameText = builder.toString();
            itemView = districtViewHolder.itemView;
            TextView districtSubNameTextView = (TextView)itemView.findViewById(R.id.districtSubNameTextView);
            districtSubNameTextView.setText(subNameText);
         } else {
            // Clears the second line so that a recycled row does not keep a previous district's
            // text.
            TextView districtSubNameTextView = (TextView)itemView.findViewById(R.id.districtSubNameTextView);
            districtSubNameTextView.setText("");
         }
      } else if (mainName != null && !TextUtils.isEmpty(mainName)) {
         View itemView = districtViewHolder.itemView;
         TextView districtMainNameTextView = (TextView)itemView.findViewById(R.id.districtMainNameTextView);
         districtMainNameTextView.setText(mainName);
         itemView = districtViewHolder.itemView;
         TextView districtSubNameTextView = (TextView)itemView.findViewById(R.id.districtSubNameTextView);
         districtSubNameTextView.setText("");
      }

      // the last row hides its separator line
      if (this.districts.size() - 1 == position) {
         View separator = districtViewHolder.itemView;
         separator = separator.findViewById(R.id.districtLineSeparator);
         // 4 is View.INVISIBLE, which keeps the separator's space in the layout. The else branch
         // resets the separator to 0 (View.VISIBLE) because rows are recycled.
         separator.setVisibility(4);
      } else {
         View separator = districtViewHolder.itemView;
         separator = separator.findViewById(R.id.districtLineSeparator);
         separator.setVisibility(0);
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // district row layout
      View view = ResourceHelper.inflate(parent, "parent", R.layout.view_district_item, parent, false);
      return new DistrictViewHolder(view);
   }

   /**
    * Copies the elements, so later changes to the caller's list do not reach the adapter.
    */
   public DistrictAdapter(List<DistrictModel> districts, DistrictClickListener districtItemClickCallback) {
      this.districts.addAll(districts);
      this.itemClickCallback = districtItemClickCallback;
   }

   public DistrictAdapter() {
   }

   public final class DistrictViewHolder extends RecyclerView.ViewHolder {
      public DistrictViewHolder(final View itemView) {
         super(itemView);
         itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               DistrictViewHolder holder = DistrictViewHolder.this;
               DistrictAdapter adapter = DistrictAdapter.this;
               DistrictClickListener callback = adapter.itemClickCallback;
               if (callback != null) {
                  // The position is read when the row is clicked rather than captured at bind
                  // time, so the item matches the row's current place in the list.
                  Object item = adapter.districts.get(holder.getAdapterPosition());
                  callback.onDistrictSelected((DistrictModel)item);
               }

            }
         });
         // district pin icon
         ((AppCompatImageView)itemView.findViewById(R.id.districtIconImageView)).setImageResource(R.drawable.ic_district_pin);
      }
   }
}
