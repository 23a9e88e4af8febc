/*
 * Turns monthly rent seek bar progress into an amount and stores it as the view model's
 * minCommission. It then recalculates the commission with the current maxCommission and shows the
 * rent in millions with at most one decimal, or the free string at zero.
 */
package app.commission.ui;

import android.widget.SeekBar;
import android.widget.TextView;

import app.analytics.FormatUtils;

import ir.elrara.app.R;
import ir.elrara.app.presentation.ui.commissionMeter.viewModel.CommissionMeterViewModel;

public final class  RentSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final CommissionMeterFragment fragment;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        CommissionMeterFragment commissionMeterFragment = fragment;
        String str;
        String tag = CommissionMeterFragment.TAG;
        CommissionMeterViewModel viewModel = commissionMeterFragment.getCommissionMeterViewModel();
        // each seek bar step is 100 thousand
        long rent = ((long) progress) * 100000L;
        // Stored before the label is built, because the label below reads the value back from the
        // view model.
        viewModel.minCommission = rent;
        viewModel.calculateCommission(viewModel.maxCommission, rent);
        TextView monthlyRentAmountTv = (TextView) fragment.findCachedView(R.id.monthlyRentAmountTv);
        if (progress != 0) {
            TextView textView = (TextView) fragment.findCachedView(R.id.rentUnitTv);
            String string = fragment.getString(R.string.million_tooman);
            textView.setText(string);

            FormatUtils formatUtils = FormatUtils.instance;
            // rent in millions with one decimal, shown without decimals when whole
            float rentInMillions = fragment.getCommissionMeterViewModel().minCommission / 100000 / 10.0F;
            int wholeMillions = (int) rentInMillions;
            // Whole values drop the decimal: 3.0 gives 30 == 30 and shows "3". 2.5 gives 25 != 20
            // and shows "2,5" with a comma separator.
            if ((int) (10 * rentInMillions) == wholeMillions * 10) {
                str = String.valueOf(wholeMillions);
            } else {
                str = String.valueOf(rentInMillions).replace(".", ",");
            }
        } else {
            TextView rentUnitTv = (TextView) fragment.findCachedView(R.id.rentUnitTv);
            rentUnitTv.setText(fragment.getString(R.string.free));
            str = "";
        }
        monthlyRentAmountTv.setText(str);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public RentSeekBarListener(CommissionMeterFragment commissionMeterFragment) {
        fragment = commissionMeterFragment;
    }
}
