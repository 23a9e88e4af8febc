/*
 * Sets the auto-complete text view's drop-down width to the current width of the spinner view's
 * root view.
 */
package app.core.ui.base;

import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import ir.elrara.app.presentation.common.view.HichAutoCompleteTextView;
import ir.elrara.app.presentation.common.view.HichEditSpinnerView;

import kotlin.jvm.internal.Intrinsics;

public final class DropDownWidthRunnable implements Runnable {
    public final HichAutoCompleteTextView textView;
    public final HichEditSpinnerView spinnerView;

    public DropDownWidthRunnable(HichAutoCompleteTextView hichAutoCompleteTextView, HichEditSpinnerView hichEditSpinnerView) {
        this.textView = hichAutoCompleteTextView;
        this.spinnerView = hichEditSpinnerView;
    }

    @Override
    public final void run() {
        AutoCompleteTextView hichAutoCompleteTextView = this.textView;
        // The width is read when run executes, so a root that has not been laid out yet reports 0.
        ViewGroup rootViewOf = HichEditSpinnerView.rootViewOf(this.spinnerView);
        Intrinsics.checkNotNullExpressionValue(rootViewOf, "myRootView");
        hichAutoCompleteTextView.setDropDownWidth(rootViewOf.getWidth());
    }
}
