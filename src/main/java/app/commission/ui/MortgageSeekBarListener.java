/*
 * Turns mortgage seek bar progress into an amount and stores it as the view model's maxCommission.
 * It then recalculates the commission with the current minCommission and updates the amount and
 * unit labels of CommissionMeterFragment.
 */
package app.commission.ui;

import android.widget.SeekBar;
import android.widget.TextView;

import ir.elrara.app.R;
import ir.elrara.app.presentation.ui.commissionMeter.viewModel.CommissionMeterViewModel;

public final class MortgageSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final CommissionMeterFragment fragment;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        CommissionMeterFragment commissionMeterFragment = fragment;
        String string;
        String tag = CommissionMeterFragment.TAG;
        CommissionMeterViewModel viewModel = commissionMeterFragment.getCommissionMeterViewModel();

        // each seek bar step is 5 million
        long commission = (long) progress * 5000000L;

        // Stored in the view model so that later rent changes pass this value back into
        // calculateCommission.
        viewModel.maxCommission = commission;
        viewModel.calculateCommission(commission, viewModel.minCommission);
        TextView mortgageAmountTv = (TextView) fragment.findCachedView(R.id.mortgageAmountTv);

        // Example: progress 3 stores 15,000,000 and shows "15" with the million_tooman unit.
        // Progress 0 shows an empty amount with the tooman unit.
        if (progress != 0) {
            TextView textView = (TextView) fragment.findCachedView(R.id.mortgageUnitTv);
            textView.setText(fragment.getString(R.string.million_tooman));
            String valueOf = String.valueOf(progress * 5);
            string = valueOf;
        } else {
            TextView mortgageUnitTv = (TextView) fragment.findCachedView(R.id.mortgageUnitTv);
            mortgageUnitTv.setText(fragment.getString(R.string.tooman));
            String empty = "";
            string = empty;

        }
        mortgageAmountTv.setText(string);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }


    public MortgageSeekBarListener(CommissionMeterFragment commissionMeterFragment) {
        fragment = commissionMeterFragment;
    }

}
