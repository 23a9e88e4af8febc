package app.visit.details.observers;

import android.view.View;

import v0.l.a.a;

/**
 * Runs the given retry action on every click and ignores the clicked view.
 */
public final class RetryClickListener implements View.OnClickListener {
    public final a $retryAction;

    public RetryClickListener(a aVar) {
        this.$retryAction = aVar;
    }

    @Override
    public final void onClick(View view) {
        this.$retryAction.b();
    }
}
