package app.visit.catalog.adapter;

import android.view.View;

/**
 * Runs the wrapped action on every click and ignores the view.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final v0.l.a.a action;

    public ActionClickListener(v0.l.a.a action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        action.b();
    }
}
