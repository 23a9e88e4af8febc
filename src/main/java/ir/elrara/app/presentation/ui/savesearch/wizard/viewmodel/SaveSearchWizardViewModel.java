/*
 * Holds the state of a multi-step saved-search wizard and turns it into a request model. The
 * current step and each request's outcome live in MutableLiveData fields, each published through a
 * read-only LiveData alias of the same object. buildSaveSearch reads currentFilter, polygon and
 * regionFilter as set from outside and maps them into a SaveSearchFormModel for a rent search.
 */
package ir.elrara.app.presentation.ui.savesearch.wizard.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.response.ResponseModel2;
import app.core.common.BaseViewModel;
import app.core.common.ErrorMessageProvider;
import app.core.common.LoadResult;
import app.domain.model2.NotifyPathModel;
import app.filter.model.FilterModel;
import app.search.model.GeoIntersectsModel;
import app.search.model.GeomModel;
import app.search.model.SaveSearchFormModel;
import app.search.model.SaveSearchItemModel;
import app.search.model.SearchDataModel;
import app.usecase.CreateSaveSearchUseCase;
import app.usecase.GetNotifyPath;
import app.usecase.GetSaveSearchList;
import app.usecase.UpdateSaveSearch;
import model.savesearch.SaveSearchConfirmModel;
import ui.savesearch.wizard.handlers.WizardStep;

import java.util.List;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import v0.l.b.k;

public final class SaveSearchWizardViewModel extends BaseViewModel {
    public final CreateSaveSearchUseCase createSaveSearchUseCase;
    public final GetSaveSearchList getSaveSearchListUseCase;
    public final GetNotifyPath getNotifyPathUseCase;
    public final UpdateSaveSearch updateSaveSearchUseCase;
    public final ErrorMessageProvider exceptionParser;
    /**
     * Each Mutable field is paired with a LiveData field pointing to the same object, so observers
     * of the LiveData name see every value set on its pair.
     */
    public final MutableLiveData<WizardStep> mutableStep;
    public final LiveData<WizardStep> step;
    public final MutableLiveData<LoadResult<ResponseModel2>> mutableSaveResult;
    public final LiveData<LoadResult<ResponseModel2>> saveResult;
    public final MutableLiveData<LoadResult<ResponseModel2>> mutableNotice;
    public final LiveData<LoadResult<ResponseModel2>> notice;
    public final MutableLiveData<LoadResult<List<SaveSearchItemModel>>> mutableSuggestions;
    public final LiveData<LoadResult<List<SaveSearchItemModel>>> suggestions;
    public final MutableLiveData<LoadResult<NotifyPathModel>> mutableCount;
    public final LiveData<LoadResult<NotifyPathModel>> count;
    /**
     * Wizard inputs are set from outside. buildSaveSearch reads only currentFilter, polygon and
     * regionFilter, and takes its id from its parameter, not from the searchId field.
     */
    public String name;
    public SaveSearchFormModel currentSearch;
    public FilterModel currentFilter;
    public List<? extends List<Double>> polygon;
    public SaveSearchConfirmModel regionFilter;
    public boolean editing;
    public String searchId;

