/*
 * Drives the placeholder view of CommissionMeterFragment from a LoadResult of commission data. On
 * success it stores the data in the view model, picks a CommissionType from feature flags and the
 * landlord and tenant values, fills the description, and moves both seek bars to the view model's
 * current amounts. On error it shows the message with a retry action that fetches again through
 * the shared view model.
 */
package app.commission.ui;

import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.analytics.FeatureFlags;
import app.core.common.LoadResult;
import app.domain.model2.CommissionModel;

import ir.elrara.app.R;
import ir.elrara.app.presentation.common.view.HichPlaceholderFrameLayout;
import ir.elrara.app.presentation.ui.commissionMeter.viewModel.CommissionMeterViewModel;

import kotlin.text.StringsKt;

public final class PlaceholderObserver<T> implements Observer<LoadResult<? extends CommissionModel>> {

    public final CommissionMeterFragment fragment;

    @Override
    public void onChanged(LoadResult loadResult) {
        LoadResult result = loadResult;

        switch (result.state) {
            case LOADING:
                ((HichPlaceholderFrameLayout) fragment.findCachedView(R.id.placeHolder)).setStatus(1);
                break;
            case SUCCESS:
                ((HichPlaceholderFrameLayout) fragment.findCachedView(R.id.placeHolder)).setStatus(2);
                CommissionModel commission = (CommissionModel) result.data;
                // Null data still counts as success: the status is set and the seek bars are
                // synced, but the input and the type are not touched.
                if (commission != null) {
                    CommissionMeterViewModel viewModel = fragment.getCommissionMeterViewModel();
                    viewModel.commissionInput = commission;
                    // Flag 3 takes precedence. Flag 1 is consulted only when flag 3 is off,
                    // choosing between the landlord-only and tenant-only types.
                    if (FeatureFlags.isEnabled(3L)) {
                        // Equal landlord and tenant values select the SAME type, otherwise
                        // DIFFERENT. setValue then notifies the observers of commissionType.
                        if (commission.landlord == commission.tenant) {
                            viewModel.commissionType.setValue(CommissionMeterViewModel.CommissionType.MULTIPLE_COMMISSION_SAME);
                        } else {
                            viewModel.commissionType.setValue(CommissionMeterViewModel.CommissionType.MULTIPLE_COMMISSION_DIFFERENT);
                        }
                    } else {
                        if (FeatureFlags.isEnabled(1L)) {
                            viewModel.commissionType.setValue(CommissionMeterViewModel.CommissionType.SINGLE_COMMISSION_LANDLORD);
                        } else {
                            viewModel.commissionType.setValue(CommissionMeterViewModel.CommissionType.SINGLE_COMMISSION_TENANT);
                        }
                    }
                    TextView commissionDescTv = (TextView) fragment.findCachedView(R.id.commissionDescTv);
                    commissionDescTv.setText(commission.description);
                    TextView commissionDescTv2 = (TextView) fragment.findCachedView(R.id.commissionDescTv);
                    String description = commission.description;
                    // The description view is hidden with GONE (8) when the description is null or
                    // only whitespace, and shown with VISIBLE (0) otherwise.
                    commissionDescTv2.setVisibility((description == null || StringsKt.isBlank(description)) ? 8 : 0);
                }
                SeekBar mortgageSeekBar = (SeekBar) fragment.findCachedView(R.id.mortgageSeekBar);
                // This reverses the mortgage listener's step: 15,000,000 gives progress 3, and the
                // long division drops any remainder. A changed progress fires the seek bar's
                // change listener if one is attached.
                mortgageSeekBar.setProgress((int) (fragment.getCommissionMeterViewModel().maxCommission / (long) 5000000));

                SeekBar monthlyRentSeekBar = (SeekBar) fragment.findCachedView(R.id.monthlyRentSeekBar);
                // Same for rent with 100,000 steps: 2,500,000 gives progress 25.
                monthlyRentSeekBar.setProgress((int) (fragment.getCommissionMeterViewModel().minCommission / (long) 100000));
                break;
            case ERROR:
                ((HichPlaceholderFrameLayout) fragment.findCachedView(R.id.placeHolder)).setStatus(3);
                ((HichPlaceholderFrameLayout) fragment.findCachedView(R.id.placeHolder)).setErrorMessage(result.error);
                ((HichPlaceholderFrameLayout) fragment.findCachedView(R.id.placeHolder)).setOnTryAgainClickListener(new TryAgainAction(this));
                break;
        }
    }

    public PlaceholderObserver(CommissionMeterFragment commissionMeterFragment) {
        fragment = commissionMeterFragment;
    }
}
