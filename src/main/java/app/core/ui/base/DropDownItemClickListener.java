/*
 * Item-click handler for the spinner view's drop-down list. It passes the clicked position to the
 * spinner's onDropDownItemClickListener callback when one is set, then hides the keyboard for the
 * text view.
 */
package app.core.ui.base;

import android.view.View;
import android.widget.AdapterView;

import app.analytics.FormatUtils;

import ir.elrara.app.presentation.common.view.HichAutoCompleteTextView;
import ir.elrara.app.presentation.common.view.HichEditSpinnerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DropDownItemClickListener implements AdapterView.OnItemClickListener {
    public final HichAutoCompleteTextView textView;
    public final HichEditSpinnerView spinnerView;

    public DropDownItemClickListener(HichAutoCompleteTextView hichAutoCompleteTextView, HichEditSpinnerView hichEditSpinnerView) {
        this.textView = hichAutoCompleteTextView;
        this.spinnerView = hichEditSpinnerView;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        Function1 onDropDownItemClickListener = this.spinnerView.onDropDownItemClickListener;
        if (onDropDownItemClickListener != null) {
            // The position is boxed because the callback is an untyped Function1, and its Unit
            // result is ignored.
            Unit unit = (Unit) onDropDownItemClickListener.invoke(Integer.valueOf(i));
        }
        FormatUtils.hideKeyboard(this.textView.getContext(), this.textView);
    }
}
