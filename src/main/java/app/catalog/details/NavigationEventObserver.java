/*
 * Reacts to a LoadResult by showing either a success dialog or an error message. The state is
 * matched by ordinal: ordinal 1 opens a SuccessDialogFragment, and ordinal 2 shows the result's
 * error text if there is one. Any other state does nothing.
 */
package app.catalog.details;

import android.os.Bundle;

import app.analytics.FormatUtils;
import app.core.common.LoadResult;

import androidx.core.os.BundleKt;

import androidx.lifecycle.Observer;

public final class NavigationEventObserver<T> implements Observer {
    public final CatalogDetailsFragment fragment;

    public NavigationEventObserver(CatalogDetailsFragment catalogDetailsFragment) {
        this.fragment = catalogDetailsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        LoadResult loadResult2 = (LoadResult) obj;
        int ordinal = loadResult2.state.ordinal();
        if (ordinal != 1) {
            if (ordinal == 2) {
                String str = loadResult2.error;
                // A failure with no error message shows nothing.
                if (str != null) {
                    FormatUtils.instance.showError(str);
                }
            }
        } else {
            // The dialog gets an empty argument bundle and no tag, and is shown in this fragment's
            // child fragment manager, so it is tied to this fragment's lifecycle.
            Bundle bundle = BundleKt.bundleOf();
            SuccessDialogFragment successDialogFragment = new SuccessDialogFragment();
            successDialogFragment.setArguments(bundle);
            successDialogFragment.show(this.fragment.getChildFragmentManager(), (String) null);
        }
    }
}
