/*
 * Builds CommissionMeterViewModel instances, passing it a SendDealRequestUseCase and an
 * ErrorMessageProvider taken from injected providers.
 */
package app.commission.viewmodel;

import app.core.common.ErrorMessageProvider;
import app.usecase.SendDealRequestUseCase;

import ir.elrara.app.presentation.ui.commissionMeter.viewModel.CommissionMeterViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;
import javax.inject.Provider;

public final class CommissionMeterViewModelFactory implements p0.m.a.b {
    public final Provider<ErrorMessageProvider> parserProvider;
    public final Provider<SendDealRequestUseCase> serviceProvider;

    public CommissionMeterViewModelFactory(Provider<SendDealRequestUseCase> serviceProvider, Provider<ErrorMessageProvider> parserProvider) {
        this.serviceProvider = serviceProvider;
        this.parserProvider = parserProvider;
    }

    /**
     * Each call takes values from both providers through get(). The saved state handle is ignored,
     * and the use case is passed before the error provider.
     */
    @Override
    public ViewModel a(SavedStateHandle handle) {
        return new CommissionMeterViewModel(this.serviceProvider.get(), this.parserProvider.get());
    }
}
