/*
 * Holds the state of a commission calculator screen: a chosen commission type, per-party rates and
 * the computed amounts. Each amount is kept in a MutableLiveData and exposed through a read-only
 * LiveData field that points at the same object. calculateCommission reads the current type and
 * the rates in commissionInput, asks CommissionCalculator for the total and one or two shares, and
 * publishes the results for observers. The type and rates are read at call time rather than passed
 * in, so they must be set before the method is called.
 */
package ir.elrara.app.presentation.ui.commissionMeter.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.core.common.BaseViewModel;
import app.core.common.ErrorMessageProvider;
import app.core.common.LoadResult;
import ir.elrara.app.core.common.commission.CommissionCalculator;
import app.domain.model2.CommissionModel;
import app.domain.model2.DealRequestResponseModel;
import app.usecase.SendDealRequestUseCase;

public final class CommissionMeterViewModel extends BaseViewModel {
    public final SendDealRequestUseCase sendDealRequestUseCase;
    public final ErrorMessageProvider exceptionParser;
    /**
     * Lower and upper commission bounds, set by the constructor to 2,500,000 and 100,000,000 and
     * left mutable.
     */
    public long maxCommission;
    public long minCommission;
    public final MutableLiveData<Long> totalAmount;
    public final LiveData<Long> totalAmountLive;
    public final MutableLiveData<Long> landlordCommission;
    public final LiveData<Long> landlordCommissionLive;
    public final MutableLiveData<Long> tenantCommission;
    public final LiveData<Long> tenantCommissionLive;
    public final MutableLiveData<Long> tenantShare;
    public final LiveData<Long> tenantShareLive;
    public final MutableLiveData<Long> landlordShare;
    public final LiveData<Long> landlordShareLive;
    public final MutableLiveData<CommissionType> commissionType;
    public final LiveData<CommissionType> commissionTypeLive;
    /**
     * Rates handed to the calculator: landlord feeds the first share and tenant the second. It
     * starts with both at 0.0, so a calculation made before it is replaced works from zero rates.
     */
    public CommissionModel commissionInput;
    public final MutableLiveData<LoadResult<DealRequestResponseModel>> dealState;
    public final LiveData<LoadResult<DealRequestResponseModel>> dealStateLive;

    public CommissionMeterViewModel(SendDealRequestUseCase sendDealRequestUseCase, ErrorMessageProvider exceptionParser) {
        super();
        this.sendDealRequestUseCase = sendDealRequestUseCase;
        this.exceptionParser = exceptionParser;
        this.maxCommission = 100000000L;
        this.minCommission = 2500000L;
        this.totalAmount = new MutableLiveData<>();
        this.totalAmountLive = this.totalAmount;
        this.landlordCommission = new MutableLiveData<>();
        this.landlordCommissionLive = this.landlordCommission;
        this.tenantCommission = new MutableLiveData<>();
        this.tenantCommissionLive = this.tenantCommission;
        this.tenantShare = new MutableLiveData<>();
        this.tenantShareLive = this.tenantShare;
        this.landlordShare = new MutableLiveData<>();
        this.landlordShareLive = this.landlordShare;
        // Starts as SINGLE_COMMISSION_TENANT, so a first calculation computes only the landlord
        // commission and the tenant's remaining share.
        this.commissionType = new MutableLiveData<>(CommissionMeterViewModel.CommissionType.SINGLE_COMMISSION_TENANT);
        this.commissionTypeLive = this.commissionType;
        this.commissionInput = new CommissionModel(0.0, 0.0, null);
        this.dealState = new MutableLiveData<>();
        this.dealStateLive = this.dealState;
    }

    /**
     * Uses setValue, so it must run on the main thread. Branches that do not run leave their
     * LiveData unchanged. Example: if the total is 10,000,000 and the landlord commission comes
     * back as 2,500,000, tenantShare becomes 7,500,000.
     */
    public final void calculateCommission(long deposit, long rent) {
        CommissionCalculator calculator = CommissionCalculator.INSTANCE;
        long total = calculator.calculateTotal(deposit, rent);
        this.totalAmount.setValue(total);
        // A null type counts as not SINGLE_COMMISSION_LANDLORD and takes the first branch.
        // MULTIPLE_COMMISSION_DIFFERENT takes both branches, while SINGLE_COMMISSION_TENANT and
        // MULTIPLE_COMMISSION_SAME take only the first.
        CommissionType type = this.commissionTypeLive.getValue();
        if (type != CommissionType.SINGLE_COMMISSION_LANDLORD) {
            long commission = calculator.calculateShare(deposit, rent, this.commissionInput.landlord);
            this.landlordCommission.setValue(commission);
            this.tenantShare.setValue(total - commission);
        }
        // The second share is computed for different multiple commissions and for a landlord-only commission.
        if (this.commissionTypeLive.getValue() == CommissionType.MULTIPLE_COMMISSION_DIFFERENT
                || this.commissionTypeLive.getValue() == CommissionType.SINGLE_COMMISSION_LANDLORD) {
            // The tenant rate yields tenantCommission, and landlordShare is whatever remains of
            // the same total.
            long commission = calculator.calculateShare(deposit, rent, this.commissionInput.tenant);
            this.tenantCommission.setValue(commission);
            this.landlordShare.setValue(total - commission);
        }
    }

    public enum CommissionType {
        SINGLE_COMMISSION_TENANT,
        SINGLE_COMMISSION_LANDLORD,
        MULTIPLE_COMMISSION_DIFFERENT,
        MULTIPLE_COMMISSION_SAME
    }
}
