/*
 * Handles the submit button. It first logs SUBMIT_TELVIRO with the login state. A signed-in user's
 * booking is then started in the view model; otherwise the picker dialog opens with false.
 */
package app.telviro.main.ui;

import android.view.View;

import app.analytics.Analytics;
import app.user.session.UserSession;

import ir.elrara.app.R;
import ir.elrara.app.presentation.common.view.HichButton;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class SubmitClickListener implements View.OnClickListener {
    public final TelviroDialog fragment;

    @Override
    public void onClick(View view) {
        Analytics.sendEvent$default(
                Analytics.INSTANCE,
                Analytics.ScreenName.TELVIRO_SELECT_TIME,
                Analytics.EventName.SUBMIT_TELVIRO,
                MapsKt.hashMapOf(new Pair[]{
                        new Pair<>(Analytics.EventParam.IS_LOGIN, String.valueOf(UserSession.isLoggedIn()))
                }),
                null,
                8
        );
        // The login state is read again here rather than reusing the value that was logged.
        if (UserSession.isLoggedIn()) {
            fragment.getViewModel().submitBooking();
            HichButton btnSubmit = (HichButton) fragment._$_findCachedViewById(R.id.btnSubmit);
            // The button is disabled to block repeated submits while the request is running;
            // TelviroStateObserver enables it again on any result that is not LOADING.
            btnSubmit.setEnabled(false);
        } else {
            TelviroDialog.showPickerDialog(fragment, false);
        }
    }

    public SubmitClickListener(TelviroDialog fragment) {
        this.fragment = fragment;
    }
}
