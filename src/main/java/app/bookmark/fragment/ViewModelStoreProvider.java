package app.bookmark.fragment;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import p0.p.e0;
import p0.p.f0;

/**
 * Mode 0 returns the activity's store, taking source as a Fragment. Mode 1 calls source as a
 * provider and returns that result's store. Any other mode throws.
 */
public final class ViewModelStoreProvider extends v0.l.b.l implements v0.l.a.a {
    public final int mode;
    public final Object source;

    @Override
    public final Object b() {
        int i = mode;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            e0 viewModelStore = ((f0) ((v0.l.a.a) source).b()).getViewModelStore();
            return viewModelStore;
        }
        ComponentActivity activity = ((Fragment) source).requireActivity();
        e0 viewModelStore = activity.getViewModelStore();
        return viewModelStore;
    }

    public ViewModelStoreProvider(int i, Object obj) {
        super(0);
        this.mode = i;
        this.source = obj;
    }
}
