/*
 * Combines the catalog and saved-search load results into one error string and writes it into the
 * MediatorLiveData it is given, writing null when neither result is in the ERROR state.
 */
package explore.observer;

import app.core.common.LoadResult;
import app.core.common.LoadState;

import ir.elrara.app.presentation.ui.explore.viewmodel.ExploreViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MediatorLiveData;

public final class ExploreErrorObserver extends Lambda implements Function1 {
    public final ExploreViewModel viewModel;

    @Override
    public Object invoke(Object o) {
        MediatorLiveData it = (MediatorLiveData) o;
        LoadResult catalogs = viewModel.catalogsResult.getValue();
        String error = null;
        // A missing catalogs value counts as not failed, so the saved-search result is checked
        // next.
        LoadState catalogsState = catalogs != null ? catalogs.state : null;
        LoadState errorState = LoadState.ERROR;
        LoadResult failed;
        // Catalog errors take precedence over saved-search errors
        if (catalogsState == errorState) {
            failed = viewModel.catalogsResult.getValue();
            if (failed != null) {
                error = failed.error;
            }
        } else {
            LoadResult saveSearches = viewModel.saveSearchesResult.getValue();
            if ((saveSearches != null ? saveSearches.state : null) == errorState) {
                failed = viewModel.saveSearchesResult.getValue();
                if (failed != null) {
                    error = failed.error;
                }
            }
        }
        // Always writes, so a null clears any earlier error; e.g. catalogs SUCCESS and saved
        // searches ERROR with message m give m.
        it.setValue(error);
        return Unit.INSTANCE;
    }

    public ExploreErrorObserver(ExploreViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
