/*
 * Assembles the app's object graph by hand: one web-service factory feeds a lazily created
 * singleton repository for each API, use-case methods wrap those repositories in new use cases on
 * every call, and each view model's assisted factory takes those methods as providers. Activities
 * and fragments reach the graph through the retained, activity and fragment components. Their
 * view-model factory sets pass the one shared factory map to a HiltViewModelFactory, together with
 * the owner and its intent extras or arguments. The component is created through Builder with an
 * AppContextModule, whose context backs the error messages and the local district repository.
 */
package app.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.HiltViewModelFactory;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import app.api.*;
import app.core.common.ErrorMessageProvider;
import app.usecase.*;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.DoubleCheck;

import di.modules.AppContextModule;

import h.a.a.a.a.d.b.model.LongUrlModelHolder;
import h.a.a.a.a.d.b.splash.SplashActivityInjector;

import ir.elrara.app.data.api.WebServiceFactory;
import ir.elrara.app.data.api.datasource.*;
import ir.elrara.app.data.api.repository.*;
import ir.elrara.app.data.db.repository.LocalDistrictRepositoryImpl;
import ir.elrara.app.presentation.App;
import ir.elrara.app.presentation.ui.main.activity.view.MainActivity;
import ir.elrara.app.presentation.ui.splash.activity.view.SplashActivity;

/**
 * The application's component, written in the form Dagger/Hilt generate: the singleton graph (web services,
 * repositories, use cases), the activity-retained, activity and fragment components, and the view models'
 * assisted factories handed to the default view-model factory by view-model class name.
 */
public final class AppComponent extends BaseListener {
    /**
     * Kept for its context, which is read only when the error-message provider or the local
     * district repository is first requested.
     */
    private final AppContextModule appContextModule;
    /**
     * This one factory is shared by every cloud data source, because each repository lambda below
     * calls get on this same DoubleCheck provider.
     */
    private final Provider<WebServiceFactory> webServiceFactoryProvider;
    private final Provider<ErrorMessageProvider> errorMessageProvider;

    /**
     * Each API provider is wrapped in DoubleCheck, so its repository is built on the first get and
     * the same instance is returned afterwards. Several use-case methods share one repository this
     * way; for example, the activation-code request and the user activation both go through this
     * one.
     */
    private final Provider<ActivationApi> activationApiProvider;
    private final Provider<BookmarkApi> bookmarkApiProvider;
    private final Provider<SaveSearchApi> saveSearchApiProvider;
    private final Provider<BannersApi> bannersApiProvider;
    private final Provider<CatalogApi> catalogApiProvider;
    private final Provider<CatalogDetailsApi> catalogDetailsApiProvider;
    private final Provider<CommissionApi> commissionApiProvider;
    private final Provider<ConfigApi> configApiProvider;
    private final Provider<CustomerCatalogApi> customerCatalogApiProvider;
    private final Provider<DistrictApi> districtApiProvider;
    private final Provider<LongUrlApi> longUrlApiProvider;
    private final Provider<ProfileApi> profileApiProvider;
    private final Provider<VisitStatusApi> visitStatusApiProvider;
    private final Provider<WhatsAppApi> whatsAppApiProvider;
    private final Provider<DealApi> dealApiProvider;
    private final Provider<FeedbackApi> feedbackApiProvider;
    /**
     * Used only by telviroUseCase.
     */
    private final Provider<TelviRoApi> telviRoApiProvider;
    /**
     * Backed by a local repository that needs only the context, not the web-service factory. It is
     * shared by addDistrictUseCase and getLatestDistricts.
     */
    private final Provider<LatestDistrictApi> latestDistrictApiProvider;
    /**
     * Keys are view-model class names, and each value builds the assisted factory for that class.
     * The map is filled once in the constructor and afterwards only read, by every
     * HiltViewModelFactory this component creates.
     */
    private final Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories = new HashMap<>();

