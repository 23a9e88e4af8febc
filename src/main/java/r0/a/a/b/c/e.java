package r0.a.a.b.c;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** FragmentComponentManager; m() gives the component, b(context) the activity behind a context. */
public class e extends FragmentComponentManager {
    public e(Fragment fragment) {
        super(fragment);
    }

    public static Context b(Context context) {
        return FragmentComponentManager.findActivity(context);
    }

    public Object m() {
        return generatedComponent();
    }
}
