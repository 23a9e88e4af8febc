/*
 * On a toolbar click, logs a profile-details analytics event tagged with the current login state,
 * then opens the login wizard.
 */
package app.visit.catalog.adapter;

import android.view.View;

import app.analytics.Analytics;
import app.user.session.UserSession;

import java.util.Objects;

public final class VisitsLoginClickListener implements View.OnClickListener {
    public final IxvoNexFragment fragment;

    @Override
    public final void onClick(View view) {
        Analytics analytics = Analytics.INSTANCE;
        Analytics.ScreenName screen = Analytics.ScreenName.VISITS_MANAGEMENT_TOOLBAR;
        Analytics.EventName event = Analytics.EventName.SHOW_PROFILE_DETAILS;
        kotlin.Pair[] params = new kotlin.Pair[1];
        Analytics.EventParam param = Analytics.EventParam.IS_LOGIN;
        Objects.requireNonNull(this.fragment.getViewModel());
        // The login state is sent as the text "true" or "false" under the IS_LOGIN parameter.
        String isLoggedIn = String.valueOf(UserSession.isLoggedIn());
        params[0] = new kotlin.Pair<>(param, isLoggedIn);
        Analytics.sendEvent(analytics, screen, event, kotlin.collections.MapsKt.hashMapOf(params), null, 8);
        // The event is sent before the wizard opens, so it is logged even if opening the wizard
        // throws.
        this.fragment.showLoginWizard(true);
    }

    public VisitsLoginClickListener(IxvoNexFragment fragment) {
        this.fragment = fragment;
    }
}
