/*
 * Deferred task that may hide one view of an explore fragment, depending on a flag captured at
 * construction. Nothing here ever makes a view visible again.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.adapter.ExploreFragment;

import ir.elrara.app.R;

import v0.l.b.k;

public final class FloatingVisibilityRunnable implements Runnable {
    /** Selects which view this runnable may hide. */
    public final int kind;
    public final Object target;
    /**
     * Read only in run(), and its sense differs by kind: kind 0 hides when it is false, kind 1
     * when it is true.
     */
    public final boolean flag;

    public FloatingVisibilityRunnable(int i, Object obj, boolean z) {
        this.kind = i;
        this.target = obj;
        this.flag = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        if (i == 0) {
            if (!this.flag) {
                RecyclerView recyclerView = (RecyclerView) ((ExploreFragment) this.target).findViewCached(R.id.sliderRecyclerView);
                k.d(recyclerView, "sliderRecyclerView");
                // 8 is View.GONE, so the list also gives up its layout space.
                recyclerView.setVisibility(8);
            }
        } else if (i == 1) {
            if (this.flag) {
                ConstraintLayout constraintLayout = (ConstraintLayout) ((ExploreFragment) this.target).findViewCached(R.id.floatingButtonsContainer);
                k.d(constraintLayout, "floatingButtonsContainer");
                constraintLayout.setVisibility(8);
            }
        } else {
            // Any other kind throws NullPointerException when the task runs.
            throw null;
        }
    }
}
