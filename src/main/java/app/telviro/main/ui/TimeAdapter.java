/*
 * Lists time slots in a RecyclerView and lets the user pick one. The selected position decides the
 * view type. A tap on a normal slot moves the selection and refreshes the old and new rows so they
 * are rebound with the other holder type, then reports the chosen Date through onTimeSelected.
 * Both holder types inflate the same layout; the selected one is restyled once when it is created.
 */
package app.telviro.main.ui;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.catalog.details2.CatalogHelpers;

import ir.elrara.app.R;

import java.util.ArrayList;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Optional; when it is null, a tap only updates the list.
     */
    public Function1<? super Date, Unit> onTimeSelected;

    /**
     * Filled by callers; the adapter does not announce changes to this list, so callers must
     * notify it themselves.
     */
    public final ArrayList<Date> items = new ArrayList<>();
    /**
     * -1 means no slot is selected, so every row starts with view type 0.
     */
    public int selectedPosition = -1;

    // View type 1 marks the selected time slot, 0 all others.
    @Override
    public int getItemViewType(int position) {
        return selectedPosition == position ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        baseViewHolder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_time_slot_selection, parent, false);
        switch (viewType) {
            case 0:
                return new NormalViewHolder(view);
            case 1:
                return new SelectedViewHolder(view);
            default:
                // Not reachable through getItemViewType, which only returns 0 or 1.
                throw new IllegalArgumentException("Invalid view type");
        }
    }

    public static abstract class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bind(Date data);
    }

    public final class NormalViewHolder extends BaseViewHolder {

        public NormalViewHolder(View itemView) {
            super(itemView);

            // Only normal rows get a click listener, so tapping the slot that is already selected
            // does nothing.
            itemView.setOnClickListener(this::onClick);
        }

        private void onClick(View view) {
            int oldPosition = selectedPosition;
            selectedPosition = getAdapterPosition();
            // Both rows are refreshed so they swap holder types. Example: when the selection moves
            // from 2 to 5, row 2 rebinds as a normal holder and row 5 as a selected holder.
            notifyItemChanged(oldPosition);
            notifyItemChanged(selectedPosition);

            Function1<? super Date, Unit> listener = onTimeSelected;
            if (listener != null) {
                int position = getAdapterPosition();
                Unit invoke = listener.invoke(items.get(position));
            }
        }

        @Override
        public void bind(Date data) {
            TextView timeTv = itemView.findViewById(R.id.timeTv);
            timeTv.setText(CatalogHelpers.toTimeString(data));
        }
    }

    public final class SelectedViewHolder extends BaseViewHolder {

        public SelectedViewHolder(View itemView) {
            super(itemView);

            // Styling is done here rather than in bind because a selected holder is only ever
            // created for the selected view type.
            TextView timeTv = itemView.findViewById(R.id.timeTv);
            CatalogHelpers.setBackgroundColorFilter2(timeTv, R.color.purple_700);
            CatalogHelpers.applySelectedStyle(timeTv);
            timeTv.setTextColor(Color.WHITE);
        }

        @Override
        public void bind(Date data) {
            TextView timeTv = itemView.findViewById(R.id.timeTv);
            timeTv.setText(CatalogHelpers.toTimeString(data));
        }
    }
}
