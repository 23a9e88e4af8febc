package app.core.ui.base;

import p0.l.a.y;

/**
 * Runnable that calls e() on the stored target.
 */
public final class FragmentExecRunnable implements Runnable {
    public final y target;

    public FragmentExecRunnable(y target) {
        this.target = target;
    }

    @Override
    public final void run() {
        this.target.e();
    }
}
