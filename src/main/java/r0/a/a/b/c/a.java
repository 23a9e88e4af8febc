package r0.a.a.b.c;

import android.app.Activity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/** ActivityComponentManager; m() gives the component. */
public class a extends ActivityComponentManager {
    public a(Activity activity) {
        super(activity);
    }

    public Object m() {
        return generatedComponent();
    }
}