    /**
     * Nothing is constructed here: every provider and map entry is a lambda that runs on first
     * demand, so building the component does no network or context work.
     */
    private AppComponent(AppContextModule appContextModule) {
        this.appContextModule = appContextModule;
        // Assigned first because the repository lambdas below read this final field, and Java
        // requires a final field to be assigned before a lambda in the constructor refers to it.
        this.webServiceFactoryProvider = DoubleCheck.provider(WebServiceFactory::new);
        // Most view-model factories receive errorMessageProvider::get, so they all end up with
        // this one ErrorMessageProvider.
        this.errorMessageProvider = DoubleCheck.provider(() -> new ErrorMessageProvider(appContextModule.provideContext()));
        // Each cloud repository is built in the same three steps: the shared web-service factory
        // goes into a cloud data source, that goes into a data-source factory, and that goes into
        // the repository. For example, the first activationApiProvider.get() yields a
        // CloudUserRepositoryImpl over CloudUserDataSource.
        this.activationApiProvider = DoubleCheck.provider(() -> new CloudUserRepositoryImpl(UserDataSourceFactory_Factory.newInstance(CloudUserDataSource_Factory.newInstance(webServiceFactoryProvider.get()))));
        // The bookmark repository backs four use cases: add, remove and list bookmarks, and list
        // seen catalogs.
        this.bookmarkApiProvider = DoubleCheck.provider(() -> new CloudBookmarkRepositoryImpl(BookmarkDataSourceFactory_Factory.newInstance(CloudBookmarkDataSource_Factory.newInstance(webServiceFactoryProvider.get()))));
        // The save-search repository backs five use cases: create, delete, update, get one and get
        // the list.
        this.saveSearchApiProvider = DoubleCheck.provider(() -> new CloudSaveSearchRepositoryImpl(SaveSearchDataSourceFactory_Factory.newInstance(CloudSaveSearchDataSource_Factory.newInstance(webServiceFactoryProvider.get()))));
        this.bannersApiProvider = DoubleCheck.provider(() -> new CloudBannerRepositoryImpl(BannerDataSourceFactory_Factory.newInstance(CloudBannerDataSource_Factory.newInstance(webServiceFactoryProvider.get()))));
        // The catalog repository backs GetCatalogUseCase, GetCatalogByLocationUseCase and
        // GetSimilarCatalogs.
        this.catalogApiProvider = DoubleCheck.provider(() -> new CloudCatalogRepositoryImpl(CatalogDataSourceFactory_Factory.newInstance(CloudCatalogDataSource_Factory.newInstance(webServiceFactoryProvider.get()))));
        this.catalogDetailsApiProvider = DoubleCheck.provider(() -> new CloudCatalogDetailsRepositoryImpl(CatalogDetailsDataSourceFactory_Factory.newInstance(CloudCatalogDetailsDataSource_Factory.newInstance(webServiceFactoryProvider.get()))));
        this.commissionApiProvider = DoubleCheck.provider(() -> new CloudCommissionRepositoryImpl(CommissionDataSourceFactory_Factory.newInstance(CloudCommissionDataSource_Factory.newInstance(webServiceFactoryProvider.get()))));
        this.configApiProvider = DoubleCheck.provider(() -> new CloudConfigRepositoryImpl(ConfigDataSourceFactory_Factory.newInstance(CloudConfigDataSource_Factory.newInstance(webServiceFactoryProvider.get()))));
        this.customerCatalogApiProvider = DoubleCheck.provider(() -> new CloudCustomerCatalogRepositoryImpl(CustomerCatalogsDataSourceFactory_Factory.newInstance(CloudCustomerCatalogsDataSource_Factory.newInstance(webServiceFactoryProvider.get()))));
        // The district repository sits over the zone data source classes; GetDistrictsUseCase and
        // GetNearbyDistricts both reach it.
        this.districtApiProvider = DoubleCheck.provider(() -> new CloudDistrictRepositoryImpl(ZoneCloudDataSourceFactory_Factory.newInstance(CloudZoneDataSource_Factory.newInstance(webServiceFactoryProvider.get()))));
        this.longUrlApiProvider = DoubleCheck.provider(() -> new CloudRouteRepositoryImpl(RouteDataSourceFactory_Factory.newInstance(CloudRouteDataSource_Factory.newInstance(webServiceFactoryProvider.get()))));
        this.profileApiProvider = DoubleCheck.provider(() -> new CloudProfileRepositoryImpl(ProfileDataSourceFactory_Factory.newInstance(CloudProfileDataSource_Factory.newInstance(webServiceFactoryProvider.get()))));
        // The visit-status API is backed by CloudIxvoNexRepositoryImpl, which GetVerifiedStatus
        // and SendVisitStatus share.
        this.visitStatusApiProvider = DoubleCheck.provider(() -> new CloudIxvoNexRepositoryImpl(IxvoNexDataSourceFactory_Factory.newInstance(CloudIxvoNexDataSource_Factory.newInstance(webServiceFactoryProvider.get()))));
        this.whatsAppApiProvider = DoubleCheck.provider(() -> new CloudWhatsAppRepositoryImpl(WhatsAppDataSourceFactory_Factory.newInstance(CloudWhatsAppDataSource_Factory.newInstance(webServiceFactoryProvider.get()))));
        this.dealApiProvider = DoubleCheck.provider(() -> new CloudDealRequestRepository(DealRequestDataSourceFactory_Factory.newInstance(CloudDealRequestDataSource_Factory.newInstance(webServiceFactoryProvider.get()))));
        this.feedbackApiProvider = DoubleCheck.provider(() -> new CloudFeedbackRepositoryImpl(FeedbackDataSourceFactory_Factory.newInstance(CloudFeedbackDataSource_Factory.newInstance(webServiceFactoryProvider.get()))));
        this.telviRoApiProvider = DoubleCheck.provider(() -> new CloudTelviroRepositoryImpl(TelviroDataSourceFactory_Factory.newInstance(CloudTelviroDataSource_Factory.newInstance(webServiceFactoryProvider.get()))));
        // The first get reads the context from the module; later gets return the same local
        // repository.
        this.latestDistrictApiProvider = DoubleCheck.provider(() -> new LocalDistrictRepositoryImpl(appContextModule.provideContext()));
        // Each entry maps a view-model class name to a provider that builds a new assisted factory
        // on every get. The method references passed in serve as providers, so the factory gets a
        // fresh use case each time it asks. For example, this::getConfigUseCase yields a new
        // GetConfigUseCase over the single config repository.
        viewModelFactories.put("ir.elrara.app.presentation.ui.splash.fragment.viewmodel.SplashViewModel", () -> new ui.splash.viewmodel.SplashViewModelFactory(this::getConfigUseCase, this::postDeviceLogUseCase, errorMessageProvider::get));
        viewModelFactories.put("ir.elrara.app.presentation.ui.savesearch.wizard.viewmodel.SaveSearchWizardViewModel", () -> new ui.savesearch.wizard.handlers.SaveSearchViewModelFactory(this::createSaveSearchUseCase, this::getSaveSearchList, this::getNotifyPath, this::updateSaveSearch, errorMessageProvider::get));
        viewModelFactories.put("ir.elrara.app.presentation.ui.catalog.viewmodel.CatalogDetailsViewModel", () -> new app.catalog.viewmodel.handlers.CatalogDetailsViewModelFactory(this::getCatalogDetailsUseCase, this::getSimilarCatalogs, this::getCustomerCatalogUseCase, this::sendVisitStatus, this::sendDealRequestUseCase, errorMessageProvider::get));
        viewModelFactories.put("ir.elrara.app.presentation.ui.login.enter.viewmodel.EnterViewModel", () -> new app.presentation.ui.login.enter.factory.EnterViewModelFactory(this::getActivationCodeUseCase, errorMessageProvider::get));
        viewModelFactories.put("ir.elrara.app.presentation.ui.login.verify.viewmodel.VerifyViewModel", () -> new app.presentation.ui.login.verify.factory.VerifyViewModelFactory(this::getActivationCodeUseCase, this::activateUserUseCase, errorMessageProvider::get));
        // This factory takes only the old-visits provider, with no error-message provider.
        viewModelFactories.put("ir.elrara.app.presentation.ui.main.fragment.viewmodel.MainViewModel", () -> new app.presentation.ui.main.fragment.state.MainViewModelFactory(this::getOldVisits));
        // This factory takes no dependencies from the component.
        viewModelFactories.put("ir.elrara.app.presentation.ui.filter.viewmodel.FilterViewModel", () -> new app.ui.filter.FilterViewModelFactory());
        viewModelFactories.put("ir.elrara.app.presentation.ui.telviro.confirm.viewmodel.TelviroConfirmViewModel", () -> new app.telviro.confirm.factory.TelviroConfirmViewModelFactory(this::getCustomerCatalogUseCase, this::getWhatsAppLink, this::setNotifyPath, this::getNotifyPath, this::getVerifiedStatus, errorMessageProvider::get));
        viewModelFactories.put("ir.elrara.app.presentation.ui.telviro.main.viewmodel.TelviroViewModel", () -> new app.telviro.di.TelviroViewModelFactory(this::getVisitSchedules, this::getNewVisits, this::telviroUseCase, errorMessageProvider::get));
        viewModelFactories.put("ir.elrara.app.presentation.ui.commissionMeter.viewModel.CommissionMeterViewModel", () -> new app.commission.viewmodel.CommissionMeterViewModelFactory(this::sendDealRequestUseCase, errorMessageProvider::get));
        // Visits new and old come from the same customer-catalog repository, while sendVisitStatus
        // goes through the visit-status repository.
        viewModelFactories.put("ir.elrara.app.presentation.ui.ixvoNex.main.viewModel.IxvoNexViewModel", () -> new app.visit.catalog.factory.IxvoNexViewModelFactory(this::getNewVisits, this::getOldVisits, this::sendVisitStatus, errorMessageProvider::get));
        viewModelFactories.put("ir.elrara.app.presentation.ui.ixvoNex.details.viewModel.VisitDetailsViewModel", () -> new app.visit.details.mapper.VisitDetailsViewModelFactory(this::getVerifiedStatus, this::getSimilarCatalogs, this::getWhatsAppSupportLinkUseCase, this::sendVisitStatus, errorMessageProvider::get));
        viewModelFactories.put("ir.elrara.app.presentation.ui.other.viewmodel.OtherViewModel", () -> new app.other.whatsapp.OtherViewModelFactory(this::getWhatsAppLink, errorMessageProvider::get));
        // This factory draws on both district repositories: getDistrictsUseCase and
        // getNearbyDistricts use the cloud one, while addDistrictUseCase and getLatestDistricts
        // use the local one.
        viewModelFactories.put("ir.elrara.app.presentation.ui.district.viewmodel.DistrictsViewModel", () -> new app.district.result.DistrictsViewModelFactory(this::getDistrictsUseCase, this::addDistrictUseCase, this::getNearbyDistricts, this::getLatestDistricts, errorMessageProvider::get));
        viewModelFactories.put("ir.elrara.app.presentation.ui.bookmark.viewmodel.BookmarkViewModel", () -> new app.bookmark.factory.BookmarkViewModelFactory());
        viewModelFactories.put("ir.elrara.app.presentation.ui.update.viewmodel.UpdateViewModel", () -> new app.di.update.UpdateViewModelFactory());
        viewModelFactories.put("ir.elrara.app.presentation.ui.webview.viewmodel.WebViewViewModel", () -> new app.di.webview.WebViewViewModelFactory());
        // The SharedViewModel factory receives eleven use-case providers plus the error provider.
        // Through them it reaches the bookmark, customer-catalog, profile, commission and banner
        // repositories.
        viewModelFactories.put("ir.elrara.app.presentation.ui.main.activity.viewmodel.SharedViewModel", () -> new app.banner.mapper.SharedViewModelFactory(this::addBookmarkUseCase, this::removeBookmarkUseCase, this::getBookmarksUseCase, this::getSeenCatalogsUseCase, this::getVisitsStatus, this::getProfile, this::postProfileUseCase, this::setNotifyPath, this::getNotifyPath, this::getCommissionDetailsUseCase, this::getBannersDetailsUseCase, errorMessageProvider::get));
        viewModelFactories.put("ir.elrara.app.presentation.ui.ixvoNex.followUp.viewModel.VisitFollowUpViewModel", () -> new ir.elrara.app.presentation.ui.ixvoNex.followUp.di.VisitFollowUpViewModelFactory(this::sendVisitStatus, errorMessageProvider::get));
        viewModelFactories.put("ir.elrara.app.presentation.ui.feedback.getform.viewmodel.FeedbackViewModel", () -> new ir.elrara.app.presentation.ui.feedback.di.FeedbackViewModelFactory(this::sendFeedbackUseCase));
        viewModelFactories.put("ir.elrara.app.presentation.ui.savesearch.location.viewmodel.SaveSearchLocationViewModel", () -> new ir.elrara.app.presentation.ui.savesearch.location.di.SaveSearchLocationViewModelFactory());
        viewModelFactories.put("ir.elrara.app.presentation.ui.savesearch.confirm.viewmodel.SaveSearchConfirmViewModel", () -> new ir.elrara.app.presentation.ui.savesearch.confirm.di.SaveSearchConfirmViewModelFactory(this::getWhatsAppLink, errorMessageProvider::get));
        // Takes the same three providers as the SplashViewModel entry, so both view models reach
        // the one config repository.
        viewModelFactories.put("ir.elrara.app.presentation.ui.login.wizard.viewModel.LoginWizardViewModel", () -> new ir.elrara.app.presentation.ui.login.wizard.viewmodel.factory.LoginWizardViewModelFactory(this::getConfigUseCase, this::postDeviceLogUseCase, errorMessageProvider::get));
        // LongUrlModelHolder::new is passed as a provider, so each get makes a new holder, while
        // the long-url repository behind getLongUrl stays shared.
        viewModelFactories.put("ir.elrara.app.presentation.ui.splash.activity.viewmodel.SplashActivityViewModel", () -> new h.a.a.a.a.d.b.viewmodel.SplashActivityViewModelFactory(this::getLongUrl, LongUrlModelHolder::new, errorMessageProvider::get));
        viewModelFactories.put("ir.elrara.app.presentation.ui.savesearch.result.viewModel.SaveSearchResultViewModel", () -> new savesearch.result.callback.SaveSearchResultViewModelFactory(this::getSaveSearch, this::deleteSaveSearchUseCase, this::getCatalogByLocationUseCase, errorMessageProvider::get));
        viewModelFactories.put("ir.elrara.app.presentation.ui.explore.viewmodel.ExploreViewModel", () -> new explore.observer.ExploreViewModelFactory(this::getCatalogUseCase, this::getCatalogByLocationUseCase, this::getSaveSearchList, errorMessageProvider::get));
        viewModelFactories.put("app.district.search.PersianTextValidator", () -> (p0.m.a.b) handle -> new app.district.search.PersianTextValidator());
    }

