/*
 * Handles two click actions on the explore screen, chosen by the which selector fixed at
 * construction. Selector 0 logs an event and opens the district search dialog at most once per
 * tag, recording that in the fragment's dialogShownFlags map. Selector 1 logs a SHOW_FILTER event
 * and asks the fragment to show its filter dialog. The fragment is held as Object and cast to
 * ExploreFragment on each click, so a listener built with any other type fails with a
 * ClassCastException when clicked.
 */
package unnamed;

import android.view.View;

import app.analytics.Analytics;
import app.catalog.adapter.ExploreFragment;
import app.core.ui.base.BaseDialog;
import app.district.search2.DistrictSearchDialog;

import java.util.Objects;

public final class FilterButtonClickListener implements View.OnClickListener {
    public final Object fragment;
    // Selects which explore screen action this listener performs.
    public final int which;

    public FilterButtonClickListener(int which, Object fragment) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                Analytics.sendEvent$default(Analytics.INSTANCE, Analytics.ScreenName.EXPLORE, Analytics.EventName.SHOW_DISTRICT_SEARCH, null, null, 12);
                ExploreFragment exploreFragment = (ExploreFragment) this.fragment;
                int defaultFlags = ExploreFragment.DEFAULT_FLAGS;
                Objects.requireNonNull(exploreFragment);
                DistrictSearchDialog.Companion companion = DistrictSearchDialog.Companion;
                String tag = DistrictSearchDialog.TAG;
                // A missing entry counts as not shown, so the first click opens the dialog. Once
                // the flag is set to true, later clicks return without showing a second copy,
                // because nothing here resets it.
                Boolean shown = exploreFragment.dialogShownFlags.get(tag);
                if (shown == null || !shown.booleanValue()) {
                    exploreFragment.dialogShownFlags.put(tag, Boolean.TRUE);
                    // The dialog is built from the view model's filters value as it stands at
                    // click time, not from a value captured when the listener was created.
                    BaseDialog districtDialog = companion.newInstance(exploreFragment.getExploreViewModel().getFilters().getValue(), true);
                    androidx.fragment.app.FragmentManager childFragmentManager = exploreFragment.getChildFragmentManager();
                    v0.l.b.k.d(childFragmentManager, "childFragmentManager");
                    districtDialog.show(childFragmentManager, tag);
                    return;
                }
                return;
            case 1:
                Analytics analytics = Analytics.INSTANCE;
                Analytics.ScreenName screenName = Analytics.ScreenName.EXPLORE;
                Analytics.EventName eventName = Analytics.EventName.SHOW_FILTER;
                kotlin.Pair<Analytics.EventParam, String>[] params = new kotlin.Pair[1];
                params[0] = new kotlin.Pair<>(Analytics.EventParam.REF, "filter button");
                // The REF parameter records the filter button as the source of this SHOW_FILTER
                // event.
                Analytics.sendEvent$default(analytics, screenName, eventName, kotlin.collections.MapsKt.hashMapOf(params), null, 8);
                ExploreFragment exploreFragment2 = (ExploreFragment) this.fragment;
                int defaultFlags2 = ExploreFragment.DEFAULT_FLAGS;
                exploreFragment2.showFilterDialog();
                return;
            default:
                // Any selector other than 0 or 1 throws a NullPointerException.
                throw null;
        }
    }
}
