/*
 * Touch handler that hides the keyboard when a press lands outside the spinner view, and otherwise
 * forwards the event to that view.
 */
package app.core.ui.base;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import app.analytics.FormatUtils;

import ir.elrara.app.presentation.common.view.HichEditSpinnerView;

import kotlin.jvm.internal.Intrinsics;

public final class OutsideTouchListener implements View.OnTouchListener {
    public final HichEditSpinnerView spinnerView;

    public OutsideTouchListener(HichEditSpinnerView hichEditSpinnerView) {
        this.spinnerView = hichEditSpinnerView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        View hichEditSpinnerView = this.spinnerView;
        Intrinsics.checkNotNullParameter(hichEditSpinnerView, "$this$hasOutsideOfViewClicked");
        boolean z = false;
        // Only ACTION_DOWN (0) is tested. Raw screen coordinates are compared with the spinner's
        // global visible rectangle, so a press at (10, 900) against a rectangle ending at y=600
        // counts as outside.
        if (motionEvent != null && motionEvent.getAction() == 0) {
            Rect rect = new Rect();
            hichEditSpinnerView.getGlobalVisibleRect(rect);
            if (!rect.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY())) {
                z = true;
            }
        }
        // An outside press is consumed and not forwarded. Any other event goes to the spinner and
        // is reported as unconsumed.
        if (z) {
            FormatUtils.hideKeyboard(this.spinnerView.getContext(), HichEditSpinnerView.primaryEditTextOf(this.spinnerView));
            return true;
        }
        this.spinnerView.dispatchTouchEvent(motionEvent);
        return false;
    }
}