    /**
     * Each use-case method returns a new use case per call, but the repository inside comes from a
     * DoubleCheck provider and is the same object on every call.
     */
    private ActivateUserUseCase activateUserUseCase() {
        return new ActivateUserUseCase(activationApiProvider.get());
    }

    private AddBookmarkUseCase addBookmarkUseCase() {
        return new AddBookmarkUseCase(bookmarkApiProvider.get());
    }

    private AddDistrictUseCase addDistrictUseCase() {
        return new AddDistrictUseCase(latestDistrictApiProvider.get());
    }

    private CreateSaveSearchUseCase createSaveSearchUseCase() {
        return new CreateSaveSearchUseCase(saveSearchApiProvider.get());
    }

    private DeleteSaveSearchUseCase deleteSaveSearchUseCase() {
        return new DeleteSaveSearchUseCase(saveSearchApiProvider.get());
    }

    /**
     * Shares the activation repository with activateUserUseCase, so the code request and the
     * activation go through one CloudUserRepositoryImpl.
     */
    private GetActivationCodeUseCase getActivationCodeUseCase() {
        return new GetActivationCodeUseCase(activationApiProvider.get());
    }

    private GetBannersDetailsUseCase getBannersDetailsUseCase() {
        return new GetBannersDetailsUseCase(bannersApiProvider.get());
    }

