package app.analytics;

import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/** Position of a view inside a scrolling ancestor. */
public final class ScrollHelper {
    private ScrollHelper() {
    }

    /** Adds child's offset within scrollView to point, walking up from parent (child's parent). */
    public static void findScrollViewChild(ViewGroup scrollView, ViewParent parent, View child, Point point) {
        point.x += child.getLeft();
        point.y += child.getTop();
        if (parent != scrollView && parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            findScrollViewChild(scrollView, group.getParent(), group, point);
        }
    }
}
