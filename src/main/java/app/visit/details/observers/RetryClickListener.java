/*
 * Adapts a Function0 to a View click listener, running the stored action on each click of the
 * view.
 */
package app.visit.details.observers;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class RetryClickListener implements View.OnClickListener {
    public final Function0 $retryAction;

    public RetryClickListener(Function0 aVar) {
        this.$retryAction = aVar;
    }

    @Override
    public final void onClick(View view) {
        this.$retryAction.invoke();
    }
}
