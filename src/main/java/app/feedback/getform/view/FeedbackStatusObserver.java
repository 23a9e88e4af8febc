/*
 * Reacts to each LoadResult by the ordinal of its state. The first state shows a custom toast near
 * the top of the screen. The second shows a fixed toast, hides the keyboard for the comment field
 * and dismisses the dialog. The third shows another fixed toast, and any other state does nothing.
 */
package app.feedback.getform.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.Observer;

import ir.elrara.app.R;
import ir.elrara.app.presentation.App;
import app.core.common.LoadResult;
import app.analytics.FormatUtils;

public final class FeedbackStatusObserver<T> implements Observer<T> {
    public final FeedbackDialog dialog;

    public FeedbackStatusObserver(FeedbackDialog feedbackDialog) {
        this.dialog = feedbackDialog;
    }

    @Override
    public final void onChanged(T result) {
        // The cast assumes every emitted value is a LoadResult; any other type throws
        // ClassCastException.
        int ordinal = ((LoadResult) result).state.ordinal();
        if (ordinal == 0) {
            // Custom toast shown while the feedback is being sent
            View inflate = LayoutInflater.from(App.getAppContext()).inflate(R.layout.toast_feedback_sending, null);
            Toast toast = new Toast(App.getAppContext());
            toast.setView(inflate);
            // 48 is Gravity.TOP, shifted 120 pixels down; a duration of 0 is Toast.LENGTH_SHORT.
            toast.setGravity(48, 0, 120);
            toast.setDuration(0);
            toast.show();
        } else if (ordinal == 1) {
            FormatUtils formatUtils = FormatUtils.instance;
            formatUtils.showToast("با تشکر از شما، ثبت بازخورد با موفقیت انجام شد.");
            formatUtils.hideKeyboard(this.dialog.contextWrapper, (AppCompatEditText) this.dialog.findCachedView(R.id.inputCommentEditText));
            this.dialog.dismiss();
        } else if (ordinal == 2) {
            FormatUtils.instance.showToast("لطفا دوباره تلاش نمایید.");
        }
    }
}
