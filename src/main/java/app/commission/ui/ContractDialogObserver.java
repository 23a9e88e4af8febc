/*
 * Shows a success dialog or an error toast over CommissionMeterFragment, depending on the state of
 * each LoadResult it receives.
 */
package app.commission.ui;

import android.os.Bundle;
import androidx.core.os.BundleKt;

import androidx.lifecycle.Observer;

import app.analytics.FormatUtils;
import app.catalog.details.SuccessDialogFragment;
import app.core.common.LoadResult;

public final class ContractDialogObserver<T> implements Observer<LoadResult<?>> {

    public final CommissionMeterFragment fragment;

    @Override
    public void onChanged(LoadResult loadResult) {
        LoadResult result = loadResult;
        // Only SUCCESS and ERROR are handled; any other state, such as LOADING, does nothing.
        switch (result.state) {
            case SUCCESS:
                // bundleOf with no pairs gives an empty bundle, so the dialog is shown with no
                // arguments.
                Bundle bundle = BundleKt.bundleOf();
                SuccessDialogFragment dialogFragment = new SuccessDialogFragment();
                dialogFragment.setArguments(bundle);
                SuccessDialogFragment dialog = dialogFragment;
                // Shown through the child fragment manager with no tag, so the dialog belongs to
                // this fragment rather than to the activity.
                dialog.show(fragment.getChildFragmentManager(), (String) null);
                break;
            case ERROR:
                String error = result.error;
                // An ERROR without a message shows nothing.
                if (error != null) {
                    FormatUtils.instance.showToast(error);
                }
                break;
        }
    }

    public ContractDialogObserver(CommissionMeterFragment commissionMeterFragment) {
        fragment = commissionMeterFragment;
    }
}
