/*
 * Click handler for a HotDistrictAdapter row that forwards the district at the row's current
 * position to the adapter's DistrictSelectionListener, if one is set.
 */
package app.district.ui.list;

import android.view.View;

import app.district.listener.DistrictSelectionListener;
import app.district.model.DistrictModel;

public final class HotDistrictItemClickListener implements View.OnClickListener {
  public final HotDistrictAdapter adapter;
  public final HotDistrictAdapter.HotDistrictViewHolder holder;

  public HotDistrictItemClickListener(HotDistrictAdapter hotDistrictAdapter, HotDistrictAdapter.HotDistrictViewHolder hotDistrictViewHolder) {
    this.adapter = hotDistrictAdapter;
    this.holder = hotDistrictViewHolder;
  }

  @Override
  public final void onClick(View view) {
    DistrictSelectionListener districtSelectionListener = adapter.callback;
    if (districtSelectionListener != null) {
      // The holder's position is read at click time, not captured at bind, so the district matches
      // whatever the row currently shows.
      Object item = adapter.districts.get(holder.getAdapterPosition());
      districtSelectionListener.onDistrictSelected((DistrictModel) item);
    }
  }
}
