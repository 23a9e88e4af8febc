/*
 * RecyclerView adapter for district rows, each showing a history icon, a primary name, a bracketed
 * secondary name and a separator line. It copies the given districts into its own list. Each row's
 * click listener is created together with its holder, looks up the clicked district by the
 * holder's current position and passes it to the callback. The model's subName fills the primary
 * text view and mainName fills the bracketed one; mainName moves up into the primary view when
 * subName is empty.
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

public final class DistrictAdapter extends RecyclerView.Adapter<DistrictAdapter.DistrictViewHolder> {
  /**
   * The adapter owns this copy, and the click listener indexes into it directly, so any change to
   * it needs a notify call before rows are clicked.
   */
  public final ArrayList<DistrictModel> districts = new ArrayList<>();
  /**
   * May be null, in which case row clicks are ignored.
   */
  public DistrictClickListener callback;

  public DistrictAdapter(List<DistrictModel> districts, DistrictClickListener districtItemClickCallback) {
    this.districts.addAll(districts);
    this.callback = districtItemClickCallback;
  }

  @Override
  public DistrictViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = ResourceHelper.inflateLayout(parent, "parent", R.layout.view_district_item, parent, false);
    DistrictViewHolder viewHolder = new DistrictViewHolder(view);
    // The listener is attached once per holder rather than on every bind, and it resolves the
    // district only when the row is clicked.
    view.setOnClickListener(new DistrictItemClickListener(this, viewHolder));
    return viewHolder;
  }

  @Override
  public void onBindViewHolder(DistrictViewHolder zoneViewHolder, int position) {
    Object item = districts.get(position);
    DistrictModel districtModel = (DistrictModel) item;
    String districtMainName = districtModel.subName;
    String districtSubName = districtModel.mainName;
    // Example: subName "A" and mainName "B" show "A" and "(B)"; an empty subName with mainName "B"
    // shows "B" and a blank secondary line.
    if (districtMainName != null && !TextUtils.isEmpty(districtMainName)) {
      TextView textView = (TextView) zoneViewHolder.itemView.findViewById(R.id.districtMainNameTextView);
      textView.setText(districtMainName);
      if (districtSubName != null && !TextUtils.isEmpty(districtSubName)) {
        String districtSubNameWithBracket = "(" + districtSubName + ")";
        TextView textView2 = (TextView) zoneViewHolder.itemView.findViewById(R.id.districtSubNameTextView);
        textView2.setText(districtSubNameWithBracket);
      } else {
        ((TextView) zoneViewHolder.itemView.findViewById(R.id.districtSubNameTextView)).setText("");
      }
    } else if (districtSubName != null && !TextUtils.isEmpty(districtSubName)) {
      TextView textView3 = (TextView) zoneViewHolder.itemView.findViewById(R.id.districtMainNameTextView);
      textView3.setText(districtSubName);
      TextView textView4 = (TextView) zoneViewHolder.itemView.findViewById(R.id.districtSubNameTextView);
      textView4.setText("");
    }
    // The last row hides its separator as INVISIBLE, which keeps its space. Both branches set
    // visibility because a recycled holder may carry the other state.
    if (districts.size() - 1 == position) {
      View view = zoneViewHolder.itemView;
      View findViewById = view.findViewById(R.id.districtLineSeparator);
      findViewById.setVisibility(4);
    } else {
      View view2 = zoneViewHolder.itemView;
      View findViewById2 = view2.findViewById(R.id.districtLineSeparator);
      findViewById2.setVisibility(0);
    }
  }

  @Override
  public int getItemCount() {
    return districts.size();
  }

  public final static class DistrictViewHolder extends RecyclerView.ViewHolder {
    public DistrictViewHolder(View itemView) {
      // The icon is set once when the holder is created, because every row in this list uses the
      // same history icon.
      super(itemView);
      ((AppCompatImageView) itemView.findViewById(R.id.districtIconImageView)).setImageResource(
          R.drawable.ic_district_history);
    }
  }
}
