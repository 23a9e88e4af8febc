/*
 * Observer that writes a nullable Long into a HichEditSpinnerView's primary text, behaving the
 * same as LongTextBinder.
 */
package app.filter.binding;

import ir.elrara.app.presentation.common.view.HichEditSpinnerView;

import androidx.lifecycle.Observer;

public final class LongTextBinderCopy<T> implements Observer<T> {
    public final HichEditSpinnerView view;

    public LongTextBinderCopy(HichEditSpinnerView view) {
        this.view = view;
    }

    @Override
    public final void onChanged(T t) {
        String text;
        Long value = (Long) t;
        HichEditSpinnerView hichEditSpinnerView = this.view;
        // Null clears the text. Other values are written in plain decimal, so 250000 becomes
        // 250000 with no grouping or units.
        text = value != null ? String.valueOf(value.longValue()) : "";
        hichEditSpinnerView.setPrimaryText$Address_2_0_9_release(text);
    }
}
