// Stand-in for FirebaseCrashlytics under the obfuscated name the app's code uses; a = its core, a.g = the controller.
package q0.c.b.l;

import q0.c.b.l.e.k.u;

public final class d {
    public final Core a = new Core();

    public static final class Core {
        public final u g = new u();
    }
}
