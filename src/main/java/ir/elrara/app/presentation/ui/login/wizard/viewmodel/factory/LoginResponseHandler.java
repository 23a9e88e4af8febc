/*
 * Handles the config request's result. A success is converted to ConfigModel2, cached globally and
 * in preferences, its app id applied, its token used to send a device log, and then published; an
 * error is published with its first API message. Both outcomes land in the view model's
 * mutableErrors as a LoadResult, and any other result type posts nothing.
 */
package ir.elrara.app.presentation.ui.login.wizard.viewmodel.factory;

import android.content.SharedPreferences;
import androidx.preference.PreferenceManager;

import app.analytics.ConfigHolder;
import app.user.session.UserSession;
import app.catalog.details2.AppIdHelpers;
import app.catalog.details2.CatalogHelpers;
import app.core.common.LoadResult;
import app.core.common.LoadState;
import app.domain.model2.PermissionState;
import app.model.ApiError;
import app.model.Config;
import app.model.Result;
import app.usecase.PostDeviceLogUseCase;

import com.google.gson.Gson;

import ir.elrara.app.presentation.App;
import ir.elrara.app.presentation.ui.login.wizard.viewModel.LoginWizardViewModel;

import androidx.lifecycle.MutableLiveData;

import ui.splash.model.ConfigModel2;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class LoginResponseHandler extends Lambda implements Function1 {
    public final LoginWizardViewModel viewModel;

    public LoginResponseHandler(LoginWizardViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object res) {
        if (res instanceof Result.Success) {
            Config result = (Config) ((Result.Success) res).data;
            ConfigModel2 configModel2 = null;
            if (result != null) {
                configModel2 = CatalogHelpers.toConfigModel(result);
            }

            // The converted model goes to ConfigHolder.config and is saved as JSON under
            // config_model; apply writes asynchronously, so the in-memory holder is what readers
            // see right away.
            if (configModel2 != null) {
                ConfigHolder.config = configModel2;
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(App.getAppContext());
                Gson gson = new Gson();
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("config_model", gson.toJson(configModel2));
                editor.apply();
            }

            if (configModel2 != null) {
                String s = configModel2.appId;
                if (s != null) {
                    AppIdHelpers.applyAppId(s);
                }
            }

            LoginWizardViewModel wizardViewModel = this.viewModel;
            // Without a token no device log is sent, but SUCCESS is still posted below.
            String token = configModel2 != null ? configModel2.token : null;

            PermissionState loginMode = wizardViewModel.loginMode;
            // The catch covers building and starting the request, including a null loginMode; the
            // failure is only printed and the flow continues to the SUCCESS update.
            if (token != null)
                try {
                    String permission = loginMode.getValue();
                    String playerId = UserSession.cachedUserId;
                    String fcmToken = UserSession.cachedMobileNumber;

                    PostDeviceLogUseCase.Inputs inputs = new PostDeviceLogUseCase.Inputs(token, permission, playerId, fcmToken, null);
                    wizardViewModel.observe(wizardViewModel.sendDeviceLogUseCase.execute(inputs, EmptyErrorMapper.instance),
                            IgnoreResponseHandler.instance);
                } catch (Exception thr) {
                    thr.printStackTrace();
                }

            // SUCCESS is posted even when conversion gave null, carrying that null model.
            this.viewModel.mutableErrors.setValue(new LoadResult<>(LoadState.SUCCESS, configModel2, null, 0, 0, 28));
        } else if (res instanceof Result.Error) {
            MutableLiveData<LoadResult<ConfigModel2>> mutableErrors = this.viewModel.mutableErrors;
            Result.Error error = (Result.Error) res;
            // Only the first ApiError's message is kept; an empty error list yields null from
            // getOrNull, so ERROR is posted with a null message.
            ApiError apiError = (ApiError) CollectionsKt.getOrNull(error.errors, 0);
            String msg = apiError != null ? apiError.message : null;
            LoadResult<ConfigModel2> loadResult = new LoadResult<>(LoadState.ERROR, null, msg, 0, 0, 26);

            mutableErrors.setValue(loadResult);
        }

        return Unit.INSTANCE;
    }
}
