/*
 * Holds the state of a filter form: the current FilterModel, the positions of its values in the
 * FilterOptions lists, two option lists for an area range, and LiveData for the deposit and rent
 * bounds and for whether any filter is active. applyFilter loads a whole model and recomputes
 * every index and both option lists. setMinValue and setMaxValue instead change one field of the
 * stored model in place and then refresh the active flag. Indices come from List.indexOf, so a
 * value not found in its list gives -1.
 */
package ir.elrara.app.presentation.ui.filter.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.core.common.BaseViewModel;
import app.filter.model.FilterModel;
import app.ui.filter.FilterOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;


public final class FilterViewModel extends BaseViewModel {
    public String query;
    public FilterModel filter;
    /**
     * -1 means no listed deposit or rent value is selected, and the constructor starts both
     * indices there.
     */
    public int fromValueIndex;
    public int toValueIndex;
    public int floorIndex;
    public int areaIndex;
    public int roomIndex;
    public ArrayList<String> leftOptions;
    public ArrayList<String> rightOptions;
    public final MutableLiveData<List<String>> leftOptionsLive;
    public final LiveData<List<String>> leftOptionsLiveData;
    public final MutableLiveData<List<String>> rightOptionsLive;
    public final LiveData<List<String>> rightOptionsLiveData;
    public final MutableLiveData<Boolean> hasActiveFilters;
    public final LiveData<Boolean> hasActiveFiltersLive;
    public final MutableLiveData<Long> minValue;
    public final LiveData<Long> minValueLive;
    public final MutableLiveData<Long> maxValue;
    public final LiveData<Long> maxValueLive;

    public FilterViewModel() {
        super();
        this.filter = new FilterModel(null, null, false, false, null, null, null, null, false, false, false, false, false, false, false, 32767);
        this.fromValueIndex = -1;
        this.toValueIndex = -1;
        // Both lists start as copies of every area label, and the update methods rewrite them in
        // place.
        this.leftOptions = new ArrayList<>(FilterOptions.areaLabels);
        this.rightOptions = new ArrayList<>(FilterOptions.areaLabels);
        this.leftOptionsLive = new MutableLiveData<>();
        this.leftOptionsLiveData = this.leftOptionsLive;
        this.rightOptionsLive = new MutableLiveData<>();
        this.rightOptionsLiveData = this.rightOptionsLive;
        this.hasActiveFilters = new MutableLiveData<>();
        this.hasActiveFiltersLive = this.hasActiveFilters;
        this.minValue = new MutableLiveData<>();
        this.minValueLive = this.minValue;
        this.maxValue = new MutableLiveData<>();
        this.maxValueLive = this.maxValue;
    }

    // Keeps the first label and the labels after the selected index.
    public final void updateRightOptions(int selectedFloorIndex) {
        // Needs a non-empty label list because the first label is always added. Example with
        // labels [A, B, C, D]: index 1 gives [A, C, D], index 0 gives all four, and the last
        // index, 3, gives just [A].
        this.rightOptions.clear();
        List<String> labels = FilterOptions.areaLabels;
        this.rightOptions.add(labels.get(0));
        if (selectedFloorIndex < labels.size() - 1) {
            this.rightOptions.addAll(labels.subList(selectedFloorIndex + 1, labels.size()));
        }

    }

    // Keeps the labels before the selected index, or all of them for the first one.
    public final void updateLeftOptions(int selectedAreaIndex) {
        this.leftOptions.clear();
        // Example: index 2 gives [A,B]. Index 0 or a negative index gives all labels.
        if (selectedAreaIndex > 0) {
            // An index above the label count makes subList throw.
            this.leftOptions.addAll(FilterOptions.areaLabels.subList(0, selectedAreaIndex));
        } else {
            this.leftOptions.addAll(FilterOptions.areaLabels);
        }

    }

    /**
     * Leaves hasActiveFilters untouched; resetFiltersToDefaultState sets it directly afterwards,
     * and the setters refresh it through updateHasActiveFilters.
     */
    public final void applyFilter(FilterModel value) {
        // The model is stored by reference, so later setMinValue and setMaxValue calls change the
        // same object the caller passed in.
        this.filter = value;
        this.minValue.setValue(value.mortgageFilter);
        this.fromValueIndex = FilterOptions.depositValues.indexOf(value.mortgageFilter);
        this.maxValue.setValue(value.monthlyRentFilter);
        this.toValueIndex = FilterOptions.rentValues.indexOf(value.monthlyRentFilter);
        List<Integer> areaValues = FilterOptions.areaValues;
        // areaStartRange positions the right-hand list and areaEndRange the left-hand one. The
        // left list then offers only labels before the chosen end, and the right list only labels
        // after the chosen start, plus the first label.
        this.floorIndex = areaValues.indexOf(value.areaStartRange);
        this.areaIndex = areaValues.indexOf(value.areaEndRange);
        this.roomIndex = FilterOptions.ageValues.indexOf(value.buildingAge);
        int newFloorIndex = this.floorIndex;
        this.updateLeftOptions(this.areaIndex);
        this.updateRightOptions(newFloorIndex);
    }

    public final void setMaxValue(Long value) {
        // Writes through to the stored filter first, so the published value and the active flag
        // both reflect the change.
        this.filter.monthlyRentFilter = value;
        this.toValueIndex = FilterOptions.rentValues.indexOf(value);
        this.maxValue.setValue(this.filter.monthlyRentFilter);
        this.updateHasActiveFilters();
    }

    public final void setMinValue(Long value) {
        this.filter.mortgageFilter = value;
        this.fromValueIndex = FilterOptions.depositValues.indexOf(value);
        this.minValue.setValue(this.filter.mortgageFilter);
        this.updateHasActiveFilters();
    }

    public final void updateHasActiveFilters() {
        this.hasActiveFilters.setValue(this.filter.countActiveFilters(true) != 0);
    }

    /**
     * Both text methods give the same output. Example: 2500000 becomes "2,500,000" and null
     * becomes an empty string; Locale.US keeps the comma separator whatever the device language.
     */
    public final String minValueToDepositText(Long value) {
        return valueToText(value);
    }

    public final String maxValueToDepositText(Long value) {
        return valueToText(value);
    }

    // The digits grouped by thousands: the field reads its digits back as the amount when it loses focus.
    private static String valueToText(Long value) {
        return value == null ? "" : String.format(Locale.US, "%,d", value);
    }

    public final void resetFiltersToDefaultState() {
        // A fresh FilterModel resets the indices and option lists through applyFilter. The active
        // flag is cleared directly, without counting, because applyFilter does not touch it.
        this.applyFilter(new FilterModel());
        this.hasActiveFilters.setValue(false);
    }
}
