/*
 * Builds the confirm view model on demand: each call to create pulls one instance from each of the
 * six stored providers and passes them to the TelviroConfirmViewModel constructor. The constructor
 * only stores the providers, so no dependency is resolved until a view model is actually built.
 */
package app.telviro.confirm.factory;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.core.common.ErrorMessageProvider;
import app.usecase.GetCustomerCatalogUseCase;
import app.usecase.GetNotifyPath;
import app.usecase.GetVerifiedStatus;
import app.usecase.GetWhatsAppLink;
import app.usecase.SetNotifyPath;

import ir.elrara.app.presentation.ui.telviro.confirm.viewmodel.TelviroConfirmViewModel;

import javax.inject.Provider;

/**
 * Builds a TelviroConfirmViewModel from injected providers. Match the constructor arguments by
 * each provider's generic type, not by its field name, because the field names do not describe the
 * types they hold.
 */
public final class TelviroConfirmViewModelFactory implements ViewModelAssistedFactory {
    /**
     * Providers are kept instead of resolved instances so that each create call can obtain its
     * dependencies at that moment.
     */
    public final Provider<GetCustomerCatalogUseCase> getBookvisitsProvider;
    public final Provider<GetWhatsAppLink> submitProvider;
    public final Provider<SetNotifyPath> timeSlotsProvider;
    public final Provider<GetNotifyPath> userProvider;
    public final Provider<GetVerifiedStatus> otherBookvisitsProvider;
    public final Provider<ErrorMessageProvider> trackerProvider;

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // The order of the get() calls must match the parameter order of the
        // TelviroConfirmViewModel constructor. Whether two create calls share an instance or get a
        // fresh one depends on how the injector scopes each provider, not on this factory.
        return new TelviroConfirmViewModel(
                getBookvisitsProvider.get(),
                submitProvider.get(),
                timeSlotsProvider.get(),
                userProvider.get(),
                otherBookvisitsProvider.get(),
                trackerProvider.get()
        );
    }

    /**
     * Stores the providers without calling get, so building the factory has no side effects on the
     * dependency graph.
     */
    public TelviroConfirmViewModelFactory(
            Provider<GetCustomerCatalogUseCase> getBookvisitsProvider,
            Provider<GetWhatsAppLink> submitProvider,
            Provider<SetNotifyPath> timeSlotsProvider,
            Provider<GetNotifyPath> userProvider,
            Provider<GetVerifiedStatus> otherBookvisitsProvider,
            Provider<ErrorMessageProvider> trackerProvider
    ) {
        this.getBookvisitsProvider = getBookvisitsProvider;
        this.submitProvider = submitProvider;
        this.timeSlotsProvider = timeSlotsProvider;
        this.userProvider = userProvider;
        this.otherBookvisitsProvider = otherBookvisitsProvider;
        this.trackerProvider = trackerProvider;
    }
}
