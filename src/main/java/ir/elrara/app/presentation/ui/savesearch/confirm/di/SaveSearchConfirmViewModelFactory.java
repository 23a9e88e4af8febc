/*
 * Hilt assisted factory that builds a SaveSearchConfirmViewModel from two injected providers.
 */
package ir.elrara.app.presentation.ui.savesearch.confirm.di;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.usecase.GetWhatsAppLink;
import app.core.common.ErrorMessageProvider;
import ir.elrara.app.presentation.ui.savesearch.confirm.viewmodel.SaveSearchConfirmViewModel;

import javax.inject.Provider;

public final class SaveSearchConfirmViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<GetWhatsAppLink> repositoryProvider;
    public final Provider<ErrorMessageProvider> useCaseProvider;

    public SaveSearchConfirmViewModelFactory(Provider<GetWhatsAppLink> repositoryProvider, Provider<ErrorMessageProvider> useCaseProvider) {
        this.repositoryProvider = repositoryProvider;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // The providers are queried on each create call rather than when the factory is built, so
        // each ViewModel receives whatever the providers return at that moment.
        return new SaveSearchConfirmViewModel(this.repositoryProvider.get(), this.useCaseProvider.get());
    }
}
