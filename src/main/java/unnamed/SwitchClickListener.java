/*
 * Handles two Explore screen clicks by kind: kind 0 toggles the view mode through the explore view
 * model, and kind 1 logs an OPEN_SAVE_SEARCH event and opens the save-search wizard dialog once.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.core.ui.base.BaseDialog;
import app.analytics.Analytics;
import app.catalog.adapter.ExploreFragment;
import app.ui.savesearch.wizard.SaveSearchWizardDialogFragment;

public final class SwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SwitchClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                // Other kinds throw a NullPointerException.
                throw null;
            }
            // The event is logged on every tap, even when the guard below blocks the dialog.
            Analytics.logEvent$default(Analytics.INSTANCE, Analytics.ScreenName.EXPLORE, Analytics.EventName.OPEN_SAVE_SEARCH, null, null, 12);
            ExploreFragment exploreFragment = (ExploreFragment) this.target;
            SaveSearchWizardDialogFragment.Companion companion = SaveSearchWizardDialogFragment.Companion;
            String str = SaveSearchWizardDialogFragment.TAG;
            // dialogShownFlags keyed by the dialog TAG act as a show-once guard: a missing or
            // false entry allows the dialog, and the flag is set to TRUE before show, so a second
            // tap does nothing.
            Boolean shown = exploreFragment.dialogShownFlags.get(str);
            if (shown == null || !shown) {
                exploreFragment.dialogShownFlags.put(str, Boolean.TRUE);
                BaseDialog dialog = companion.newInstance(null);
                FragmentManager childFragmentManager = exploreFragment.getChildFragmentManager();
                dialog.show(childFragmentManager, str);
            }
        } else {
            ((ExploreFragment) this.target).getExploreViewModel().toggleViewMode();
        }
    }
}
