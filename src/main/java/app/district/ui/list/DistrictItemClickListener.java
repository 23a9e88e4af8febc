/*
 * Click handler for a DistrictAdapter row that forwards the row's district to the adapter's
 * callback, but only when a callback is set.
 */
package app.district.ui.list;

import android.view.View;

import app.district.model.DistrictModel;
import app.ui.search.zone.callback.DistrictClickListener;

public final class DistrictItemClickListener implements View.OnClickListener {
  public final DistrictAdapter adapter;
  public final DistrictAdapter.DistrictViewHolder holder;

  public DistrictItemClickListener(DistrictAdapter districtAdapter, DistrictAdapter.DistrictViewHolder districtViewHolder) {
    this.adapter = districtAdapter;
    this.holder = districtViewHolder;
  }

  @Override
  public final void onClick(View view) {
    DistrictClickListener districtClickListener = adapter.callback;
    if (districtClickListener != null) {
      // The position is read at click time, so a holder that has been rebound to another row
      // reports the district it currently shows.
      Object item = adapter.districts.get(holder.getAdapterPosition());
      districtClickListener.onDistrictSelected((DistrictModel) item);
    }
  }
}
