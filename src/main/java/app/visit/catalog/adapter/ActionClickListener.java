/*
 * Adapts a Kotlin no-argument function to a view click listener, so each click runs the stored
 * action and drops its result.
 */
package app.visit.catalog.adapter;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final kotlin.jvm.functions.Function0 action;

    public ActionClickListener(kotlin.jvm.functions.Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        action.invoke();
    }
}
