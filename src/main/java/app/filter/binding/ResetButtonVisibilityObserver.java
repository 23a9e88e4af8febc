/*
 * Shows or hides the reset-filters button as a LiveData of Boolean changes.
 */
package app.filter.binding;

import android.view.View;
import android.widget.TextView;

import ir.elrara.app.R;

import androidx.lifecycle.Observer;

public final class ResetButtonVisibilityObserver<T> implements Observer {
    public final FilterFragment fragment;

    public ResetButtonVisibilityObserver(final FilterFragment filterFragment) {
        this.fragment = filterFragment;
    }

    @Override
    public void onChanged(final Object o) {
        final Boolean b = (Boolean) o;
        // requireView throws IllegalStateException if the fragment has no view when a value
        // arrives.
        final TextView view = (TextView) this.fragment.requireView().findViewById(R.id.resetFiltersBtn);
        v0.l.b.k.d(view, "resetFiltersBtn");
        v0.l.b.k.d(b, "it");
        // Uses GONE rather than INVISIBLE, so a hidden button takes up no layout space.
        view.setVisibility(b.booleanValue() ? View.VISIBLE : View.GONE);
    }
}