    private GetBookmarksUseCase getBookmarksUseCase() {
        return new GetBookmarksUseCase(bookmarkApiProvider.get());
    }

    private GetCatalogByLocationUseCase getCatalogByLocationUseCase() {
        return new GetCatalogByLocationUseCase(catalogApiProvider.get());
    }

    private GetCatalogDetailsUseCase getCatalogDetailsUseCase() {
        return new GetCatalogDetailsUseCase(catalogDetailsApiProvider.get());
    }

    private GetCatalogUseCase getCatalogUseCase() {
        return new GetCatalogUseCase(catalogApiProvider.get());
    }

    private GetCommissionDetailsUseCase getCommissionDetailsUseCase() {
        return new GetCommissionDetailsUseCase(commissionApiProvider.get());
    }

    /**
     * This method and postDeviceLogUseCase are the only users of the config repository.
     */
    private GetConfigUseCase getConfigUseCase() {
        return new GetConfigUseCase(configApiProvider.get());
    }

    private GetCustomerCatalogUseCase getCustomerCatalogUseCase() {
        return new GetCustomerCatalogUseCase(customerCatalogApiProvider.get());
    }

    private GetDistrictsUseCase getDistrictsUseCase() {
        return new GetDistrictsUseCase(districtApiProvider.get());
    }

