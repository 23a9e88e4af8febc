/*
 * Drives the zone list panel of the search dialog from a district load result. Each handled state
 * leaves one of the progress bar, results list, try-again panel or empty panel visible, and always
 * hides the suggestion view and the search button container. On data it builds a new
 * DistrictAdapter whose selection callback wraps this observer and stores it in the dialog's
 * districtAdapter field, which the empty-state branch later reads. On error it shows the message
 * and wires the try-again button to the dialog.
 */
package app.district.search2;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.core.common.LoadResult;
import app.district.model.DistrictModel;
import app.util.strings.ResourceHelper;

import ir.elrara.app.R;

import java.util.ArrayList;

/**
 Observer for handling zone states
 */
public final class ZoneStateObserver<T> implements Observer<LoadResult<? extends ArrayList<DistrictModel>>> {
    public final DistrictSearchDialog fragment;

    public ZoneStateObserver(DistrictSearchDialog districtSearchDialog) {
        this.fragment = districtSearchDialog;
    }

    @Override
    public final void onChanged(LoadResult<? extends ArrayList<DistrictModel>> loadResult) {
        LoadResult<? extends ArrayList<DistrictModel>> loadResult2 = loadResult;
        // Ordinals 0 to 3 are handled; any other value leaves every view unchanged.
        int ordinal = loadResult2.state.ordinal();
        // Ordinal 0 hides every panel except the progress bar.
        if (ordinal == 0) {
            DistrictSearchDialog districtSearchDialog = this.fragment;
            ResourceHelper.setVisibilityById(districtSearchDialog, R.id.tryAgain, "tryAgain", 8);
            RecyclerView recyclerView = (RecyclerView) districtSearchDialog.findView(R.id.zonesRecyclerView);
            recyclerView.setVisibility(8);
            ResourceHelper.setVisibilityById(districtSearchDialog, R.id.empty, "empty", 8);
            ResourceHelper.setVisibilityById(districtSearchDialog, R.id.suggestion, "suggestion", 8);
            FrameLayout frameLayout = (FrameLayout) districtSearchDialog.findView(R.id.searchBtnContainer);
            frameLayout.setVisibility(8);
            ProgressBar progressBar = (ProgressBar) districtSearchDialog.findView(R.id.loading);
            progressBar.setVisibility(0);
        } else if (ordinal == 1) {
            ArrayList<DistrictModel> arrayList = loadResult2.data;
            // A null payload leaves the previous adapter and all visibility untouched.
            if (arrayList != null) {
                DistrictSearchDialog districtSearchDialog2 = this.fragment;
                // A new adapter is built for each result and stored on the dialog, where the
                // ordinal 3 branch reads it later.
                districtSearchDialog2.districtAdapter = new DistrictAdapter(arrayList, new SearchedDistrictSelectCallback(this));
                DistrictSearchDialog districtSearchDialog3 = this.fragment;
                int i = R.id.zonesRecyclerView;
                RecyclerView recyclerView = (RecyclerView) districtSearchDialog3.findView(i);
                recyclerView.setAdapter(this.fragment.districtAdapter);
                ProgressBar loadingLayout = (ProgressBar) districtSearchDialog3.findView(R.id.loading);
                loadingLayout.setVisibility(8);
                ResourceHelper.setVisibilityById(districtSearchDialog3, R.id.tryAgain, "tryAgain", 8);
                ResourceHelper.setVisibilityById(districtSearchDialog3, R.id.empty, "empty", 8);
                ResourceHelper.setVisibilityById(districtSearchDialog3, R.id.suggestion, "suggestion", 8);
                FrameLayout frameLayout = (FrameLayout) districtSearchDialog3.findView(R.id.searchBtnContainer);
                frameLayout.setVisibility(8);
                RecyclerView recyclerView2 = (RecyclerView) districtSearchDialog3.findView(i);
                recyclerView2.setVisibility(0);
            }
        } else if (ordinal == 2) {
            DistrictSearchDialog districtSearchDialog4 = this.fragment;
            String error = loadResult2.error;
            // A null error becomes an empty string, so the text view is cleared rather than
            // keeping an older message.
            if (error == null) {
                error = "";
            }
            TextView errorMessageTextView = (TextView) districtSearchDialog4.findView(R.id.errorMessageTextView);
            errorMessageTextView.setText(error);
            ((MaterialButton) districtSearchDialog4.findView(R.id.tryAgainButton)).setOnClickListener(new TryAgainClickListener(districtSearchDialog4));
            DistrictSearchDialog districtSearchDialog6 = this.fragment;
            ProgressBar progressBar3 = (ProgressBar) districtSearchDialog6.findView(R.id.loading);
            progressBar3.setVisibility(8);
            ResourceHelper.setVisibilityById(districtSearchDialog6, R.id.empty, "empty", 8);
            ResourceHelper.setVisibilityById(districtSearchDialog6, R.id.suggestion, "suggestion", 8);
            FrameLayout frameLayout3 = (FrameLayout) districtSearchDialog6.findView(R.id.searchBtnContainer);
            frameLayout3.setVisibility(8);
            RecyclerView recyclerView4 = (RecyclerView) districtSearchDialog6.findView(R.id.zonesRecyclerView);
            recyclerView4.setVisibility(8);
            ResourceHelper.setVisibilityById(districtSearchDialog6, R.id.tryAgain, "tryAgain", 0);
        } else if (ordinal == 3) {
            DistrictSearchDialog districtSearchDialog5 = this.fragment;
            // Needs districtAdapter to have been set by an earlier data result, because it is
            // dereferenced here without a check.
            DistrictAdapter districtAdapter = districtSearchDialog5.districtAdapter;
            ArrayList<DistrictModel> districts = districtAdapter.districts;
            // Calling removeAll with the list itself removes every element, so the adapter's list
            // is emptied in place.
            districts.removeAll(districts);
            // After the in-place removal, notifyDataSetChanged makes the RecyclerView drop all of
            // its rows.
            districtAdapter.notifyDataSetChanged();
            ProgressBar progressBar2 = (ProgressBar) districtSearchDialog5.findView(R.id.loading);
            progressBar2.setVisibility(8);
            ResourceHelper.setVisibilityById(districtSearchDialog5, R.id.tryAgain, "tryAgain", 8);
            RecyclerView recyclerView3 = (RecyclerView) districtSearchDialog5.findView(R.id.zonesRecyclerView);
            recyclerView3.setVisibility(8);
            ResourceHelper.setVisibilityById(districtSearchDialog5, R.id.suggestion, "suggestion", 8);
            FrameLayout frameLayout2 = (FrameLayout) districtSearchDialog5.findView(R.id.searchBtnContainer);
            frameLayout2.setVisibility(8);
            // Ordinal 3 finishes with only the empty panel visible.
            ResourceHelper.setVisibilityById(districtSearchDialog5, R.id.empty, "empty", 0);
        }
    }
}
