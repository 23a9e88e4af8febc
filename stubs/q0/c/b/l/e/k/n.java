// Stand-in for Crashlytics' "write non-fatal" task under the obfuscated name the app's code uses:
// hands the throwable to the FirebaseCrashlytics stand-in.
package q0.c.b.l.e.k;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Date;

public final class n implements Runnable {
    public final u controller;
    public final Date date;
    public final Throwable throwable;
    public final Thread thread;

    public n(u controller, Date date, Throwable throwable, Thread thread) {
        this.controller = controller;
        this.date = date;
        this.throwable = throwable;
        this.thread = thread;
    }

    @Override
    public void run() {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }
}
