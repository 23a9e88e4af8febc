/*
 * Drives a district picker made of a debounced text search, a set of selected districts, and lists
 * of nearby and recently chosen districts from which the selection is filtered out.
 * searchDistricts posts a delayed Runnable on a Handler and cancels the previous one, so only the
 * last query in a burst reaches GetDistrictsUseCase, whose results go to DistrictsResultHandler.
 * selectDistrict and selectDistrictModel add to selectedDistricts and then call
 * excludeSelectedDistricts. That method rebuilds the latest and nearby results from the full lists
 * kept in latestDistricts and nearbyDistricts. Every LiveData update uses setValue, so these
 * methods and the Handler's thread must be the main thread.
 */
package ir.elrara.app.presentation.ui.district.viewmodel;

import android.os.Handler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;


import app.catalog.details2.CatalogHelpers;

import app.core.common.BaseViewModel;
import app.core.common.ErrorMessageProvider;
import app.core.common.LoadResult;
import app.core.common.LoadState;
import app.district.model.DistrictModel;
import app.district.result.DistrictsResultHandler;
import app.district.result.ParserRefOne;
import app.domain.model2.DistrictSearch;
import app.domain.model2.NearbyDistrictModel;
import app.usecase.AddDistrictUseCase;
import app.usecase.GetDistrictsUseCase;
import app.usecase.GetLatestDistricts;
import app.usecase.GetNearbyDistricts;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class DistrictsViewModel extends BaseViewModel {
    public final GetDistrictsUseCase getDistrictsUseCase;
    public final AddDistrictUseCase saveDistrictUseCase;
    public final GetNearbyDistricts getNearbyDistrictsUseCase;
    public final GetLatestDistricts getLatestSelectedDistrictsUseCase;
    public final ErrorMessageProvider exceptionParser;
    public final MutableLiveData<LoadResult<ArrayList<DistrictModel>>> districtsResult;
    public final LiveData<LoadResult<ArrayList<DistrictModel>>> districtsResultLive;
    /**
     * Search result list; it is emptied when the query becomes too short.
     */
    public ArrayList<DistrictModel> districtModels;
    /**
     * Created with no Looper argument, so it is bound to the thread that builds the view model and
     * runs the posted search on that thread.
     */
    public final Handler handler;
    /**
     * Last posted search, kept so that a newer query or onCleared can remove it. It is not reset
     * after it runs, and removing a Runnable that has already run does nothing.
     */
    public Runnable pendingSearch;
    public final MutableLiveData<LoadResult<List<NearbyDistrictModel>>> selectedDistrictsResult;
    public final LiveData<LoadResult<List<NearbyDistrictModel>>> selectedDistrictsResultLive;
    /**
     * Selected districts, compared by DistrictSearch equality, so the same district cannot be
     * added twice. In single-select mode it holds at most one entry.
     */
    public HashSet<DistrictSearch> selectedDistricts;
    public boolean multiSelect;
    public final MutableLiveData<Boolean> queryTooShort;
    public final LiveData<Boolean> queryTooShortLive;
    public final MutableLiveData<LoadResult<List<DistrictModel>>> nearbyResult;
    public final LiveData<LoadResult<List<DistrictModel>>> nearbyResultLive;
    /**
     * The full nearby and latest lists stay here untouched, while their LiveData may hold filtered
     * copies, so each exclusion starts again from the complete list.
     */
    public ArrayList<DistrictModel> nearbyDistricts;
    public final MutableLiveData<LoadResult<List<DistrictModel>>> latestResult;
    public final LiveData<LoadResult<List<DistrictModel>>> latestResultLive;
    public ArrayList<DistrictModel> latestDistricts;
    /**
     * Caps the latest list shown after exclusion at three entries; the nearby list has no cap.
     */
    public final int maxSelectedDistricts;

    public DistrictsViewModel(GetDistrictsUseCase getDistrictsUseCase, AddDistrictUseCase saveDistrictUseCase, GetNearbyDistricts getNearbyDistrictsUseCase, GetLatestDistricts getLatestSelectedDistrictsUseCase, ErrorMessageProvider exceptionParser) {
        super();
        this.getDistrictsUseCase = getDistrictsUseCase;
        this.saveDistrictUseCase = saveDistrictUseCase;
        this.getNearbyDistrictsUseCase = getNearbyDistrictsUseCase;
        this.getLatestSelectedDistrictsUseCase = getLatestSelectedDistrictsUseCase;
        this.exceptionParser = exceptionParser;
        this.districtsResult = new MutableLiveData<>();
        this.districtsResultLive = this.districtsResult;
        this.districtModels = new ArrayList<>();
        this.handler = new Handler();
        this.selectedDistrictsResult = new MutableLiveData<>();
        this.selectedDistrictsResultLive = this.selectedDistrictsResult;
        this.selectedDistricts = new HashSet<>();
        this.multiSelect = true;
        this.queryTooShort = new MutableLiveData<>(Boolean.TRUE);
        this.queryTooShortLive = this.queryTooShort;
        this.nearbyResult = new MutableLiveData<>();
        this.nearbyResultLive = this.nearbyResult;
        this.nearbyDistricts = new ArrayList<>();
        this.latestResult = new MutableLiveData<>();
        this.latestResultLive = this.latestResult;
        this.latestDistricts = new ArrayList<>();
        this.maxSelectedDistricts = 3;
    }

    // Hides the already selected districts from the latest and nearby lists.
    public final void excludeSelectedDistricts() {
        // Outside multi-select mode nothing is filtered.
        if (this.multiSelect) {
            LoadResult<List<DistrictModel>> latest = this.latestResult.getValue();
            LoadState latestState = latest != null ? latest.state : null;
            // A list that is still loading, has failed or was never loaded is left alone; only a
            // successful result is rebuilt.
            if (latestState == LoadState.SUCCESS) {
                ArrayList<DistrictModel> remaining = new ArrayList<>();
                for (DistrictModel district : this.latestDistricts) {
                    if (!CollectionsKt.contains(this.selectedDistricts, CatalogHelpers.toDistrictSearch(district))) {
                        remaining.add(district);
                    }
                }
                // Example: latestDistricts [A, B, C, D, E] with B selected leaves [A, C, D, E],
                // and take cuts it to [A, C, D].
                List<DistrictModel> limited = CollectionsKt.take(remaining, this.maxSelectedDistricts);
                this.latestResult.setValue(new LoadResult<>(LoadState.SUCCESS, limited, null, 0, 0, 28));
            }

            LoadResult<List<DistrictModel>> nearby = this.nearbyResult.getValue();
            LoadState nearbyState = nearby != null ? nearby.state : null;
            if (nearbyState == LoadState.SUCCESS) {
                ArrayList<DistrictModel> remaining = new ArrayList<>();
                for (DistrictModel district : this.nearbyDistricts) {
                    if (!CollectionsKt.contains(this.selectedDistricts, CatalogHelpers.toDistrictSearch(district))) {
                        remaining.add(district);
                    }
                }
                this.nearbyResult.setValue(new LoadResult<>(LoadState.SUCCESS, remaining, null, 0, 0, 28));
            }
        }

    }

    /**
     * Returns the district only when it was newly added, and otherwise returns null without
     * refiltering any list. In single-select mode the set is emptied first, so picking the
     * district already selected still succeeds and keeps it as the only selection.
     */
    public final DistrictSearch selectDistrict(DistrictSearch districtSearch) {
        DistrictSearch selected = null;
        if (!this.multiSelect) {
            this.selectedDistricts.clear();
        }

        if (this.selectedDistricts.add(districtSearch)) {
            selected = districtSearch;
            this.excludeSelectedDistricts();
        }

        return selected;
    }

    public final DistrictSearch selectDistrictModel(DistrictModel districtModel) {
        // A district model that cannot be converted selects nothing and returns null.
        DistrictSearch searchModel = CatalogHelpers.toDistrictSearch(districtModel);
        DistrictSearch selected;
        if (searchModel != null) {
            selected = this.selectDistrict(searchModel);
        } else {
            selected = null;
        }

        return selected;
    }

    /**
     * Queries of two or more characters schedule a search. Shorter ones cancel any pending search
     * and flag the query as too short. Example: typing "ab" and then "abc" within 800 ms removes
     * the first Runnable, so only "abc" is searched. A null query throws on length().
     */
    public final void searchDistricts(final String query) {
        if (query.length() >= 2) {
            Runnable pending = this.pendingSearch;
            if (pending != null) {
                this.handler.removeCallbacks(pending);
            }

            // The search starts only after 800 ms without a new query.
            Runnable search = new Runnable() {
                @Override
                public final void run() {
                    // Publishes LOADING before the request starts, so observers see the search in
                    // progress while the use case runs.
                    DistrictsViewModel.this.districtsResult.setValue(new LoadResult<>(LoadState.LOADING, null, null, 0, 0, 30));
                    GetDistrictsUseCase useCase = DistrictsViewModel.this.getDistrictsUseCase;
                    // The query used here is the one passed to this call, captured when the
                    // Runnable was made, not any later text.
                    GetDistrictsUseCase.Inputs inputs = new GetDistrictsUseCase.Inputs(query, null);
                    DistrictsViewModel.this.observe(useCase.execute(inputs, new ParserRefOne(DistrictsViewModel.this.exceptionParser)), new DistrictsResultHandler(DistrictsViewModel.this));
                }
            };
            this.pendingSearch = search;
            this.handler.postDelayed(search, 800L);
            // The too-short flag clears at once, before the delayed search runs.
            this.queryTooShort.setValue(false);
        } else {
            Runnable pending = this.pendingSearch;
            if (pending != null) {
                this.handler.removeCallbacks(pending);
            }

            // Only the stored list is emptied; districtsResult keeps its last value.
            this.districtModels.clear();
            this.queryTooShort.setValue(true);
        }

    }

    @Override
    protected void onCleared() {
        // Removes a search still waiting on the Handler so it cannot run after the view model is
        // cleared.
        Runnable pending = this.pendingSearch;
        if (pending != null) {
            this.handler.removeCallbacks(pending);
        }

        super.onCleared();
    }
}
