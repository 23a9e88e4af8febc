/*
 * Observes LoadResult updates for the saved-search result fragment and reports loading through the
 * fragment's parentCallback. Flow 1 watches a request whose success dismisses the dialog, and
 * whose failure shows the error message and clears loading. Flow 0 watches the loaded saved-search
 * item. On success it clears loading, wires the edit and remove buttons, fills the title texts
 * with fallbacks, and then sets the catalog scope from the radio toggle. On failure it hands the
 * error and a retry function to the callback. Ordinal 0 in both flows turns loading on.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.core.common.LoadResult;
import app.analytics.FormatUtils;
import ui.savesearch.callbacks.LoadingStateListener;
import ui.savesearch.callbacks.SaveSearchDialogListener;
import app.savesearch.result.EditSavedSearchClickListener;
import app.savesearch.result.RetrySavedSearchItemFunction;
import app.savesearch.result.SaveSearchRemoveClickListener;
import app.savesearch.result.SaveSearchResultFragment;
import app.search.model.SaveSearchItemModel;
import app.search.model.SaveSearchTitleModel;

import ir.elrara.app.R;
import ir.elrara.app.presentation.common.view.HichRadioButtonLayout;
import ir.elrara.app.presentation.ui.savesearch.result.viewModel.SaveSearchResultViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SaveSearchObserver<T> implements Observer<T> {
    public final int $r8$classId;
    public final Object target;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T t) {
        // Assigned from the toggle selection in flow 0's success path and stored in the view
        // model's scope.
        SaveSearchResultViewModel.CatalogScope catalogScope2;
        switch (this.$r8$classId) {
            case 1:
                LoadResult loadResult = (LoadResult) t;
                int ordinal = loadResult.state.ordinal();
                if (ordinal == 0) {
                    LoadingStateListener loadingStateListener = ((SaveSearchResultFragment) this.target).parentCallback;
                    if (loadingStateListener != null) {
                        loadingStateListener.setLoading(true);
                        return;
                    }
                    return;
                } else if (ordinal == 1) {
                    // Loading is cleared before onDismiss is called, so the host leaves the
                    // loading state before the dialog goes away.
                    LoadingStateListener loadingStateListener2 = ((SaveSearchResultFragment) this.target).parentCallback;
                    if (loadingStateListener2 != null) {
                        loadingStateListener2.setLoading(false);
                    }
                    // The same parentCallback field also serves as the dialog listener; if it is
                    // null, neither loading nor dismissal is reported.
                    SaveSearchDialogListener saveSearchDialogListener = ((SaveSearchResultFragment) this.target).parentCallback;
                    if (saveSearchDialogListener != null) {
                        saveSearchDialogListener.onDismiss();
                        return;
                    }
                    return;
                } else if (ordinal != 2) {
                    return;
                } else {
                    String error = loadResult.error;
                    if (error != null) {
                        // The error text is shown first, and loading is cleared afterwards whether
                        // or not an error string was present.
                        FormatUtils.INSTANCE.showMessage(error);
                    }
                    LoadingStateListener loadingStateListener3 = ((SaveSearchResultFragment) this.target).parentCallback;
                    if (loadingStateListener3 != null) {
                        loadingStateListener3.setLoading(false);
                        return;
                    }
                    return;
                }
            case 0:
                LoadResult loadResult2 = (LoadResult) t;
                int ordinal2 = loadResult2.state.ordinal();
                if (ordinal2 == 0) {
                    LoadingStateListener loadingStateListener4 = ((SaveSearchResultFragment) this.target).parentCallback;
                    if (loadingStateListener4 != null) {
                        loadingStateListener4.setLoading(true);
                        return;
                    }
                    return;
                } else if (ordinal2 == 1) {
                    LoadingStateListener loadingStateListener5 = ((SaveSearchResultFragment) this.target).parentCallback;
                    if (loadingStateListener5 != null) {
                        loadingStateListener5.setLoading(false);
                    }
                    SaveSearchItemModel saveSearchItemModel = (SaveSearchItemModel) loadResult2.data;
                    // A success without data skips all view binding but still runs the scope
                    // update below.
                    if (saveSearchItemModel != null) {
                        SaveSearchResultFragment saveSearchResultFragment = (SaveSearchResultFragment) this.target;
                        ((FrameLayout) saveSearchResultFragment.getViewById(R.id.editSaveSearchBtn)).setOnClickListener(new EditSavedSearchClickListener(saveSearchResultFragment, saveSearchItemModel));
                        ((FrameLayout) saveSearchResultFragment.getViewById(R.id.removeSaveSearchBtn)).setOnClickListener(new SaveSearchRemoveClickListener(saveSearchResultFragment));
                        SaveSearchTitleModel saveSearchTitleModel = saveSearchItemModel.title;
                        if (saveSearchTitleModel != null) {
                            TextView textView = (TextView) saveSearchResultFragment.getViewById(R.id.zoneNameTv);
                            Intrinsics.checkNotNullExpressionValue(textView, "zoneNameTv");
                            textView.setText(saveSearchTitleModel.districtTitle);
                            TextView textView2 = (TextView) saveSearchResultFragment.getViewById(R.id.mortgageAndRentFilterTv);
                            Intrinsics.checkNotNullExpressionValue(textView2, "mortgageAndRentFilterTv");
                            String str = saveSearchTitleModel.priceTitle;
                            // Blank counts as missing. For example, a priceTitle of "   " makes
                            // isBlank true, so the hichLable_mortgageAndRent string is shown
                            // instead.
                            if (str == null || StringsKt.isBlank(str)) {
                                str = saveSearchResultFragment.getString(R.string.hichLable_mortgageAndRent);
                            }
                            textView2.setText(str);
                            TextView textView3 = (TextView) saveSearchResultFragment.getViewById(R.id.otherFiltersTv);
                            Intrinsics.checkNotNullExpressionValue(textView3, "otherFiltersTv");
                            String str2 = saveSearchTitleModel.featureTitle;
                            // Uses the same blank-or-null rule as the price title, falling back to
                            // otherFiltersLabel.
                            textView3.setText((str2 == null || StringsKt.isBlank(str2)) ? saveSearchResultFragment.getString(R.string.otherFiltersLabel) : saveSearchTitleModel.featureTitle);
                        }
                    }
                    SaveSearchResultViewModel saveSearchViewModel = ((SaveSearchResultFragment) this.target).getSaveSearchViewModel();
                    // Only saveSearchPreviousRadioBtn selects PREVIOUS_CATALOGS; any other
                    // selection, including none, gives TODAY_CATALOGS.
                    if (((HichRadioButtonLayout) ((SaveSearchResultFragment) this.target).getViewById(R.id.saveSearchTypeToggleView)).getSelectedButton() == R.id.saveSearchPreviousRadioBtn) {
                        catalogScope2 = SaveSearchResultViewModel.CatalogScope.PREVIOUS_CATALOGS;
                    } else {
                        catalogScope2 = SaveSearchResultViewModel.CatalogScope.TODAY_CATALOGS;
                    }
                    Objects.requireNonNull(saveSearchViewModel);
                    Intrinsics.checkNotNullParameter(catalogScope2, "type");
                    // The scope is stored on the view model before onScopeChanged runs with the
                    // same value.
                    saveSearchViewModel.scope = catalogScope2;
                    saveSearchViewModel.onScopeChanged(catalogScope2);
                    return;
                } else if (ordinal2 != 2) {
                    return;
                } else {
                    SaveSearchResultFragment saveSearchResultFragment2 = (SaveSearchResultFragment) this.target;
                    LoadingStateListener loadingStateListener6 = saveSearchResultFragment2.parentCallback;
                    if (loadingStateListener6 != null) {
                        String error2 = loadResult2.error;
                        // A null error becomes an empty string; RetrySavedSearchItemFunction lets
                        // the host reload this item. Loading is not cleared in this path.
                        loadingStateListener6.onAction(error2 == null ? "" : error2, new RetrySavedSearchItemFunction(saveSearchResultFragment2));
                    }
                    return;
                }
            default:
                throw null;
        }
    }

    /**
     * Stores the flow id and target unchecked; ids other than 0 or 1 throw once a value is
     * observed.
     */
    public SaveSearchObserver(int i, Object obj) {
        this.$r8$classId = i;
        this.target = obj;
    }
}
