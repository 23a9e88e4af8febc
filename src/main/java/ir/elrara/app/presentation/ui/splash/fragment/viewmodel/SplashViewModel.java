package ir.elrara.app.presentation.ui.splash.fragment.viewmodel;

import app.usecase.GetConfigUseCase;
import app.usecase.PostDeviceLogUseCase;
import app.core.common.BaseViewModel;
import app.core.common.ErrorMessageProvider;
import app.core.common.LoadResult;
import app.domain.model2.PermissionState;
import ui.splash.model.ConfigModel2;

import p0.p.t;

public final class SplashViewModel extends BaseViewModel {
    public final ErrorMessageProvider exceptionParser;
    public final GetConfigUseCase getConfigUseCase;
    public final t<LoadResult<ConfigModel2>> result = new t<>();
    public ConfigModel2 routeData;
    public final PostDeviceLogUseCase sendDeviceLogUseCase;
    public PermissionState status = PermissionState.DEFAULT;

    public SplashViewModel(GetConfigUseCase getConfigUseCase, PostDeviceLogUseCase sendDeviceLogUseCase, ErrorMessageProvider exceptionParser) {
        super();
        this.getConfigUseCase = getConfigUseCase;
        this.sendDeviceLogUseCase = sendDeviceLogUseCase;
        this.exceptionParser = exceptionParser;
    }
}
