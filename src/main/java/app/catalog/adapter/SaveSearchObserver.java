/*
 * Updates the save-search card from explore events. ClearEvent and ShowListEvent set the card
 * title to the add-search or search-result string and hide the badge. ResultCountEvent sets the
 * search-result title and shows the count in the badge. Any other event is ignored.
 */
package app.catalog.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import ir.elrara.app.R;
import ir.elrara.app.presentation.ui.explore.viewmodel.ExploreViewModel;

public final class SaveSearchObserver<T> implements Observer {
    public final ExploreFragment fragment;

    public SaveSearchObserver(ExploreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        String string;
        TextView titleView;
        ExploreViewModel.ExploreEvent exploreEvent = (ExploreViewModel.ExploreEvent) obj;
        // The two title-only branches only choose the view and the text; the shared tail below
        // sets the text and hides the badge.
        if (exploreEvent instanceof ExploreViewModel.ExploreEvent.ClearEvent) {
            TextView clearTitleView = (TextView) fragment.findViewCached(R.id.saveSearchCardTv);
            string = fragment.getString(R.string.add_search);
            titleView = clearTitleView;
        } else if (exploreEvent instanceof ExploreViewModel.ExploreEvent.ShowListEvent) {
            TextView listTitleView = (TextView) fragment.findViewCached(R.id.saveSearchCardTv);
            string = fragment.getString(R.string.search_result);
            titleView = listTitleView;
        } else if (exploreEvent instanceof ExploreViewModel.ExploreEvent.ResultCountEvent) {
            TextView countTitleView = (TextView) fragment.findViewCached(R.id.saveSearchCardTv);
            countTitleView.setText(fragment.getString(R.string.search_result));
            TextView badgeView = (TextView) fragment.findViewCached(R.id.saveSearchCardBadgeTv);
            badgeView.setVisibility(View.VISIBLE);
            TextView countBadgeView = (TextView) fragment.findViewCached(R.id.saveSearchCardBadgeTv);
            StringBuilder sb = new StringBuilder();
            sb.append(((ExploreViewModel.ExploreEvent.ResultCountEvent) exploreEvent).count);
            // Appending an empty string turns the count into text, so a count of 12 is shown as
            // "12".
            sb.append("");
            countBadgeView.setText(sb.toString());
            // The early return keeps the shared tail from hiding the badge that was just shown.
            return;
        } else {
            return;
        }
        titleView.setText(string);
        TextView hiddenBadgeView = (TextView) fragment.findViewCached(R.id.saveSearchCardBadgeTv);
        hiddenBadgeView.setVisibility(View.GONE);
    }
}
