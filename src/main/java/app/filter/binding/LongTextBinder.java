/*
 * Observer that shows a nullable Long as plain decimal text on a HichEditSpinnerView.
 */
package app.filter.binding;

import ir.elrara.app.presentation.common.view.HichEditSpinnerView;

import androidx.lifecycle.Observer;

public final class LongTextBinder<T> implements Observer<T> {
    public final HichEditSpinnerView view;

    public LongTextBinder(HichEditSpinnerView view) {
        this.view = view;
    }

    @Override
    public final void onChanged(T t) {
        String text;
        Long value = (Long) t;
        HichEditSpinnerView hichEditSpinnerView = this.view;
        // Null shows as empty text, and 1500 shows as 1500. A value that is not a Long fails the
        // cast above.
        text = value != null ? String.valueOf(value.longValue()) : "";
        hichEditSpinnerView.setPrimaryText$Address_2_0_9_release(text);
    }
}
