/*
 * Reacts to commission type changes by showing or hiding the landlord and tenant benefit and
 * contract containers of CommissionMeterFragment, looking up each view through the fragment's
 * findCachedView. Only two ordinals change anything; every other value, and null, leaves the views
 * as they are.
 */
package app.commission.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import ir.elrara.app.R;
import ir.elrara.app.presentation.ui.commissionMeter.viewModel.CommissionMeterViewModel;

public final class BenefitObserver<T> implements Observer<CommissionMeterViewModel.CommissionType> {

    /**
     * Fragment whose cached views and strings are read on each change; it is set once in the
     * constructor.
     */
    public final CommissionMeterFragment fragment;

    @Override
    public void onChanged(CommissionMeterViewModel.CommissionType commissionType) {
        CommissionMeterViewModel.CommissionType type = commissionType;
        // A null value is ignored, so the views keep whatever state the last non-null type gave
        // them.
        if (commissionType != null) {
            // The switch is on the ordinal position, not the constant, so reordering the
            // CommissionType constants changes which branch runs. Ordinals other than 1 and 2 fall
            // through with no effect.
            switch (type.ordinal()) {
                // Shows both landlord containers and hides both tenant containers, but leaves the
                // tenant texts as the last branch set them.
                case 1:
                    LinearLayout landlordBenefitContainer = (LinearLayout) fragment.findCachedView(R.id.landlordBenefitContainer);
                    landlordBenefitContainer.setVisibility(View.VISIBLE);
                    LinearLayout landlordContractInAddressContainer = (LinearLayout) fragment.findCachedView(R.id.landlordContractInAddressContainer);
                    // 0 is the value of View.VISIBLE, so this matches the call above.
                    landlordContractInAddressContainer.setVisibility(0);
                    LinearLayout tenantBenefitContainer = (LinearLayout) fragment.findCachedView(R.id.tenantBenefitContainer);
                    tenantBenefitContainer.setVisibility(View.GONE);
                    LinearLayout tenantContractInAddressContainer = (LinearLayout) fragment.findCachedView(R.id.tenantContractInAddressContainer);
                    tenantContractInAddressContainer.setVisibility(View.GONE);
                    break;
                // Sets the tenant texts to the "same" wording and shows the landlord containers.
                // Also shows both tenant containers.
                case 2:
                    TextView addressCommissionForTenantTv = (TextView) fragment.findCachedView(R.id.addressCommissionForTenantTv);
                    addressCommissionForTenantTv.setText(fragment.getString(R.string.commission_description_for_tenant_same));
                    TextView tenantBenefitTv = (TextView) fragment.findCachedView(R.id.tenantBenefitTv);
                    tenantBenefitTv.setText(fragment.getString(R.string.benefit_description_for_tenant_same));
                    LinearLayout landlordBenefitContainer2 = (LinearLayout) fragment.findCachedView(R.id.landlordBenefitContainer);
                    landlordBenefitContainer2.setVisibility(0);
                    LinearLayout landlordContractInAddressContainer2 = (LinearLayout) fragment.findCachedView(R.id.landlordContractInAddressContainer);
                    landlordContractInAddressContainer2.setVisibility(0);
                    LinearLayout tenantBenefitContainer2 = (LinearLayout) fragment.findCachedView(R.id.tenantBenefitContainer);
                    tenantBenefitContainer2.setVisibility(View.VISIBLE);
                    LinearLayout tenantContractInAddressContainer2 = (LinearLayout) fragment.findCachedView(R.id.tenantContractInAddressContainer);
                    tenantContractInAddressContainer2.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    public BenefitObserver(CommissionMeterFragment commissionMeterFragment) {
        fragment = commissionMeterFragment;
    }
}
