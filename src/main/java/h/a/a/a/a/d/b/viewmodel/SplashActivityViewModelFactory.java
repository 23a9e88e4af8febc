/*
 * Builds SplashActivityViewModel from three injected Providers. create calls get on each provider
 * at that moment and passes the GetLongUrl use case, a LongUrlModelHolder and the
 * ErrorMessageProvider to the view model's constructor. The SavedStateHandle argument is not used.
 * Each view model therefore receives whatever instances the providers hand out for that call.
 */
package h.a.a.a.a.d.b.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.usecase.GetLongUrl;
import app.core.common.ErrorMessageProvider;
import h.a.a.a.a.d.b.model.LongUrlModelHolder;

import ir.elrara.app.presentation.ui.splash.activity.viewmodel.SplashActivityViewModel;

import javax.inject.Provider;

public final class SplashActivityViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<ErrorMessageProvider> errorParser;
    public final Provider<GetLongUrl> apiProvider;
    public final Provider<LongUrlModelHolder> longUrlModelProvider;

    @Override
    public ViewModel create(SavedStateHandle handle) {
        return new SplashActivityViewModel(this.apiProvider.get(), this.longUrlModelProvider.get(), this.errorParser.get());
    }

    public SplashActivityViewModelFactory(Provider<GetLongUrl> apiProvider, Provider<LongUrlModelHolder> longUrlModelProvider, Provider<ErrorMessageProvider> errorParser) {
        this.apiProvider = apiProvider;
        this.longUrlModelProvider = longUrlModelProvider;
        this.errorParser = errorParser;
    }
}
