/*
 * Handles three FilterFragment buttons in one listener, with the branch chosen by $r8$classId.
 * Branch 0 sends the view model's filter, passed through copyWithDefaults$default, to the
 * fragment's filterCallback. Branch 1 logs a back event and calls dialogCallback.onLoaded. Branch
 * 2 logs a reset, applies a fresh FilterModel, clears hasActiveFilters, rebuilds the spinners and
 * calls dialogCallback.onFailed. Both callbacks are nullable fields on the fragment, and a null
 * callback silently ends that branch.
 */
package unnamed;

import android.view.View;

import app.analytics.Analytics;
import app.analytics.Analytics.EventName;
import app.analytics.Analytics.ScreenName;
import app.filter.model.FilterModel;
import app.filter.binding.FilterFragment;
import app.ui.callback.LoadCallback;
import app.ui.callback.SelectionListener;

import ir.elrara.app.presentation.ui.filter.viewmodel.FilterViewModel;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class FilterClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                FilterFragment filterFragment = (FilterFragment) this.target;
                SelectionListener selectionListener = filterFragment.filterCallback;
                if (selectionListener != null) {
                    // The listener receives the value returned by copyWithDefaults$default on the
                    // view model's filter; when filterCallback is null the click does nothing.
                    selectionListener.onSelected(FilterModel.copyWithDefaults$default(filterFragment.getViewModel().filter, null, null, false, false, null, null, null, null, false, false, false, false, false, false, false, 32767));
                    return;
                }
                return;
            case 1:
                // The back event is tagged with REF "Soft Key", telling it apart in analytics from
                // other ways of leaving the filter screen.
                Analytics.sendEvent$default(Analytics.INSTANCE, ScreenName.FILTER, EventName.BACK, MapsKt.hashMapOf(new Pair<>(Analytics.EventParam.REF, "Soft Key")), null, 8);
                LoadCallback loadCallback = ((FilterFragment) this.target).dialogCallback;
                if (loadCallback != null) {
                    loadCallback.onLoaded();
                    return;
                }
                return;
            case 2:
                Analytics.sendEvent$default(Analytics.INSTANCE, ScreenName.FILTER, EventName.RESET_FILTERS, null, null, 12);
                FilterFragment filterFragment2 = (FilterFragment) this.target;
                FilterFragment.Companion companion = FilterFragment.Companion;
                FilterViewModel viewModel = filterFragment2.getViewModel();
                // The default filter is applied and hasActiveFilters set to false before
                // setupFilterSpinners runs, so the spinners are set up after the view model has
                // been reset.
                viewModel.applyFilter(new FilterModel(null, null, false, false, null, null, null, null, false, false, false, false, false, false, false, 32767));
                viewModel.hasActiveFilters.setValue(Boolean.FALSE);
                filterFragment2.setupFilterSpinners();
                LoadCallback loadCallback2 = filterFragment2.dialogCallback;
                if (loadCallback2 != null) {
                    // Reset ends with onFailed on the same callback that the back button signals
                    // with onLoaded, so the receiver tells the two buttons apart by which method
                    // it gets.
                    loadCallback2.onFailed();
                    return;
                }
                return;
            default:
                throw null;
        }
    }

    public FilterClickListener(int i, Object obj) {
        this.$r8$classId = i;
        this.target = obj;
    }
}
