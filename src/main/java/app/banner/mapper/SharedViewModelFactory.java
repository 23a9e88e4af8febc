/*
 * Builds a SharedViewModel from twelve injected Providers, one for each use case plus the
 * ErrorMessageProvider. The constructor only stores the providers, and nothing is resolved until
 * a(SavedStateHandle) runs. That method calls get() on every provider and passes the results
 * positionally to the SharedViewModel constructor. The handle argument is not used.
 */
package app.banner.mapper;

import app.core.common.ErrorMessageProvider;
import app.usecase.AddBookmarkUseCase;
import app.usecase.GetBannersDetailsUseCase;
import app.usecase.GetBookmarksUseCase;
import app.usecase.GetCommissionDetailsUseCase;
import app.usecase.GetNotifyPath;
import app.usecase.GetProfile;
import app.usecase.GetSeenCatalogsUseCase;
import app.usecase.GetVisitsStatus;
import app.usecase.PostProfileUseCase;
import app.usecase.RemoveBookmarkUseCase;
import app.usecase.SetNotifyPath;

import ir.elrara.app.presentation.ui.main.activity.viewmodel.SharedViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

public final class SharedViewModelFactory implements p0.m.a.b {
    public final Provider<RemoveBookmarkUseCase> accountProvider;
    public final Provider<GetBookmarksUseCase> addressProvider;
    public final Provider<PostProfileUseCase> cartProvider;
    public final Provider<GetProfile> loginProvider;
    public final Provider<GetNotifyPath> notificationProvider;
    public final Provider<GetVisitsStatus> orderProvider;
    public final Provider<ErrorMessageProvider> parserProvider;
    public final Provider<GetCommissionDetailsUseCase> productProvider;
    public final Provider<AddBookmarkUseCase> profileProvider;
    public final Provider<GetBannersDetailsUseCase> reviewProvider;
    public final Provider<SetNotifyPath> settingsProvider;
    public final Provider<GetSeenCatalogsUseCase> walletProvider;

    /**
     * Parameters arrive as AddBookmark, RemoveBookmark, GetBookmarks, GetSeenCatalogs,
     * GetVisitsStatus, GetProfile, PostProfile, SetNotifyPath, GetNotifyPath,
     * GetCommissionDetails, GetBannersDetails and ErrorMessageProvider. That is the same order a()
     * uses when building the view model, not the order the fields are declared in.
     */
    public SharedViewModelFactory(Provider<AddBookmarkUseCase> profileProvider, Provider<RemoveBookmarkUseCase> accountProvider, Provider<GetBookmarksUseCase> addressProvider, Provider<GetSeenCatalogsUseCase> walletProvider, Provider<GetVisitsStatus> orderProvider, Provider<GetProfile> loginProvider, Provider<PostProfileUseCase> cartProvider, Provider<SetNotifyPath> settingsProvider, Provider<GetNotifyPath> notificationProvider, Provider<GetCommissionDetailsUseCase> productProvider, Provider<GetBannersDetailsUseCase> reviewProvider, Provider<ErrorMessageProvider> parserProvider) {
        this.profileProvider = profileProvider;
        this.accountProvider = accountProvider;
        this.addressProvider = addressProvider;
        this.walletProvider = walletProvider;
        this.orderProvider = orderProvider;
        this.loginProvider = loginProvider;
        this.cartProvider = cartProvider;
        this.settingsProvider = settingsProvider;
        this.notificationProvider = notificationProvider;
        this.productProvider = productProvider;
        this.reviewProvider = reviewProvider;
        this.parserProvider = parserProvider;
    }

    @Override
    public ViewModel a(SavedStateHandle handle) {
        // get() is called on every provider at each view model creation, so whether two view
        // models share a use case instance depends on how that Provider is scoped. The arguments
        // are matched by position and must stay in this order.
        return new SharedViewModel(this.profileProvider.get(), this.accountProvider.get(), this.addressProvider.get(), this.walletProvider.get(), this.orderProvider.get(), this.loginProvider.get(), this.cartProvider.get(), this.settingsProvider.get(), this.notificationProvider.get(), this.productProvider.get(), this.reviewProvider.get(), this.parserProvider.get());
    }
}
