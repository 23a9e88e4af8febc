/*
 * On each change, wraps the observed list in a fresh ArrayAdapter and stores it in one of the
 * filter fragment's two area range fields. Selector 0 fills the start range field and selector 1
 * fills the end range field.
 */
package unnamed;

import android.widget.ArrayAdapter;
import androidx.lifecycle.Observer;

import app.filter.binding.FilterFragment;

import ir.elrara.app.R;

import java.util.List;

public final class ListAdapterObserver<T> implements Observer<T> {
    public final Object fragment;
    // Selects which area range adapter this observer fills.
    public final int which;

    public ListAdapterObserver(int which, Object fragment) {
        this.which = which;
        this.fragment = fragment;
    }

    /**
     * The value is cast to List, so a non-list value raises a ClassCastException. Each change
     * replaces the previous adapter instead of updating it.
     */
    @Override
    public final void onChanged(T t) {
        int which = this.which;
        if (which == 0) {
            ((FilterFragment) this.fragment).areaStartRangeArrayAdapter = new ArrayAdapter(((FilterFragment) this.fragment).requireContext(), R.layout.dropdown_area_item, R.id.text1, (List) t);
        } else if (which == 1) {
            ((FilterFragment) this.fragment).endAreaAdapter = new ArrayAdapter(((FilterFragment) this.fragment).requireContext(), R.layout.dropdown_area_item, R.id.text1, (List) t);
        } else {
            throw null;
        }
    }
}
