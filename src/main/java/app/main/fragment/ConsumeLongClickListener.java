/*
 * Consumes every long click by returning true, so the view does no further long-click handling;
 * one shared instance serves all callers.
 */
package app.main.fragment;

import android.view.View;

public final class ConsumeLongClickListener implements View.OnLongClickListener {
    public static final ConsumeLongClickListener instance = new ConsumeLongClickListener();

    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}
