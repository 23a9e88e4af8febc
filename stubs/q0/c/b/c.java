// Stand-in for FirebaseApp (com.google.firebase.FirebaseApp) under the obfuscated name the app's code uses:
// b() = getInstance, e(context) = initializeApp, a() = checkNotDeleted, g = the component runtime.
package q0.c.b;

import android.content.Context;

public final class c {
    private static c instance;
    public Context context;
    public final Components g = new Components();

    public static synchronized c e(Context context) {
        if (instance == null) instance = new c();
        instance.context = context;
        return instance;
    }

    public static synchronized c b() {
        if (instance == null) instance = new c();
        return instance;
    }

    public void a() {
    }

    /** The component runtime: hands out the one Crashlytics component. */
    public static final class Components {
        private final q0.c.b.l.d crashlytics = new q0.c.b.l.d();

        public <T> T a(Class<T> type) {
            return type == q0.c.b.l.d.class ? type.cast(crashlytics) : null;
        }
    }
}
