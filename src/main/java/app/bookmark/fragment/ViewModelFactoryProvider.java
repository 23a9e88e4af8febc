package app.bookmark.fragment;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import p0.p.d0;

/**
 * Supplies the host activity's default factory. requireActivity throws if the fragment is not
 * attached.
 */
public final class ViewModelFactoryProvider extends v0.l.b.l implements v0.l.a.a {
    public final Fragment fragment;

    @Override
    public Object b() {
        ComponentActivity activity = fragment.requireActivity();
        d0.b factory = activity.getDefaultViewModelProviderFactory();
        return factory;
    }

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
