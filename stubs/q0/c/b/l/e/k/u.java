// Stand-in for Crashlytics' CrashlyticsController under the obfuscated name the app's code uses; m = its background worker.
package q0.c.b.l.e.k;

public final class u {
    public final h_2 m = new h_2();
}
