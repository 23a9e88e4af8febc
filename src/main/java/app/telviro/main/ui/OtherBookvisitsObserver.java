/*
 * Replaces the list of other dates with each new value, refreshes the adapter, and shows the
 * container only when at least one date is present.
 */
package app.telviro.main.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import ir.elrara.app.R;

import java.util.Date;
import java.util.List;

public final class OtherBookvisitsObserver<T> implements Observer {
    public final TelviroDialog fragment;
    public final OtherBookvisitsAdapter otherAdapter;

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        List<Date> dates = (List<Date>) value;
        otherAdapter.items.clear();
        // The value is used without a null check, so the observed data must emit a list rather
        // than null.
        otherAdapter.items.addAll(dates);
        otherAdapter.notifyDataSetChanged();
        LinearLayout container = (LinearLayout) fragment._$_findCachedViewById(R.id.otherBookvisitsContainer);
        // An empty list hides the container; one or more dates shows it.
        container.setVisibility(dates.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public OtherBookvisitsObserver(TelviroDialog fragment, OtherBookvisitsAdapter otherAdapter) {
        this.fragment = fragment;
        this.otherAdapter = otherAdapter;
    }
}
