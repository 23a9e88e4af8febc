/*
 * Function0 that yields the ViewModelStore for a view model lazy, with mode choosing the owner.
 * Mode 0 treats source as a Fragment and returns its activity's store. Mode 1 treats source as a
 * Function0 that returns a ViewModelStoreOwner and returns that owner's store. BookmarkFragment
 * uses mode 0 for SharedViewModel and mode 1, with FragmentProvider, for BookmarkViewModel.
 */
package app.bookmark.fragment;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final Object source;

    @Override
    public final Object invoke() {
        int i = mode;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            // The supplied function runs on every invoke, so the owner is looked up only when the
            // store is needed.
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((kotlin.jvm.functions.Function0) source).invoke()).getViewModelStore();
            return viewModelStore;
        }
        ComponentActivity activity = ((Fragment) source).requireActivity();
        ViewModelStore viewModelStore = activity.getViewModelStore();
        return viewModelStore;
    }

    public ViewModelStoreProvider(int i, Object obj) {
        super(0);
        this.mode = i;
        this.source = obj;
    }
}
