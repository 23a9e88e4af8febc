/*
 * Refreshes the time adapter when the slot list changes and keeps its selection consistent with
 * the new list. A selection that is still within range is sent again to onTimeSelected with the
 * slot now at that index. A selection past the end is cleared and reported as null.
 */
package app.telviro.main.ui;

import androidx.lifecycle.Observer;

import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TimeSlotsObserver<T> implements Observer {
    public final TelviroDialog fragment;

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        // Update the view with the latest data
        List<Date> times = (List<Date>) value;
        TimeAdapter adapter = fragment.timeAdapter;
        adapter.items.clear();
        // The value is used without a null check, so the observed data must emit a list.
        adapter.items.addAll(times);
        // Re-announce the selected time, or clear the selection if it fell out of the list
        if (adapter.selectedPosition >= 0) {
            int size = times.size();
            int selectedPosition = adapter.selectedPosition;
            // For example, selection 4 with 3 slots is cleared, while with 6 slots it reports
            // times.get(4), which may be a different time than before the update.
            if (size > selectedPosition) {
                Function1 listener = adapter.onTimeSelected;
                if (listener != null) {
                    listener.invoke(times.get(selectedPosition));
                }
            } else {
                adapter.selectedPosition = -1;
                Function1 listener = adapter.onTimeSelected;
                if (listener != null) {
                    listener.invoke(null);
                }
            }
        }
        // The refresh comes after the selection update, so rebound rows see the corrected
        // selectedPosition.
        adapter.notifyDataSetChanged();
    }

    public TimeSlotsObserver(TelviroDialog fragment) {
        this.fragment = fragment;
    }
}