    private GetLatestDistricts getLatestDistricts() {
        return new GetLatestDistricts(latestDistrictApiProvider.get());
    }

    private GetLongUrl getLongUrl() {
        return new GetLongUrl(longUrlApiProvider.get());
    }

    private GetNearbyDistricts getNearbyDistricts() {
        return new GetNearbyDistricts(districtApiProvider.get());
    }

    /**
     * The customer-catalog repository backs five use cases: GetCustomerCatalogUseCase,
     * GetNewVisits, GetOldVisits, GetVisitSchedules and GetVisitsStatus.
     */
    private GetNewVisits getNewVisits() {
        return new GetNewVisits(customerCatalogApiProvider.get());
    }

    /**
     * The profile repository backs GetNotifyPath, SetNotifyPath, GetProfile and
     * PostProfileUseCase.
     */
    private GetNotifyPath getNotifyPath() {
        return new GetNotifyPath(profileApiProvider.get());
    }

    private GetOldVisits getOldVisits() {
        return new GetOldVisits(customerCatalogApiProvider.get());
    }

    private GetProfile getProfile() {
        return new GetProfile(profileApiProvider.get());
    }

    private GetSaveSearch getSaveSearch() {
        return new GetSaveSearch(saveSearchApiProvider.get());
    }

    private GetSaveSearchList getSaveSearchList() {
        return new GetSaveSearchList(saveSearchApiProvider.get());
    }

