/*
 * Callback over a config Result that turns it into the LoadResult published on viewModel.result.
 * On success it converts the Config to a ConfigModel2 and keeps it in viewModel.routeData and
 * ConfigHolder. It then saves the model as JSON in the default preferences, applies the app id,
 * and sends a device-log request when a token is present, all before publishing SUCCESS. On error
 * it publishes ERROR carrying the first error's message.
 */
package ui.splash.viewmodel;

import android.content.SharedPreferences;
import androidx.preference.PreferenceManager;

import com.google.gson.Gson;

import app.analytics.ConfigHolder;
import app.catalog.details2.AppIdHelpers;
import app.catalog.details2.CatalogHelpers;
import app.core.common.LoadResult;
import app.core.common.LoadState;
import app.domain.model2.PermissionState;
import app.model.ApiError;
import app.model.Config;
import app.model.Result;
import app.usecase.PostDeviceLogUseCase;
import app.user.session.UserSession;

import ir.elrara.app.presentation.App;
import ir.elrara.app.presentation.ui.splash.fragment.viewmodel.SplashViewModel;

import ui.splash.model.ConfigModel2;

import kotlin.Unit;
import v0.l.b.k;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ConfigResultHandler extends Lambda implements Function1 {
    public final SplashViewModel viewModel;

    public ConfigResultHandler(SplashViewModel splashViewModel) {
        super(1);
        this.viewModel = splashViewModel;
    }

    // Stores a received config and reports the device, or publishes the first error.
    @Override
    public Object invoke(Object o) {
        Result result = (Result) o;
        ConfigModel2 config;
        k.e(result, "res");
        if (result instanceof Result.Success) {
            SplashViewModel splashViewModel = viewModel;
            Config data = (Config) ((Result.Success) result).data;
            // A success without data leaves routeData null; in that case nothing is stored, and
            // SUCCESS is still published with null data.
            splashViewModel.routeData = data != null ? CatalogHelpers.toConfigModel(data) : null;
            config = viewModel.routeData;
            if (config != null) {
                k.e(config, "configModel");
                ConfigHolder.config = config;
                // apply queues the write without waiting for it. The persisted copy is the JSON
                // stored under config_model.
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(App.getAppContext());
                Gson gson = new Gson();
                SharedPreferences.Editor editor = preferences.edit();
                String json = gson.toJson(config);
                editor.putString("config_model", json);
                editor.apply();
                String appId = config.appId;
                if (appId != null) {
                    AppIdHelpers.applyAppId(appId);
                }
                SplashViewModel logViewModel = viewModel;
                String token = config.token;
                PermissionState status = logViewModel.status;
                // The device log is sent only when the config carries a token. It combines the
                // permission status value with the cached UserSession fields.
                if (token != null) {
                    try {
                        String value = status.getValue();
                        String playerId = UserSession.cachedUserId;
                        String fcmToken = UserSession.cachedMobileNumber;
                        k.e(token, "token");
                        k.e(value, "notificationPermission");
                        k.e(playerId, "playerId");
                        k.e(fcmToken, "fcmToken");
                        // ErrorToEmptyString maps failures to an empty string and
                        // IgnoreResultHandler drops the outcome. The catch stops any exception
                        // thrown while building the request from preventing the SUCCESS result
                        // below.
                        logViewModel.observe(logViewModel.sendDeviceLogUseCase.execute(new PostDeviceLogUseCase.Inputs(token, value, playerId, fcmToken, null), ErrorToEmptyString.INSTANCE), IgnoreResultHandler.INSTANCE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            SplashViewModel resultViewModel = viewModel;
            // Published last, so ConfigHolder.config and the saved JSON are already in place when
            // observers react.
            resultViewModel.result.setValue(new LoadResult<>(LoadState.SUCCESS, resultViewModel.routeData, null, 0, 0, 28));
        } else if (result instanceof Result.Error) {
            config = null;
            // getOrNull gives null for an empty error list. The ERROR result then carries a null
            // message, which StateObserver shows as empty text.
            ApiError apiError = (ApiError) CollectionsKt.getOrNull(((Result.Error) result).errors, 0);
            SplashViewModel errorViewModel = viewModel;
            errorViewModel.result.setValue(new LoadResult<>(LoadState.ERROR, config, apiError != null ? apiError.message : null, 0, 0, 26));
        }
        return Unit.INSTANCE;
    }
}
