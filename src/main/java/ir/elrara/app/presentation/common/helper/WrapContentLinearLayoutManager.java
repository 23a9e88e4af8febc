/*
 * Lays out a RecyclerView's items as a LinearLayoutManager does, but swallows an
 * IndexOutOfBoundsException raised during a layout pass instead of letting it crash the app, and
 * turns off predictive item animations.
 */
package ir.elrara.app.presentation.common.helper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager that ignores IndexOutOfBoundsException thrown while laying out its children.
 */
public final class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public static final String TAG = WrapContentLinearLayoutManager.class.getSimpleName();

    /**
     * Passes the XML attributes through, so orientation and the other layout-manager settings come
     * from the layout attributes just as in the base class.
     */
    public WrapContentLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only IndexOutOfBoundsException is caught; any other exception from the base layout still
        // propagates.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // The failed layout pass is skipped instead of crashing
        }
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        // Returning false means RecyclerView does not run the extra pre-layout pass that
        // predictive animations rely on.
        return false;
    }
}
