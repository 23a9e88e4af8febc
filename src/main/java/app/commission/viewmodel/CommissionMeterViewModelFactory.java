package app.commission.viewmodel;

import app.core.common.ErrorMessageProvider;
import app.usecase.SendDealRequestUseCase;

import ir.elrara.app.presentation.ui.commissionMeter.viewModel.CommissionMeterViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

/**
 * Builds CommissionMeterViewModel from the two providers. The handle argument plays no part in
 * construction.
 */
public final class CommissionMeterViewModelFactory implements ViewModelAssistedFactory {
    public final t0.a.a<ErrorMessageProvider> parserProvider;
    public final t0.a.a<SendDealRequestUseCase> serviceProvider;

    public CommissionMeterViewModelFactory(t0.a.a<SendDealRequestUseCase> serviceProvider, t0.a.a<ErrorMessageProvider> parserProvider) {
        this.serviceProvider = serviceProvider;
        this.parserProvider = parserProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // Both providers are asked again on every creation, so their scoping decides whether view
        // models share instances.
        return new CommissionMeterViewModel(this.serviceProvider.get(), this.parserProvider.get());
    }
}
