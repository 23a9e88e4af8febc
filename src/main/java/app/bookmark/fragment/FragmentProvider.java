package app.bookmark.fragment;

import androidx.fragment.app.Fragment;

/**
 * Hands back the fragment itself to act as the view model owner.
 */
public final class FragmentProvider extends v0.l.b.l implements v0.l.a.a {
    public final Fragment fragment;

    @Override
    public Object b() {
        return fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
