/*
 * Handles two actions on the catalog details screen, chosen by which: 0 rebooks and 1 changes the
 * follow-up. Rebooking is gated by a feature flag. When the flag is enabled the listener calls
 * telviRo on the fragment with the rebook screen marker, and otherwise it shows a toast with the
 * disabled message. In both cases the REBOOK event is logged first.
 */
package unnamed;

import android.view.View;

import java.util.HashMap;

import app.analytics.Analytics;
import app.analytics.FeatureFlags;
import app.analytics.FormatUtils;
import app.catalog.details.CatalogDetailsFragment;
import app.domain.model2.AppScreen;

import ir.elrara.app.R;

public final class TelviRoClickListener implements View.OnClickListener {
    public final Object fragment;
    // Selects which catalog details action this listener performs.
    public final int which;

    public TelviRoClickListener(int which, Object fragment) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int which = this.which;
        // Selector 1 logs CHANGE_FOLLOW_UP and then calls changeFollowUp. Any selector other than
        // 0 or 1 throws a NullPointerException.
        if (which != 0) {
            if (which == 1) {
                Analytics.sendEvent$default(Analytics.INSTANCE, Analytics.ScreenName.CATALOG_DETAILS, Analytics.EventName.CHANGE_FOLLOW_UP, null, null, 12);
                CatalogDetailsFragment.changeFollowUp((CatalogDetailsFragment) this.fragment);
                return;
            }
            throw null;
        }
        boolean isEnabled = FeatureFlags.isEnabled(2048L);
        Analytics analytics = Analytics.INSTANCE;
        Analytics.ScreenName screenName = Analytics.ScreenName.CATALOG_DETAILS;
        Analytics.EventName eventName = Analytics.EventName.REBOOK;
        // The parameter map stays null while the action is enabled, so the event carries
        // IS_ACTION_DISABLE=true only for clicks made while it is disabled.
        HashMap map = null;
        if (!isEnabled) {
            kotlin.Pair<Analytics.EventParam, String>[] params = new kotlin.Pair[1];
            params[0] = new kotlin.Pair<>(Analytics.EventParam.IS_ACTION_DISABLE, "true");
            map = kotlin.collections.MapsKt.hashMapOf(params);
        }
        Analytics.sendEvent$default(analytics, screenName, eventName, map, null, 8);
        if (isEnabled) {
            CatalogDetailsFragment.telviRo((CatalogDetailsFragment) this.fragment, AppScreen.CATALOG_DETAILS_REBOOK);
            return;
        }
        FormatUtils formatUtils = FormatUtils.instance;
        String string = ((CatalogDetailsFragment) this.fragment).getString(R.string.telviRoDisabledMessage);
        v0.l.b.k.d(string, "getString(R.string.telviRoDisabledMessage)");
        formatUtils.showToast(string);
    }
}
