/*
 * Observes the load result for history districts and drives the dialog's history section by state
 * ordinal. Ordinal 1 builds a HistoryDistrictAdapter from the loaded list, wires it to a
 * HistoryDistrictSelectCallback and installs it on the history RecyclerView. It then hides the
 * title when the list is empty and shows the container. Ordinals 0, 2 and 3 hide the section
 * through hideHistoryZones, and any other ordinal leaves the views unchanged.
 */
package app.district.search2;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.core.common.LoadResult;
import app.district.ui.list.HistoryDistrictAdapter;

import ir.elrara.app.R;

import java.util.List;

import androidx.lifecycle.Observer;

public final class HistoryDistrictsObserver<T> implements Observer {
   public final DistrictSearchDialog fragment;

   @Override
   public void onChanged(Object value) {
      LoadResult result = (LoadResult)value;
      int ordinal = result.state.ordinal();
      if (ordinal != 0) {
         if (ordinal == 1) {
            DistrictSearchDialog dialog = this.fragment;
            Object data = result.data;
            List districts = (List)data;
            HistoryDistrictSelectCallback callback = new HistoryDistrictSelectCallback(this);
            // Stored on the dialog as well, so each new result replaces the previous adapter.
            dialog.historyAdapter = new HistoryDistrictAdapter(districts, callback);
            RecyclerView historyDistrictsRv = (RecyclerView)this.fragment.findView(R.id.historyDistrictsRv);
            historyDistrictsRv.setAdapter(this.fragment.historyAdapter);
            TextView historyZonesTv = (TextView)this.fragment.findView(R.id.historyZonesTv);
            RecyclerView.Adapter adapter = historyDistrictsRv.getAdapter();
            int visibility;
            // 8 is View.GONE and 0 is View.VISIBLE. An empty list hides only the title, and a null
            // adapter leaves the title visible.
            if (adapter != null && adapter.getItemCount() == 0) {
               visibility = 8;
            } else {
               visibility = 0;
            }

            historyZonesTv.setVisibility(visibility);
            ConstraintLayout historyZonesContainer = (ConstraintLayout)this.fragment.findView(R.id.historyZonesContainer);
            // Shown even when the list is empty; only the title is hidden in that case.
            historyZonesContainer.setVisibility(0);
            return;
         }

         if (ordinal != 2 && ordinal != 3) {
            return;
         }
      }

      DistrictSearchDialog.hideHistoryZones(this.fragment);
   }

   public HistoryDistrictsObserver(DistrictSearchDialog fragment) {
      this.fragment = fragment;
   }
}
