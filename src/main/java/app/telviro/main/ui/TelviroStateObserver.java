/*
 * Drives the screen from the booking request's LoadResult. It enables the submit button again on
 * any state other than LOADING and toggles the loading overlay. On success, it opens the picker
 * dialog for the "visit_request-new" event type and the confirm dialog for the view model's
 * catalog otherwise. On failure, it shows the error as a toast and reloads both dates and
 * schedules.
 */
package app.telviro.main.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import app.analytics.FormatUtils;
import app.telviro.model.TelviroModel;
import app.core.common.LoadResult;
import app.core.common.LoadState;

import ir.elrara.app.R;
import ir.elrara.app.presentation.common.view.HichButton;

import kotlin.jvm.internal.Intrinsics;

public final class TelviroStateObserver<T> implements Observer {
    public final TelviroDialog fragment;

    @Override
    public void onChanged(Object value) {
        LoadResult result = (LoadResult) value;

        if (result.state != LoadState.LOADING) {
            HichButton btnSubmit = (HichButton) fragment._$_findCachedViewById(R.id.btnSubmit);
            btnSubmit.setEnabled(true);
        }
        // The branches test enum ordinals, so they depend on the declaration order of LoadState;
        // reordering its constants would send each state to a different branch.
        int ordinal = result.state.ordinal();
        if (ordinal == 0) {
            // Request in progress
            FrameLayout loadingView = (FrameLayout) fragment._$_findCachedViewById(R.id.loadingView);
            loadingView.setVisibility(View.VISIBLE);
        } else if (ordinal == 1) {
            // Done: open the next dialog depending on the event type
            FrameLayout loadingView = (FrameLayout) fragment._$_findCachedViewById(R.id.loadingView);
            loadingView.setVisibility(View.GONE);
            TelviroModel model = (TelviroModel) result.data;
            String eventType;
            // A null model or event type becomes the empty string, which then takes the confirm
            // dialog branch.
            if (model == null || (eventType = model.eventType) == null) {
                eventType = "";
            }
            // Intrinsics.areEqual compares values and accepts null on either side.
            if (Intrinsics.areEqual(eventType, "visit_request-new")) {
                TelviroDialog.showPickerDialog(fragment, true);
            } else {
                fragment.showConfirmDialog(fragment.getViewModel().catalogId);
            }
        } else if (ordinal == 2) {
            // Failed: show the message and reload the choices
            String error = result.error;
            // A failure with no message skips the toast but still hides the overlay and reloads.
            if (error != null) {
                FormatUtils.INSTANCE.showToast(error);
            }
            FrameLayout loadingView = (FrameLayout) fragment._$_findCachedViewById(R.id.loadingView);
            loadingView.setVisibility(View.GONE);
            fragment.getViewModel().loadVisitDates();
            fragment.getViewModel().loadSchedules();
        } else if (ordinal == 3) {
            FrameLayout loadingView = (FrameLayout) fragment._$_findCachedViewById(R.id.loadingView);
            loadingView.setVisibility(View.GONE);
        }
    }

    public TelviroStateObserver(TelviroDialog fragment) {
        this.fragment = fragment;
    }
}
