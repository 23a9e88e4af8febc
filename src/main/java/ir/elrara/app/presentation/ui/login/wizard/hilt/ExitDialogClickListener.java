/*
 * Click handler for the login wizard's exit control: onClick shows a ConfirmDialogFragment with
 * the exit message through the dialog's child fragment manager. It passes that dialog
 * ConfirmLogoutAction, which logs a "yes" LOGOUT_REQUEST event, marks the view model as loading
 * and requests the config with LoginResponseHandler handling the result, and
 * ExitDialogResultHandler, which logs "cancel" or "no".
 */
package ir.elrara.app.presentation.ui.login.wizard.hilt;

import android.view.View;

import app.analytics.Analytics;
import app.core.common.LoadResult;
import app.core.common.LoadState;
import app.core.ui.base.ConfirmDialogFragment;
import app.usecase.GetConfigUseCase;

import ir.elrara.app.R;
import ir.elrara.app.presentation.ui.login.wizard.viewModel.LoginWizardViewModel;
import ir.elrara.app.presentation.ui.login.wizard.viewmodel.factory.ErrorParserFunction;
import ir.elrara.app.presentation.ui.login.wizard.viewmodel.factory.LoginResponseHandler;

import ui.splash.model.ConfigModel2;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class ExitDialogClickListener implements View.OnClickListener {
    public final LoginWizardDialog fragment;

    public ExitDialogClickListener(LoginWizardDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        String message = this.fragment.getString(R.string.exit_dialog_message);

        // Local zero-argument action; it reaches the wizard dialog through the enclosing listener
        // instance.
        class ConfirmLogoutAction extends Lambda implements Function0 {
            ConfirmLogoutAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                Pair[] params = new Pair[1];
                params[0] = new Pair<>(Analytics.EventParam.ACTION, "yes");
                Analytics.sendEventWithDefaults(Analytics.INSTANCE, Analytics.ScreenName.LOGIN,
                        Analytics.EventName.LOGOUT_REQUEST, MapsKt.hashMapOf(params), null, 8);

                LoginWizardDialog dialog = ExitDialogClickListener.this.fragment;
                String TAG = LoginWizardDialog.TAG;
                LoginWizardViewModel model = dialog.getViewModel();
                LoadResult<ConfigModel2> loading = new LoadResult<>(LoadState.LOADING, null, null, 0, 0, 30);
                // LOADING is posted before the request starts, so observers of mutableErrors see
                // it before LoginResponseHandler posts SUCCESS or ERROR.
                model.mutableErrors.setValue(loading);

                GetConfigUseCase.Inputs inputs = new GetConfigUseCase.Inputs("", null);

                model.observe(model.getConfigUseCase.execute(inputs, new ErrorParserFunction(model.exceptionParser)),
                        new LoginResponseHandler(model));
                return Unit.INSTANCE;
            }
        }

        // Shown through the child fragment manager so the confirm dialog belongs to the wizard
        // dialog, with no tag.
        ConfirmDialogFragment.newInstance(message, new ConfirmLogoutAction(), ExitDialogResultHandler.instance).show(this.fragment.getChildFragmentManager(), null);
    }
}
