/*
 * Drives VisitFollowUpDialog from each LoadResult, keyed on its state ordinal. The first state
 * turns the loading state on, and the third turns it off and toasts any error. On the second state
 * it reads the view model's visit and status and reports the visit to the callback method that
 * matches the status. It then dismisses the dialog and turns loading off.
 */
package app.visit.followup;

import androidx.lifecycle.Observer;

import app.core.common.LoadResult;
import app.analytics.FormatUtils;
import app.domain.model2.CustomerCatalogModel;
import ir.elrara.app.presentation.ui.ixvoNex.followUp.dialog.listener.FollowUpActionListener;
import ir.elrara.app.presentation.ui.ixvoNex.followUp.viewModel.VisitFollowUpViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class FollowUpStatusObserver<T> implements Observer<T> {
    public final VisitFollowUpDialog fragment;

    public FollowUpStatusObserver(VisitFollowUpDialog visitFollowUpDialog) {
        this.fragment = visitFollowUpDialog;
    }

    @Override
    public final void onChanged(T result) {
        LoadResult loadResult = (LoadResult) result;
        int ordinal = loadResult.state.ordinal();
        if (ordinal == 0) {
            VisitFollowUpDialog.setLoadingState(this.fragment, true);
        } else if (ordinal == 1) {
            VisitFollowUpDialog fragment = this.fragment;
            String tag = VisitFollowUpDialog.TAG;
            // A null visit skips both the callback and the dismiss; loading is still turned off
            // below.
            CustomerCatalogModel model = fragment.getViewModel().visit;
            if (model != null) {
                VisitFollowUpViewModel.VisitStatus followUpStatus = fragment.getViewModel().status;
                if (followUpStatus == null) {
                    // A null status throws UninitializedPropertyAccessException naming
                    // followUpStatus, so the view model must have its status set before this state
                    // arrives.
                    Intrinsics.throwUninitializedPropertyAccessException("followUpStatus");
                    throw null;
                }
                // Report the chosen status to the listener, then close the dialog
                int ordinal2 = followUpStatus.ordinal();
                // A null callback only skips the notification; the dialog still dismisses.
                FollowUpActionListener followUpActionListener = fragment.callback;
                // Ordinals 0 to 3 map to pending, done, cancelled and rescheduled; for example,
                // ordinal 2 calls onFollowUpCancelled. Any higher ordinal neither notifies nor
                // dismisses.
                if (ordinal2 == 0) {
                    if (followUpActionListener != null) {
                        followUpActionListener.onFollowUpPending(model);
                    }
                    fragment.dismiss();
                } else if (ordinal2 == 1) {
                    if (followUpActionListener != null) {
                        followUpActionListener.onFollowUpDone(model);
                    }
                    fragment.dismiss();
                } else if (ordinal2 == 2) {
                    if (followUpActionListener != null) {
                        followUpActionListener.onFollowUpCancelled(model);
                    }
                    fragment.dismiss();
                } else if (ordinal2 == 3) {
                    if (followUpActionListener != null) {
                        followUpActionListener.onFollowUpRescheduled(model);
                    }
                    fragment.dismiss();
                }
            }
            // Runs after the dismiss too, so the loading state is cleared even once the dialog is
            // closing.
            VisitFollowUpDialog.setLoadingState(this.fragment, false);
        } else if (ordinal == 2) {
            VisitFollowUpDialog.setLoadingState(this.fragment, false);
            String error = loadResult.error;
            if (error != null) {
                FormatUtils.instance.showToast(error);
            }
        }
    }
}
