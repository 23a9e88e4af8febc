/*
 * Each row converts its date to the Jalali calendar and fills a single formatted string.
 * OtherBookvisitsObserver replaces the items list and triggers the refresh; the adapter itself
 * never changes the list.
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

/**
 * Read-only list of other telviro dates, one text row per date, with no selection or click
 * handling.
 */
public final class OtherBookvisitsAdapter extends RecyclerView.Adapter {
    /**
     * This list is changed in place by OtherBookvisitsObserver, so the adapter always reads the
     * latest contents at bind time.
     */
    public final ArrayList<Date> items = new ArrayList<>();

    public final class OtherTelviroViewHolder extends RecyclerView.ViewHolder {
        public OtherTelviroViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot set to false, because RecyclerView attaches the
        // row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.telviro_other_item_text, parent, false);
        return new OtherTelviroViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder creates only this holder type, so the cast always holds.
        OtherTelviroViewHolder viewHolder = (OtherTelviroViewHolder) holder;
        Date date = items.get(position);
        PersianCalendar jalali = CatalogHelpers.toPersianCalendar(date);
        CatalogHelpers.offsetDays(date);
        View itemView = viewHolder.itemView;
        TextView titleTv = (TextView) itemView.findViewById(R.id.titleTv);
        // The argument order is friendly weekday, Jalali day, month name, then time. It must match
        // the placeholders in telviro_edited_next_time_text.
        titleTv.setText(itemView.getContext().getString(
                R.string.telviro_edited_next_time_text,
                CatalogHelpers.getPersianFriendlyWeekDay(date),
                Integer.valueOf(jalali.day),
                jalali.getMonthName(),
                CatalogHelpers.toTimeString(date)
        ));
    }
}