    /**
     * Seen catalogs come from the bookmark repository, the same one used to add, remove and list
     * bookmarks.
     */
    private GetSeenCatalogsUseCase getSeenCatalogsUseCase() {
        return new GetSeenCatalogsUseCase(bookmarkApiProvider.get());
    }

    private GetSimilarCatalogs getSimilarCatalogs() {
        return new GetSimilarCatalogs(catalogApiProvider.get());
    }

    private GetVerifiedStatus getVerifiedStatus() {
        return new GetVerifiedStatus(visitStatusApiProvider.get());
    }

    private GetVisitSchedules getVisitSchedules() {
        return new GetVisitSchedules(customerCatalogApiProvider.get());
    }

    private GetVisitsStatus getVisitsStatus() {
        return new GetVisitsStatus(customerCatalogApiProvider.get());
    }

    private GetWhatsAppLink getWhatsAppLink() {
        return new GetWhatsAppLink(whatsAppApiProvider.get());
    }

    private GetWhatsAppSupportLinkUseCase getWhatsAppSupportLinkUseCase() {
        return new GetWhatsAppSupportLinkUseCase(whatsAppApiProvider.get());
    }

    private PostDeviceLogUseCase postDeviceLogUseCase() {
        return new PostDeviceLogUseCase(configApiProvider.get());
    }

    private PostProfileUseCase postProfileUseCase() {
        return new PostProfileUseCase(profileApiProvider.get());
    }

    private RemoveBookmarkUseCase removeBookmarkUseCase() {
        return new RemoveBookmarkUseCase(bookmarkApiProvider.get());
    }

    /**
     * Only this use case uses the deal repository, and it reaches both the catalog-details and the
     * commission-meter view models.
     */
    private SendDealRequestUseCase sendDealRequestUseCase() {
        return new SendDealRequestUseCase(dealApiProvider.get());
    }

    private SendFeedbackUseCase sendFeedbackUseCase() {
        return new SendFeedbackUseCase(feedbackApiProvider.get());
    }

