/*
 * Function0 that returns the fragment it was built with. BookmarkFragment hands it to
 * ViewModelStoreProvider mode 1, so the fragment itself becomes the ViewModelStoreOwner.
 */
package app.bookmark.fragment;

import androidx.fragment.app.Fragment;

public final class FragmentProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
