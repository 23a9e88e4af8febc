/*
 * Reacts to nearby-district results for the search dialog by building a DistrictSearch from each
 * usable district. It looks each one up in the dialog's zone repository and adds a chip to the
 * active query container for every match. The other handled states hide the empty view, or show a
 * toast with the error or a not-found message. The observer keeps only the dialog and reads its
 * emptyView, views and repository each time a value arrives, so the dialog's views must exist
 * before results are delivered.
 */
package app.district.search2;

import android.view.View;

import androidx.lifecycle.Observer;

import com.google.android.material.chip.ChipGroup;

import app.analytics.FormatUtils;
import app.domain.model2.DistrictSearch;
import app.domain.model2.NearbyDistrictModel;

import app.core.common.LoadResult;

import ir.elrara.app.R;

import java.util.List;
import java.util.Objects;

import kotlin.text.StringsKt;

/**
 Observer for handling active query
 */
public final class ActiveQueryObserver<T> implements Observer<LoadResult<? extends List<? extends NearbyDistrictModel>>> {
    public final DistrictSearchDialog fragment;

    public ActiveQueryObserver(DistrictSearchDialog districtSearchDialog) {
        this.fragment = districtSearchDialog;
    }

    @Override
    public final void onChanged(LoadResult<? extends List<? extends NearbyDistrictModel>> loadResult) {
        LoadResult<? extends List<? extends NearbyDistrictModel>> loadResult2 = loadResult;
        // The branch is chosen by the state's position in its enum; an ordinal outside 0 to 3
        // falls through and changes nothing.
        int ordinal = loadResult2.state.ordinal();
        if (ordinal == 0) {
            View view = this.fragment.emptyView;
            if (view != null) {
                view.setVisibility(8);
            }
        } else if (ordinal == 1) {
            List<? extends NearbyDistrictModel> list = loadResult2.data;
            if (list != null) {
                // A district is skipped unless both mainPermalink and mainName are non-null and
                // not blank, so the requireNonNull calls below cannot throw.
                for (NearbyDistrictModel next : list) {
                    String str = next.mainPermalink;
                    if (!(str == null || StringsKt.isBlank(str))) {
                        String str2 = next.mainName;
                        if (!(str2 == null || StringsKt.isBlank(str2))) {
                            String str3 = next.mainPermalink;
                            Objects.requireNonNull(str3);
                            String str4 = next.mainName;
                            Objects.requireNonNull(str4);
                            DistrictSearch districtSearch = new DistrictSearch(str3, str4, next.centerLat, next.centerLng);
                            // Only districts the repository finds produce a chip, and the chip
                            // gets the instance the repository returns, not the one built here.
                            DistrictSearch find = this.fragment.getZoneRepository().find(districtSearch);
                            if (find != null) {
                                DistrictSearchDialog districtSearchDialog = this.fragment;
                                ChipGroup chipGroup = (ChipGroup) districtSearchDialog.findView(R.id.activeQueryContainer);
                                districtSearchDialog.addActiveQueryChip(find, chipGroup);
                            }
                        }
                    }
                }
            }
        } else if (ordinal == 2) {
            // A null error message shows no toast at all.
            String str5 = loadResult2.error;
            if (str5 != null) {
                FormatUtils.instance.showToast(str5);
            }
        } else if (ordinal == 3) {
            FormatUtils formatUtils = FormatUtils.instance;
            String string = this.fragment.getString(R.string.nearbyDistrictNotFoundMsg);
            formatUtils.showToast(string);
        }
    }
}
