/*
 * Wraps one FragmentTransaction so that it is committed only when run is called.
 */
package app.core.ui.base;

import androidx.fragment.app.FragmentTransaction;

/**
 * Runnable that commits the stored transaction.
 */
public final class FragmentExecRunnable implements Runnable {
    public final FragmentTransaction target;

    public FragmentExecRunnable(FragmentTransaction target) {
        this.target = target;
    }

    @Override
    public final void run() {
        // A transaction commits only once, so a second run makes commit throw
        // IllegalStateException.
        this.target.commit();
    }
}
