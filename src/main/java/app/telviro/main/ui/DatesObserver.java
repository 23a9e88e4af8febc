/*
 * Refreshes the date strip whenever the list of available dates changes, replacing the adapter's
 * items and keeping the loading overlay visible while there is nothing to show.
 */
package app.telviro.main.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import ir.elrara.app.R;

import java.util.Date;
import java.util.List;

public final class DatesObserver<T> implements Observer {
    public final TelviroDialog fragment;
    public final TelviroAdapter adapter;

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        List<Date> dates = (List<Date>) value;

        // Update the view with the latest data
        FrameLayout loadingView = (FrameLayout) fragment._$_findCachedViewById(R.id.loadingView);
        // The overlay stays visible for a null or empty list; a list of three dates hides it.
        loadingView.setVisibility(dates != null && !dates.isEmpty() ? View.GONE : View.VISIBLE);
        adapter.items.clear();
        if (dates != null) {
            adapter.items.addAll(dates);
        }
        // A full refresh is used because every item may have changed.
        adapter.notifyDataSetChanged();
    }

    public DatesObserver(TelviroDialog fragment, TelviroAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }
}
