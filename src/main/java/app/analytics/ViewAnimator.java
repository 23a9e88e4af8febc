package app.analytics;

import android.graphics.Point;
import android.view.View;

import androidx.core.widget.NestedScrollView;

/** Scroll animations on forms and details screens. */
public final class ViewAnimator {
    private ViewAnimator() {
    }

    /** Smoothly scrolls scrollView so that view's top sits offset pixels below the visible top. */
    public static void scrollToView(NestedScrollView scrollView, View view, int offset) {
        Point point = new Point();
        ScrollHelper.findScrollViewChild(scrollView, view.getParent(), view, point);
        scrollView.smoothScrollTo(0, Math.max(0, point.y - offset));
    }
}
