/*
 * Builds an OtherViewModel for Hilt's assisted view-model factory. Each create call pulls a
 * GetWhatsAppLink use case and an ErrorMessageProvider from the two injected providers.
 */
package app.other.whatsapp;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import app.usecase.GetWhatsAppLink;
import app.core.common.ErrorMessageProvider;
import ir.elrara.app.presentation.ui.other.viewmodel.OtherViewModel;
import javax.inject.Provider;

public final class OtherViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<ErrorMessageProvider> parserProvider;
    public final Provider<GetWhatsAppLink> serviceProvider;

    public OtherViewModelFactory(Provider<GetWhatsAppLink> serviceProvider, Provider<ErrorMessageProvider> parserProvider) {
        this.serviceProvider = serviceProvider;
        this.parserProvider = parserProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // The SavedStateHandle is not passed on, and get() is called on both providers on every
        // create, not once per factory.
        return new OtherViewModel(this.serviceProvider.get(), this.parserProvider.get());
    }
}
