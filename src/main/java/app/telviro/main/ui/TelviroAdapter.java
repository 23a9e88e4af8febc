/*
 * Date strip adapter with two row layouts: the row at selectedPosition uses the selected layout,
 * which adds a today or tomorrow label, and every other row uses the plain layout. Tapping a plain
 * row moves selectedPosition and rebinds the old and new rows so their view types swap. It then
 * reports the date and its position through onDateSelected. DatesObserver fills and refreshes
 * items.
 */
package app.telviro.main.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.persian.PersianCalendar;
import app.catalog.details2.CatalogHelpers;

import ir.elrara.app.R;

import java.util.ArrayList;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TelviroAdapter extends RecyclerView.Adapter {
    /**
     * When null, a tap only moves the highlight.
     */
    public Function2<? super Date, ? super Integer, Unit> onDateSelected;
    /**
     * An int field starts at 0, so the first date is drawn as selected until this changes. -1, or
     * any index past the end of the list, selects no row.
     */
    public int selectedPosition;
    public final ArrayList<Date> items = new ArrayList<>();

    /**
     * A common base lets onBindViewHolder bind either row type through one bind call.
     */
    public abstract static class BaseDateViewHolder extends RecyclerView.ViewHolder {
        public BaseDateViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bind(Date date);
    }

    public final class DateViewHolder extends BaseDateViewHolder {
        public DateViewHolder(View itemView) {
            super(itemView);
            // Only plain rows get a click listener, so tapping the already selected row does
            // nothing.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int lastPosition = selectedPosition;
                    selectedPosition = getAdapterPosition();
                    // Both notifications make RecyclerView ask getItemViewType again, so the old
                    // row turns plain and the new one becomes selected; moving from 2 to 5 rebinds
                    // just rows 2 and 5.
                    notifyItemChanged(lastPosition);
                    notifyItemChanged(selectedPosition);
                    Function2<? super Date, ? super Integer, Unit> listener = onDateSelected;
                    if (listener != null) {
                        listener.invoke(items.get(getAdapterPosition()), getAdapterPosition());
                    }
                }
            });
        }

        @Override
        public void bind(Date date) {
            PersianCalendar jalali = CatalogHelpers.toPersianCalendar(date);
            TextView weekDayTv = (TextView) itemView.findViewById(R.id.weekDayTv);
            weekDayTv.setText(jalali.getWeekdayName());
            TextView monthDayTv = (TextView) itemView.findViewById(R.id.monthDayTv);
            monthDayTv.setText(String.valueOf(jalali.day));
            TextView monthTv = (TextView) itemView.findViewById(R.id.monthTv);
            monthTv.setText(jalali.getMonthName());
        }

    }

    public final class SelectedDateViewHolder extends BaseDateViewHolder {
        public SelectedDateViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(Date date) {
            PersianCalendar jalali = CatalogHelpers.toPersianCalendar(date);
            // An offset of 0 or 1 shows the today or tomorrow label; larger offsets hide it.
            int progressDays = CatalogHelpers.offsetDays(date);
            TextView humanReadableDayTv = (TextView) itemView.findViewById(R.id.humanReadableDayTv);
            if (progressDays <= 1) {
                humanReadableDayTv.setText(itemView.getContext().getString(
                        progressDays == 0 ? R.string.today : R.string.tomorrow
                ));
                humanReadableDayTv.setVisibility(View.VISIBLE);
            } else {
                humanReadableDayTv.setVisibility(View.GONE);
            }
            TextView weekDayTv = (TextView) itemView.findViewById(R.id.weekDayTv);
            weekDayTv.setText(jalali.getWeekdayName());
            TextView monthDayTv = (TextView) itemView.findViewById(R.id.monthDayTv);
            monthDayTv.setText(String.valueOf(jalali.day));
            TextView monthTv = (TextView) itemView.findViewById(R.id.monthTv);
            monthTv.setText(jalali.getMonthName());
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any other view type throws, but getItemViewType only returns these two.
        switch (viewType) {
            case TYPE_DATE:
                return new DateViewHolder(
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.telviro_date_item, parent, false)
                );
            case TYPE_SELECTED_DATE:
                return new SelectedDateViewHolder(
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.telviro_date_item_selected, parent, false)
                );
            default:
                throw new IllegalArgumentException("Invalid view type");
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseDateViewHolder dateHolder = (BaseDateViewHolder) holder;
        // Both concrete holder types pass this check, so every row is bound.
        if (dateHolder instanceof DateViewHolder || dateHolder instanceof SelectedDateViewHolder) {
            dateHolder.bind(items.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with selectedPosition 3, row 3 uses the selected layout and every other row
        // uses the plain one.
        return selectedPosition == position ? TYPE_SELECTED_DATE : TYPE_DATE;
    }

    /**
     * The view type values are compared only against each other, so their numbers just need to
     * differ.
     */
    public static final int TYPE_DATE = 0;
    public static final int TYPE_SELECTED_DATE = 1;
}
