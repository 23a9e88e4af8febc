/*
 * Rebuilds the list of active-filter items each time the observed FilterModel changes. The filter
 * list is shown only when countActiveFilters(false) is positive. For each filter field, in a fixed
 * order and with a numeric type per field, a FilterAdapterModel is requested from
 * FilterAdapterModelFactory, and any null result is skipped. Deposit and rent amounts take a
 * preset label from FilterOptions or fall back to FormatUtils formatting. The built list replaces
 * the adapter's items, unless the view model holds a pending filterZoom index, in which case only
 * that one item is removed.
 */
package app.catalog.adapter;

import android.content.Context;
import androidx.lifecycle.Observer;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.FormatUtils;
import app.filter.model.FilterAdapterModel;
import app.filter.model.FilterAdapterModelFactory;
import app.filter.model.FilterModel;
import app.ui.filter.FilterOptions;
import ir.elrara.app.R;
import ir.elrara.app.presentation.ui.explore.viewmodel.ExploreViewModel;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class FilterObserver<T> implements Observer {
    public final ExploreFragment fragment;

    public FilterObserver(ExploreFragment exploreFragment) {
        this.fragment = exploreFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        FilterModel filterModel = (FilterModel) obj;
        RecyclerView recyclerView = (RecyclerView) this.fragment.findViewCached(R.id.filterRecyclerView);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "filterRecyclerView");
        // The constants come from View: 0 shows the list and 8 hides it without keeping its space.
        recyclerView.setVisibility(filterModel.countActiveFilters(false) > 0 ? 0 : 8);
        // When filterRecyclerAdapter is null, nothing is built and the method ends by throwing
        // UninitializedPropertyAccessException.
        FilterAdapter filterAdapter = this.fragment.filterRecyclerAdapter;
        if (filterAdapter != null) {
            Intrinsics.checkNotNullExpressionValue(filterModel, "filterModel");
            ExploreViewModel viewModel = this.fragment.getExploreViewModel();
            Context requireContext = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(filterModel, "filterModel");
            Intrinsics.checkNotNullParameter(requireContext, "context");
            Intrinsics.checkNotNullParameter(filterModel, "filterModel");
            Intrinsics.checkNotNullParameter(requireContext, "context");
            // Items are appended in the order the fields are checked below, and that becomes the
            // adapter's item order.
            ArrayList arrayList = new ArrayList();
            Long l = filterModel.mortgageFilter;
            // A preset label from depositLabelMap wins. An amount missing from the map is
            // formatted as the value, a space and amountUnit for that amount, and a null filter
            // gives an empty label.
            String str = FilterOptions.depositLabelMap.get(l);
            if (str == null) {
                if (l != null) {
                    long longValue = l.longValue();
                    FormatUtils formatUtils = FormatUtils.instance;
                    str = formatUtils.formatDepositValue(longValue) + " " + formatUtils.amountUnit(longValue);
                } else {
                    str = "";
                }
            }
            // The suffix is added unless the amount is exactly 0. A zero amount keeps its label
            // bare, while null and every other value get the suffix.
            FilterAdapterModel createFilterAdapterModel = FilterAdapterModelFactory.createFilterAdapterModel(l, 1, l == null || l.longValue() != 0L ? str + " رهن" : str);
            if (createFilterAdapterModel != null) {
                arrayList.add(createFilterAdapterModel);
            }
            Long l2 = filterModel.monthlyRentFilter;
            // Rent follows the same rules as the deposit, using rentLabelMap, formatRentValue and
            // its own suffix.
            String str3 = FilterOptions.rentLabelMap.get(l2);
            if (str3 == null) {
                if (l2 != null) {
                    long longValue = l2.longValue();
                    FormatUtils formatUtils = FormatUtils.instance;
                    str3 = formatUtils.formatRentValue(longValue) + " " + formatUtils.amountUnit(longValue);
                } else {
                    str3 = "";
                }
            }
            FilterAdapterModel createFilterAdapterModel2 = FilterAdapterModelFactory.createFilterAdapterModel(l2, 2, l2 == null || l2.longValue() != 0L ? str3 + " اجاره" : str3);
            if (createFilterAdapterModel2 != null) {
                arrayList.add(createFilterAdapterModel2);
            }
            Integer num = filterModel.roomsQuantity;
            // Rooms take their label from floorLabelMap, followed by a fixed suffix.
            FilterAdapterModel createFilterAdapterModel3 = FilterAdapterModelFactory.createFilterAdapterModel(num, 5, ((String) FilterOptions.floorLabelMap.get(num)) + " اتاق");
            if (createFilterAdapterModel3 != null) {
                arrayList.add(createFilterAdapterModel3);
            }
            Integer num2 = filterModel.areaStartRange;
            // Both area bounds go through formatAreaBound, with true for the start of the range
            // and false for the end.
            FilterAdapterModel createFilterAdapterModel4 = FilterAdapterModelFactory.createFilterAdapterModel(num2, 6, FilterOptions.formatAreaBound(num2, true));
            if (createFilterAdapterModel4 != null) {
                arrayList.add(createFilterAdapterModel4);
            }
            Integer num3 = filterModel.areaEndRange;
            FilterAdapterModel createFilterAdapterModel5 = FilterAdapterModelFactory.createFilterAdapterModel(num3, 7, FilterOptions.formatAreaBound(num3, false));
            if (createFilterAdapterModel5 != null) {
                arrayList.add(createFilterAdapterModel5);
            }
            Integer num4 = filterModel.buildingAge;
            String str5 = FilterOptions.ageLabelMap.get(num4);
            // A building age missing from ageLabelMap gets an empty label rather than null.
            FilterAdapterModel createFilterAdapterModel6 = FilterAdapterModelFactory.createFilterAdapterModel(num4, 8, str5 != null ? str5 : "");
            if (createFilterAdapterModel6 != null) {
                arrayList.add(createFilterAdapterModel6);
            }
            // The boolean filters use fixed string resources as labels. The flag itself goes to
            // the factory, which decides whether an item is returned.
            FilterAdapterModel createFilterAdapterModel7 = FilterAdapterModelFactory.createFilterAdapterModel(filterModel.isEmpty, 9, requireContext.getString(R.string.filter_empty));
            if (createFilterAdapterModel7 != null) {
                arrayList.add(createFilterAdapterModel7);
            }
            FilterAdapterModel createFilterAdapterModel8 = FilterAdapterModelFactory.createFilterAdapterModel(filterModel.isSuitableForUnmarried, 10, requireContext.getString(R.string.filter_unmarried));
            if (createFilterAdapterModel8 != null) {
                arrayList.add(createFilterAdapterModel8);
            }
            FilterAdapterModel createFilterAdapterModel9 = FilterAdapterModelFactory.createFilterAdapterModel(filterModel.arePetsOk, 11, requireContext.getString(R.string.filter_pets_ok));
            if (createFilterAdapterModel9 != null) {
                arrayList.add(createFilterAdapterModel9);
            }
            FilterAdapterModel createFilterAdapterModel10 = FilterAdapterModelFactory.createFilterAdapterModel(filterModel.hasParking, 12, requireContext.getString(R.string.filter_parking));
            if (createFilterAdapterModel10 != null) {
                arrayList.add(createFilterAdapterModel10);
            }
            FilterAdapterModel createFilterAdapterModel11 = FilterAdapterModelFactory.createFilterAdapterModel(filterModel.hasWarehouse, 13, requireContext.getString(R.string.filter_warehouse));
            if (createFilterAdapterModel11 != null) {
                arrayList.add(createFilterAdapterModel11);
            }
            FilterAdapterModel createFilterAdapterModel12 = FilterAdapterModelFactory.createFilterAdapterModel(filterModel.hasBalcony, 14, requireContext.getString(R.string.filter_balcony));
            if (createFilterAdapterModel12 != null) {
                arrayList.add(createFilterAdapterModel12);
            }
            FilterAdapterModel createFilterAdapterModel13 = FilterAdapterModelFactory.createFilterAdapterModel(filterModel.hasElevatorOrLowerFloors, 15, requireContext.getString(R.string.filter_elevator_or_low_floor));
            if (createFilterAdapterModel13 != null) {
                arrayList.add(createFilterAdapterModel13);
            }
            // filterZoom is read and cleared together, so a pending index affects one emission
            // only and the next emission rebuilds normally.
            ExploreViewModel exploreViewModel = this.fragment.getExploreViewModel();
            Integer num5 = exploreViewModel.filterZoom;
            exploreViewModel.filterZoom = null;
            Intrinsics.checkNotNullParameter(filterModel, "filterModel");
            Intrinsics.checkNotNullParameter(arrayList, "filterList");
            // With a pending index, only the item at that position is removed and announced; for
            // example, index 2 drops the third item. The list built above and the new filterModel
            // are not applied.
            if (num5 != null) {
                num5.intValue();
                filterAdapter.items.remove(num5.intValue());
                filterAdapter.notifyItemRangeRemoved(num5.intValue(), 1);
                return;
            }
            // Otherwise the adapter takes the new model and a mutable copy of the built list, then
            // redraws everything.
            filterAdapter.filterModel = filterModel;
            filterAdapter.items = CollectionsKt.toMutableList(arrayList);
            filterAdapter.notifyDataSetChanged();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("filterRecyclerAdapter");
        throw null;
    }
}