    /**
     * Builds the request from the current filter. A given id is kept for an existing search, and a
     * fresh random UUID is used otherwise. A null currentFilter leaves every filter-derived field
     * null, so the model carries only the rent type, the geometry, the id and any region
     * notification settings.
     */
    public final SaveSearchFormModel buildSaveSearch(String searchId) {
        String uuid;
        if (searchId != null) {
            uuid = searchId;
        } else {
            uuid = UUID.randomUUID().toString();
            k.d(uuid, "UUID.randomUUID().toString()");
        }
        FilterModel filterModel = this.currentFilter;
        Boolean none = null;
        Integer roomsQuantity = filterModel != null ? filterModel.roomsQuantity : null;
        Integer areaStartRange = filterModel != null ? filterModel.areaStartRange : null;
        Integer areaEndRange = filterModel != null ? filterModel.areaEndRange : null;
        long defaultPriceFilter = 5L;
        Number mortgage;
        Long mortgageFilter;
        // A price filter of 0 is sent as the default of 5
        if (filterModel != null && (mortgage = filterModel.mortgageFilter) != null) {
            long longValue = mortgage.longValue();
            mortgageFilter = longValue == 0L ? 5L : longValue;
        } else {
            mortgageFilter = null;
        }
        filterModel = this.currentFilter;
        Number monthlyRent;
        Long monthlyRentFilter;
        // Same rule as the mortgage: a rent filter of 0 becomes 5, and any other value, such as
        // 3000, passes through unchanged.
        if (filterModel != null && (monthlyRent = filterModel.monthlyRentFilter) != null) {
            long longValue = monthlyRent.longValue();
            monthlyRentFilter = longValue != 0L ? longValue : defaultPriceFilter;
        } else {
            monthlyRentFilter = null;
        }
        filterModel = this.currentFilter;
        // Boolean filters become TRUE when set and null, not FALSE, when unset.
        Boolean hasParking = filterModel != null ? filterModel.hasParking ? Boolean.TRUE : null : null;
        Boolean hasWarehouse = filterModel != null ? filterModel.hasWarehouse ? Boolean.TRUE : null : null;
        Number buildingAge;
        Boolean isNewBuilding;
        // Only a building age of exactly 0 sets isNewBuilding; -1 or 10 leave it null.
        if (filterModel != null && (buildingAge = filterModel.buildingAge) != null) {
            isNewBuilding = buildingAge.intValue() == 0 ? Boolean.TRUE : null;
        } else {
            isNewBuilding = null;
        }
        filterModel = this.currentFilter;
        Boolean hasBalcony = filterModel != null ? filterModel.hasBalcony ? Boolean.TRUE : null : null;
        Boolean isEmpty = filterModel != null ? filterModel.isEmpty ? Boolean.TRUE : null : null;
        Boolean isSuitableForUnmarried = filterModel != null ? filterModel.isSuitableForUnmarried ? Boolean.TRUE : null : null;
        Boolean hasElevatorOrLowerFloors = filterModel != null ? filterModel.hasElevatorOrLowerFloors ? Boolean.TRUE : null : null;
        List coordinates = this.polygon;
        // The geometry type is always "Polygon". A null polygon is replaced by CollectionsKt.emptyList(), the same
        // value the location screen starts its polygon with.
        GeomModel geomModel = new GeomModel(new GeoIntersectsModel("Polygon", coordinates == null ? CollectionsKt.emptyList() : coordinates));
        filterModel = this.currentFilter;
        Integer minBuildingAge;
        // A building age of -1 is sent as 20, while -1 and 0 send no upper age
        if (filterModel != null && (buildingAge = filterModel.buildingAge) != null) {
            minBuildingAge = buildingAge.intValue() == -1 ? Integer.valueOf(20) : null;
        } else {
            minBuildingAge = null;
        }
        filterModel = this.currentFilter;
        Integer maxBuildingAge;
        // Traced across all three age fields: age 0 gives isNewBuilding TRUE and neither bound.
        // Age -1 gives minBuildingAge 20 and no maximum. Age 10 gives maxBuildingAge 10 only.
        if (filterModel != null && (buildingAge = filterModel.buildingAge) != null) {
            int intValue = buildingAge.intValue();
            maxBuildingAge = intValue != -1 && intValue != 0 ? Integer.valueOf(intValue) : null;
        } else {
            maxBuildingAge = null;
        }
        filterModel = this.currentFilter;
        Boolean arePetsOk = filterModel != null ? filterModel.arePetsOk ? Boolean.TRUE : null : null;
        // The two price flags invert their filter fields. hideLowerPrices false gives
        // includeLowerPrices TRUE, and showHigherPrices false gives excludeHigherPrices TRUE; true
        // in either case gives null.
        Boolean includeLowerPrices = filterModel != null ? !filterModel.hideLowerPrices ? Boolean.TRUE : null : null;
        Boolean excludeHigherPrices = filterModel != null && !filterModel.showHigherPrices ? Boolean.TRUE : none;
        // The positional arguments must keep their order, since the constructor takes many values
        // of the same types. Swapping two Integer or Boolean slots would still compile but put a
        // filter in the wrong field.
        SearchDataModel searchDataModel = new SearchDataModel("rent", null, roomsQuantity, null, null, null, areaStartRange, areaEndRange, null, mortgageFilter, null, monthlyRentFilter, null, hasParking, hasWarehouse, isNewBuilding, null, hasBalcony, isEmpty, isSuitableForUnmarried, null, null, null, hasElevatorOrLowerFloors, null, null, geomModel, minBuildingAge, maxBuildingAge, arePetsOk, includeLowerPrices, excludeHigherPrices);
        SaveSearchConfirmModel regionFilter = this.regionFilter;
        // With region settings present, their notifyType and notifyPath values go into the model
        // with a last argument of 4. Without them both stay null and 22 is passed.
        if (regionFilter != null) {
            return new SaveSearchFormModel(searchDataModel, regionFilter.notifyType.getValue(), null, uuid, regionFilter.notifyPath.getValue(), 4);
        }
        return new SaveSearchFormModel(searchDataModel, null, null, uuid, null, 22);
    }

    /**
     * The wizard starts at WizardStep.NONE. The other result streams start with no value, so their
     * observers receive nothing until a value is set.
     */
    public SaveSearchWizardViewModel(CreateSaveSearchUseCase createSaveSearchUseCase,
                                     GetSaveSearchList getSaveSearchListUseCase,
                                     GetNotifyPath getNotifyPathUseCase,
                                     UpdateSaveSearch updateSaveSearchUseCase,
                                     ErrorMessageProvider exceptionParser) {
        super();
        this.createSaveSearchUseCase = createSaveSearchUseCase;
        this.getSaveSearchListUseCase = getSaveSearchListUseCase;
        this.getNotifyPathUseCase = getNotifyPathUseCase;
        this.updateSaveSearchUseCase = updateSaveSearchUseCase;
        this.exceptionParser = exceptionParser;
        this.mutableStep = new MutableLiveData<>(WizardStep.NONE);
        this.step = this.mutableStep;
        this.mutableSaveResult = new MutableLiveData<>();
        this.saveResult = this.mutableSaveResult;
        this.mutableNotice = new MutableLiveData<>();
        this.notice = this.mutableNotice;
        this.mutableSuggestions = new MutableLiveData<>();
        this.suggestions = this.mutableSuggestions;
        this.mutableCount = new MutableLiveData<>();
        this.count = this.mutableCount;
    }

    /**
     * Uses setValue, which LiveData allows only on the main thread, so observers of step see the
     * new value at once.
     */
    public final void setStep(WizardStep step) {
        k.e(step, "step");
        this.mutableStep.setValue(step);
    }
}
