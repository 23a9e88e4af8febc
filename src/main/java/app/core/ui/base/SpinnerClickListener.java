/*
 * Click listener for an edit-spinner view: when the spinner is not selected, it posts a
 * FocusKeyboardRunnable to the view's primary edit text, if there is one.
 */
package app.core.ui.base;

import android.content.Context;
import android.view.View;

import app.analytics.FocusKeyboardRunnable;
import app.analytics.FormatUtils;
import ir.elrara.app.presentation.common.view.HichEditSpinnerView;

public final class SpinnerClickListener implements View.OnClickListener{
    public final HichEditSpinnerView spinnerView;

    public SpinnerClickListener(HichEditSpinnerView spinnerView) {
        this.spinnerView =spinnerView ;
    }
    @Override
    public final void onClick(View view) {
        // A selected spinner ignores the click.
        if (!spinnerView.isSelected()) {

        FormatUtils formatUtils =  FormatUtils.instance;
        Context context = spinnerView.getContext();
        View primaryEditText = HichEditSpinnerView.primaryEditTextOf(spinnerView);

        if (primaryEditText == null) {
            return;
        }
        // Posting defers the runnable until the edit text's message queue reaches it, after the
        // current click is handled.
        primaryEditText.post(new FocusKeyboardRunnable(primaryEditText, context));
        }
    }

}
