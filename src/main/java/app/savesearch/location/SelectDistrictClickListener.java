/*
 * On click, logs an analytics event and opens the district search dialog on the fragment's child
 * FragmentManager. The fragment's selectionState map, keyed by the dialog tag, keeps it from
 * opening again while the entry stays TRUE.
 */
package app.savesearch.location;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.analytics.Analytics;
import app.core.ui.base.BaseDialog;
import app.district.search2.DistrictSearchDialog;

public final class SelectDistrictClickListener implements View.OnClickListener {
    public final SaveSearchLocationFragment fragment;

    public SelectDistrictClickListener(SaveSearchLocationFragment saveSearchLocationFragment) {
        this.fragment = saveSearchLocationFragment;
    }

    @Override
    public final void onClick(View view) {
        Analytics.sendEvent$default(Analytics.INSTANCE, Analytics.ScreenName.SAVE_SEARCH, Analytics.EventName.SHOW_DISTRICT_SEARCH, null, null, 12);
        SaveSearchLocationFragment saveSearchLocationFragment = this.fragment;
        int defaultMode = SaveSearchLocationFragment.DEFAULT_MODE;
        DistrictSearchDialog.Companion companion = DistrictSearchDialog.companion;
        String tag = DistrictSearchDialog.TAG;
        // Show the dialog only once per tag
        Boolean bool = saveSearchLocationFragment.selectionState.get(tag);
        // A missing entry or FALSE both allow showing the dialog. This listener only ever sets
        // TRUE, so repeated taps do not stack dialogs until other code resets the entry.
        if (bool == null || !bool.booleanValue()) {
            saveSearchLocationFragment.selectionState.put(tag, Boolean.TRUE);
            // Passes the title LiveData's current value, which can be null if nothing has been
            // posted yet.
            BaseDialog dialog = companion.newInstance(saveSearchLocationFragment.getViewModel().title.getValue(), false);
            FragmentManager childFragmentManager = saveSearchLocationFragment.getChildFragmentManager();
            // The same tag serves as the FragmentManager tag and as the selectionState key.
            dialog.show(childFragmentManager, tag);
        }
    }
}
