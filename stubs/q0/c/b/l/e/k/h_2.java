// Stand-in for Crashlytics' CrashlyticsBackgroundWorker under the obfuscated name the app's code uses: b(task) runs it.
package q0.c.b.l.e.k;

public final class h_2 {
    public void b(Runnable task) {
        task.run();
    }
}
