/*
 * Click handler shared by the rows of FilterAdapter, with the two uses told apart by mode. Mode 0
 * tells the adapter's SliderListener onSliderHidden. Mode 1 removes one filter: it finds the row's
 * item by adapter position, then clears the matching field of the adapter's FilterModel according
 * to the item's type. It then passes the edited model and the position to onSliderPageChanged.
 */
package app.catalog.adapter;

import android.view.View;

import app.filter.model.FilterAdapterModel;
import app.filter.model.FilterModel;

import kotlin.UninitializedPropertyAccessException;

public final class FilterClickListener implements View.OnClickListener {
   /**
    * Each branch that uses this casts it to FilterAdapter.FilterViewHolder, so any other type
    * fails with ClassCastException.
    */
   public final Object holder;
   // 0: the row was clicked, 1: its remove button was clicked
   public final int mode;

   public FilterClickListener(int mode, Object holder) {
      this.mode = mode;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      if (this.mode != 0) {
         if (this.mode == 1) {
            final int position = ((FilterAdapter.FilterViewHolder) this.holder).getAdapterPosition();
            // -1 means the row is no longer in the adapter (e.g. a second quick tap)
            if (position == -1) {
               return;
            }
            // The position is the holder's current adapter position rather than the bound one, so
            // it follows rows that have moved since binding.
            FilterAdapterModel item = ((FilterAdapter.FilterViewHolder) this.holder).adapter.items.get(position);
            FilterAdapter adapter = ((FilterAdapter.FilterViewHolder) this.holder).adapter;
            FilterModel model = adapter.filterModel;
            if (model == null) {
               throw new UninitializedPropertyAccessException("filterModel");
            }

            // Reset the part of the filter that the removed item stands for
            switch (item.type) {
               case 1:
                  model.mortgageFilter = null;
                  break;
               case 2:
                  model.monthlyRentFilter = null;
                  break;
               case 3:
                  model.showHigherPrices = true;
                  break;
               case 4:
                  model.hideLowerPrices = true;
                  break;
               case 5:
                  model.roomsQuantity = null;
                  break;
               case 6:
                  model.areaStartRange = null;
                  break;
               case 7:
                  model.areaEndRange = null;
                  break;
               case 8:
                  model.buildingAge = null;
                  break;
               case 9:
                  model.isEmpty = false;
                  break;
               case 10:
                  model.isSuitableForUnmarried = false;
                  break;
               case 11:
                  model.arePetsOk = false;
                  break;
               case 12:
                  model.hasParking = false;
                  break;
               case 13:
                  model.hasWarehouse = false;
                  break;
               case 14:
                  model.hasBalcony = false;
                  break;
               case 15:
                  model.hasElevatorOrLowerFloors = false;
            }

            // The row is not removed from items here. The listener receives the same model
            // instance the adapter holds, now edited, together with the tapped position.
            adapter.listener.onSliderPageChanged(model, position);
         } else {
            throw null;
         }
      } else {
         ((FilterAdapter.FilterViewHolder) this.holder).adapter.listener.onSliderHidden();
      }

   }
}
