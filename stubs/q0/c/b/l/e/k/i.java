// Stand-in for the Crashlytics background worker's task wrapper under the obfuscated name the app's code uses.
package q0.c.b.l.e.k;

public final class i implements Runnable {
    public final h_2 worker;
    public final n task;

    public i(h_2 worker, n task) {
        this.worker = worker;
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
