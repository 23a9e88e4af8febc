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

import t0.a.a;

/**
 * Builds SharedViewModel by calling get on all twelve providers each time a runs. Whether
 * instances are shared depends on the providers.
 */
public final class SharedViewModelFactory implements ViewModelAssistedFactory {
    /**
     * Field names do not follow the held types. Go by the type: accountProvider supplies
     * RemoveBookmarkUseCase and cartProvider supplies PostProfileUseCase.
     */
    public final a<RemoveBookmarkUseCase> accountProvider;
    public final a<GetBookmarksUseCase> addressProvider;
    public final a<PostProfileUseCase> cartProvider;
    public final a<GetProfile> loginProvider;
    public final a<GetNotifyPath> notificationProvider;
    public final a<GetVisitsStatus> orderProvider;
    public final a<ErrorMessageProvider> parserProvider;
    public final a<GetCommissionDetailsUseCase> productProvider;
    public final a<AddBookmarkUseCase> profileProvider;
    public final a<GetBannersDetailsUseCase> reviewProvider;
    public final a<SetNotifyPath> settingsProvider;
    public final a<GetSeenCatalogsUseCase> walletProvider;

    /**
     * The argument order in a mirrors this parameter order, from AddBookmarkUseCase to
     * ErrorMessageProvider. SharedViewModel's constructor must take them in that order.
     */
    public SharedViewModelFactory(a<AddBookmarkUseCase> profileProvider, a<RemoveBookmarkUseCase> accountProvider, a<GetBookmarksUseCase> addressProvider, a<GetSeenCatalogsUseCase> walletProvider, a<GetVisitsStatus> orderProvider, a<GetProfile> loginProvider, a<PostProfileUseCase> cartProvider, a<SetNotifyPath> settingsProvider, a<GetNotifyPath> notificationProvider, a<GetCommissionDetailsUseCase> productProvider, a<GetBannersDetailsUseCase> reviewProvider, a<ErrorMessageProvider> parserProvider) {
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
    public ViewModel create(SavedStateHandle handle) {
        // handle is not passed on; the view model receives only the provided dependencies.
        return new SharedViewModel(this.profileProvider.get(), this.accountProvider.get(), this.addressProvider.get(), this.walletProvider.get(), this.orderProvider.get(), this.loginProvider.get(), this.cartProvider.get(), this.settingsProvider.get(), this.notificationProvider.get(), this.productProvider.get(), this.reviewProvider.get(), this.parserProvider.get());
    }
}
