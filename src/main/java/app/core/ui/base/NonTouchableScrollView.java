package app.core.ui.base;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ScrollView;

import ir.elrara.app.presentation.common.view.HichPlaceholderFrameLayout;

/**
 * A ScrollView that ignores touch events, so the user can't scroll it manually.
 */
public final class NonTouchableScrollView extends ScrollView {
    public NonTouchableScrollView(HichPlaceholderFrameLayout parent, Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Every touch is declined, so the view scrolls only when code tells it to.
        return false;
    }
}
