/*
 * Callback that maps a Result holding an Activation onto the view model's mutableResult as
 * LoadResult<ActivationModel>. On success it copies the Activation and its nested User field by
 * field into the domain models, on error it reports the first ApiError's message, and other Result
 * subtypes set nothing.
 */
package app.presentation.ui.login.verify.factory;

import app.core.common.LoadResult;
import app.core.common.LoadState;
import app.domain.model.ActivationModel;
import app.domain.model.UserModel;
import app.model.Activation;
import app.model.ApiError;
import app.model.Result;
import app.model.User;

import ir.elrara.app.presentation.ui.login.verify.viewmodel.VerifyViewModel;

import java.util.List;

import kotlin.Unit;
import v0.l.b.k;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class VerifyResultHandler extends Lambda implements Function1 {
    public final VerifyViewModel viewModel;

    @Override
    public Object invoke(Object value) {
        Result verifyResult = (Result) value;
        k.e(verifyResult, "verifyResult");
        if (verifyResult instanceof Result.Success) {
            Activation activation = (Activation) ((Result.Success) verifyResult).data;
            ActivationModel model;
            // A null payload gives a SUCCESS result with a null model rather than an error.
            if (activation != null) {
                k.e(activation, "$this$toActivationModel");
                String accessToken = activation.accessToken;
                String tokenType = activation.tokenType;
                User user = activation.addressUser;
                UserModel userModel = null;
                // A missing user leaves addressUser null in the ActivationModel while both token
                // fields are still copied.
                if (user != null) {
                    k.e(user, "$this$toUserModel");
                    userModel = new UserModel(user.addressUserUuid, user.mobileNumber, user.fullName, user.gender);
                }
                model = new ActivationModel(accessToken, tokenType, userModel);
            } else {
                model = null;
            }

            LoadResult<ActivationModel> result = new LoadResult<>(LoadState.SUCCESS, model, null, 0, 0, 24);
            this.viewModel.mutableResult.setValue(result);
        } else if (verifyResult instanceof Result.Error) {
            List<ApiError> errors = ((Result.Error) verifyResult).errors;
            // Only the first error is used; for an empty list getOrNull returns null, and the
            // ERROR result then carries a null message.
            ApiError error = CollectionsKt.getOrNull(errors, 0);
            String message = error != null ? error.message : null;
            this.viewModel.mutableResult.setValue(new LoadResult<>(LoadState.ERROR, null, message, 0, 0, 26));
        }

        return Unit.INSTANCE;
    }

    public VerifyResultHandler(VerifyViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
