/*
 * Scroll listener that ignores every scroll change; the shared INSTANCE can fill any slot that
 * needs a listener.
 */
package app.visit.details.observers;

import androidx.core.widget.NestedScrollView;

public final class NoOpScrollListener implements NestedScrollView.OnScrollChangeListener {
    public static final NoOpScrollListener INSTANCE = new NoOpScrollListener();

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
    }
}
