/*
 * Shows observed long amounts on a commission fragment. The kind, fixed at construction, picks one
 * of five amount text views on the target, so one instance drives one view. On each change the
 * value is written there as the text returned by CommissionMeterFragment.formatWithCommas. A kind
 * outside 0 to 4 fails only when the first value arrives, not when the observer is built.
 */
package unnamed;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.commission.ui.CommissionMeterFragment;

import ir.elrara.app.R;

import v0.l.b.k;

public final class AmountTextObserver<T> implements Observer {
    /** Selects which amount view this observer updates. */
    public final int kind;
    /**
     * Must be a CommissionMeterFragment, because every case casts it to that type before looking
     * up its view.
     */
    public final Object target;

    public AmountTextObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object o) {
        // Every case takes the same three steps: cast the value to Long, look up the view through
        // findCachedView, and set the formatted text. Kind 0 writes the traditional commission, 1
        // and 2 the address commission for tenant and landlord, and 3 and 4 the tenant's and
        // landlord's benefit.
        switch (this.kind) {
            case 0:
                // The observed value must be a Long, and its longValue() is what gets formatted.
                Long amount = (Long) o;
                TextView textView = (TextView) ((CommissionMeterFragment) this.target).findCachedView(R.id.traditionalCommissionTv);
                k.d(textView, "traditionalCommissionTv");
                k.d(amount, "it");
                textView.setText(CommissionMeterFragment.formatWithCommas((CommissionMeterFragment) this.target, amount.longValue()));
                return;
            case 1:
                Long amount2 = (Long) o;
                TextView textView2 = (TextView) ((CommissionMeterFragment) this.target).findCachedView(R.id.addressCommissionAmountForTenantTv);
                k.d(textView2, "addressCommissionAmountForTenantTv");
                k.d(amount2, "it");
                textView2.setText(CommissionMeterFragment.formatWithCommas((CommissionMeterFragment) this.target, amount2.longValue()));
                return;
            case 2:
                Long amount3 = (Long) o;
                TextView textView3 = (TextView) ((CommissionMeterFragment) this.target).findCachedView(R.id.addressCommissionAmountForLandlordTv);
                k.d(textView3, "addressCommissionAmountForLandlordTv");
                k.d(amount3, "it");
                textView3.setText(CommissionMeterFragment.formatWithCommas((CommissionMeterFragment) this.target, amount3.longValue()));
                return;
            case 3:
                Long amount4 = (Long) o;
                TextView textView4 = (TextView) ((CommissionMeterFragment) this.target).findCachedView(R.id.tenantBenefitAmountTv);
                k.d(textView4, "tenantBenefitAmountTv");
                k.d(amount4, "it");
                textView4.setText(CommissionMeterFragment.formatWithCommas((CommissionMeterFragment) this.target, amount4.longValue()));
                return;
            case 4:
                Long amount5 = (Long) o;
                TextView textView5 = (TextView) ((CommissionMeterFragment) this.target).findCachedView(R.id.landlordBenefitAmountTv);
                k.d(textView5, "landlordBenefitAmountTv");
                k.d(amount5, "it");
                textView5.setText(CommissionMeterFragment.formatWithCommas((CommissionMeterFragment) this.target, amount5.longValue()));
                return;
            default:
                // Throwing null raises NullPointerException, so an unknown kind fails at the first
                // change.
                throw null;
        }
    }
}
