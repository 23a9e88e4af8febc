/*
 * Holds the splash fragment's dependencies and state: the config and device-log use cases, an
 * error-message provider, a LiveData of config load results, the last config route data and a
 * permission state. Only the constructor is defined, so filling result, routeData and status is
 * left to callers.
 */
package ir.elrara.app.presentation.ui.splash.fragment.viewmodel;

import app.usecase.GetConfigUseCase;
import app.usecase.PostDeviceLogUseCase;
import app.core.common.BaseViewModel;
import app.core.common.ErrorMessageProvider;
import app.core.common.LoadResult;
import app.domain.model2.PermissionState;
import ui.splash.model.ConfigModel2;

import androidx.lifecycle.MutableLiveData;

public final class SplashViewModel extends BaseViewModel {
    public final ErrorMessageProvider exceptionParser;
    public final GetConfigUseCase getConfigUseCase;
    public final MutableLiveData<LoadResult<ConfigModel2>> result = new MutableLiveData<>();
    public ConfigModel2 routeData;
    public final PostDeviceLogUseCase sendDeviceLogUseCase;
    /**
     * Starts at DEFAULT, so readers see a defined state before any permission result is stored.
     */
    public PermissionState status = PermissionState.DEFAULT;

    public SplashViewModel(GetConfigUseCase getConfigUseCase, PostDeviceLogUseCase sendDeviceLogUseCase, ErrorMessageProvider exceptionParser) {
        super();
        this.getConfigUseCase = getConfigUseCase;
        this.sendDeviceLogUseCase = sendDeviceLogUseCase;
        this.exceptionParser = exceptionParser;
    }
}