    private SendVisitStatus sendVisitStatus() {
        return new SendVisitStatus(visitStatusApiProvider.get());
    }

    private SetNotifyPath setNotifyPath() {
        return new SetNotifyPath(profileApiProvider.get());
    }

    private TelviroUseCase telviroUseCase() {
        return new TelviroUseCase(telviRoApiProvider.get());
    }

    private UpdateSaveSearch updateSaveSearch() {
        return new UpdateSaveSearch(saveSearchApiProvider.get());
    }

    /**
     * The Builder must be given a context module before build.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Has an empty body, so the App receives nothing from this component.
     */
    @Override
    public void inject(App app) {
    }

    /**
     * The constructor reference serves as the builder, so each build returns a new
     * ActivityRetainedCImpl. As an inner class, it reaches the singleton graph through this
     * component.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return ActivityRetainedCImpl::new;
    }

    /**
     * Each call makes a new HiltViewModelFactory, and all of them share viewModelFactories. The
     * owner supplies the saved-state registry, and defaultArgs, which may be null, are the default
     * arguments for the created view model.
     */
    private ViewModelProvider.Factory viewModelFactory(androidx.savedstate.SavedStateRegistryOwner owner, Bundle defaultArgs) {
        return new HiltViewModelFactory(owner, defaultArgs, viewModelFactories);
    }

    public static final class Builder {
        private AppContextModule appContextModule;

        private Builder() {
        }

        /**
         * Calling this again replaces the module, so build uses the last one given.
         */
        public Builder contextModule(AppContextModule appContextModule) {
            this.appContextModule = appContextModule;
            return this;
        }

        /**
         * For example, builder().build() without contextModule throws an IllegalStateException
         * whose message names AppContextModule's canonical class name.
         */
        public AppComponent build() {
            if (appContextModule == null) {
                throw new IllegalStateException(AppContextModule.class.getCanonicalName() + " must be set");
            }
            return new AppComponent(appContextModule);
        }
    }

