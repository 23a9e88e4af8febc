/*
 * Shows a fixed list of past districts and reports a tapped row to the callback. The list is
 * copied in the constructor, so later changes to the caller's list do not appear. Each row's click
 * handler is set once, when its holder is created, and finds its district from the holder's
 * position at click time.
 */
package app.district.ui.list;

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

/**
 * The latest chosen districts, in the same row layout as HotDistrictAdapter with the history icon.
 */
public final class HistoryDistrictAdapter extends RecyclerView.Adapter<HistoryDistrictAdapter.HistoryViewHolder> {
  public final ArrayList<DistrictModel> districts = new ArrayList<>();
  public final DistrictClickListener callback;

  public HistoryDistrictAdapter(List<DistrictModel> historyDistricts, DistrictClickListener callback) {
    // addAll copies the entries; a null list throws here.
    this.districts.addAll(historyDistricts);
    this.callback = callback;
  }

  @Override
  public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = ResourceHelper.inflateLayout(parent, "parent", R.layout.view_district_item, parent, false);
    HistoryViewHolder holder = new HistoryViewHolder(view);
    view.setOnClickListener(v -> {
      if (callback != null) {
        // getAdapterPosition is read at tap time, so a recycled holder reports the row it
        // currently shows. With a null callback, taps do nothing.
        callback.onDistrictSelected(districts.get(holder.getAdapterPosition()));
      }
    });
    return holder;
  }

  @Override
  public void onBindViewHolder(HistoryViewHolder holder, int position) {
    DistrictModel district = districts.get(position);
    TextView mainName = holder.itemView.findViewById(R.id.districtMainNameTextView);
    TextView subName = holder.itemView.findViewById(R.id.districtSubNameTextView);
    // Example: subName "North" with mainName "Centre" shows "North" above "(Centre)". With no
    // subName the row shows "Centre" and an empty second line.
    if (!TextUtils.isEmpty(district.subName)) {
      mainName.setText(district.subName);
      subName.setText(TextUtils.isEmpty(district.mainName) ? "" : "(" + district.mainName + ")");
    } else {
      mainName.setText(district.mainName);
      subName.setText("");
    }
    // The last row hides its separator with INVISIBLE, which keeps its height the same as the
    // other rows.
    holder.itemView.findViewById(R.id.districtLineSeparator).setVisibility(position == districts.size() - 1 ? View.INVISIBLE : View.VISIBLE);
  }

  @Override
  public int getItemCount() {
    return districts.size();
  }

  public static final class HistoryViewHolder extends RecyclerView.ViewHolder {
    /**
     * Sets the history icon once per holder, because every row of this adapter uses it.
     */
    public HistoryViewHolder(View itemView) {
      super(itemView);
      ((AppCompatImageView) itemView.findViewById(R.id.districtIconImageView)).setImageResource(R.drawable.ic_district_history);
    }
  }
}