    /**
     * Holds no state of its own; each activityComponentBuilder call returns a new, empty builder.
     */
    private final class ActivityRetainedCImpl extends BaseMarker {
        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityCBuilder();
        }
    }

    /**
     * activity is null until activity(...) is called, and it must be set before build, because
     * ActivityCImpl reads that activity's intent when asked for its factory.
     */
    private final class ActivityCBuilder implements ActivityComponentBuilder {
        private Activity activity;

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            this.activity = activity;
            return this;
        }

        @Override
        public ActivityComponent build() {
            return new ActivityCImpl(activity);
        }
    }

    private final class ActivityCImpl extends BaseDelegate implements DefaultViewModelFactories.ActivityEntryPoint {
        private final Activity activity;

        ActivityCImpl(Activity activity) {
            this.activity = activity;
        }

        /**
         * The activity must be a ComponentActivity, or the cast throws ClassCastException. Its
         * intent extras, or null when it has no intent, become the default arguments. The result
         * is a one-element set holding this factory.
         */
        @Override
        public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
            return Collections.singleton(viewModelFactory((androidx.activity.ComponentActivity) activity,
                    activity.getIntent() != null ? activity.getIntent().getExtras() : null));
        }

        /**
         * Returns a new fragment builder on each call; it shares this activity component's outer
         * graph.
         */
        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentCBuilder();
        }

        /**
         * The activity inject methods have empty bodies; the activity receives nothing from them.
         */
        @Override
        public void injectActivity(MainActivity mainActivity) {
        }

        @Override
        public void injectSplashActivity(SplashActivity splashActivity) {
        }
    }

    /**
     * Follows the same pattern as ActivityCBuilder: the fragment must be set before build, because
     * FragmentCImpl reads its arguments.
     */
    private final class FragmentCBuilder implements FragmentComponentBuilder {
        private Fragment fragment;

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            this.fragment = fragment;
            return this;
        }

        @Override
        public FragmentComponent build() {
            return new FragmentCImpl(fragment);
        }
    }

    private final class FragmentCImpl extends BaseContract implements DefaultViewModelFactories.FragmentEntryPoint {
        private final Fragment fragment;

        FragmentCImpl(Fragment fragment) {
            this.fragment = fragment;
        }

        /**
         * The fragment itself is the saved-state owner, and its arguments, possibly null, act as
         * the default arguments; the result is a one-element set.
         */
        @Override
        public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
            return Collections.singleton(viewModelFactory(fragment, fragment.getArguments()));
        }

        /**
         * The inject methods from here on have empty bodies, so within this component the only
         * route to dependencies that a fragment gets is getFragmentViewModelFactory.
         */
        @Override
        public void injectFragment(app.catalog.adapter.ExploreFragment target) {
        }

        @Override
        public void injectCatalogDetailsFragment(app.catalog.details.CatalogDetailsFragment target) {
        }

        @Override
        public void inject(app.catalog.details.FullScreenGalleryDialog target) {
        }

        @Override
        public void onDetailsReady(app.catalog.details.SuccessDialogFragment target) {
        }

        @Override
        public void injectBookmarkFragment(app.bookmark.fragment.BookmarkFragment target) {
        }

        @Override
        public void injectFragment(app.commission.ui.CommissionMeterFragment target) {
        }

        @Override
        public void injectBaseFragment(app.core.ui.base.BaseFragment target) {
        }

        @Override
        public void injectBaseFragment(app.core.ui.base.HiltBaseFragment target) {
        }

        @Override
        public void inject(app.di.dialog.base.UpdateDialogFragment target) {
        }

        @Override
        public void inject(app.di.sheet.base.WebViewDialogFragment target) {
        }

        @Override
        public void injectDistrictSearchDialog(app.district.search2.DistrictSearchDialog target) {
        }

        @Override
        public void injectFeedbackDialog(app.feedback.getform.view.FeedbackDialog target) {
        }

        @Override
        public void injectGetFormDialog(app.feedback.rating.view.RatingDialog target) {
        }

        @Override
        public void injectFilterDialogFragment(app.filter.binding.FilterDialogFragment target) {
        }

        @Override
        public void injectFilterFragment(app.filter.binding.FilterFragment target) {
        }

        @Override
        public void onFragmentReady(app.login.enter.EnterFragment target) {
        }

        @Override
        public void injectVerifyOtpFragment(app.login.verify.view.VerifyOtpFragment target) {
        }

        @Override
        public void injectMainFragment(app.main.fragment.MainFragment target) {
        }

        @Override
        public void injectSettingsActivity(app.more.MoreFragment target) {
        }

        @Override
        public void bind(app.profile.details.ProfileDetailsFragment target) {
        }

        @Override
        public void injectSaveSearchConfirmFragment(app.savesearch.confirm.SaveSearchConfirmFragment target) {
        }

        @Override
        public void injectSaveSearchLocationFragment(app.savesearch.location.SaveSearchLocationFragment target) {
        }

        @Override
        public void inject(app.savesearch.result.SaveSearchResultFragment target) {
        }

        @Override
        public void onConfigLoaded(app.splash.fragment.SplashFragment target) {
        }

        @Override
        public void inject(app.telviro.confirm.TelviroConfirmDialog target) {
        }

        @Override
        public void attach(app.telviro.main.ui.TelviroDialog target) {
        }

        @Override
        public void inject(app.ui.savesearch.wizard.SaveSearchDialogFragment target) {
        }

        @Override
        public void inject(app.ui.savesearch.wizard.SaveSearchWizardDialogFragment target) {
        }

        @Override
        public void injectFragment(app.visit.catalog.adapter.ChangeVisitTimeDialog target) {
        }

        @Override
        public void inject(app.visit.catalog.adapter.IxvoNexFragment target) {
        }

        @Override
        public void inject(app.visit.details.observers.SupportDialog target) {
        }

        @Override
        public void navigate(app.visit.details.observers.VisitDetailsDialogFragment target) {
        }

        @Override
        public void injectFollowUpDialog(app.visit.followup.VisitFollowUpDialog target) {
        }

        /**
         * Has an empty body like the inject methods above, so the dialog gets nothing from this
         * call.
         */
        @Override
        public void injectFragment2(ir.elrara.app.presentation.ui.login.wizard.hilt.LoginWizardDialog target) {
        }
    }
}
