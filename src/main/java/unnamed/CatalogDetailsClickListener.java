/*
 * Routes clicks from three controls on the catalog details screen through one listener class. The
 * int given to the constructor picks the branch in onClick, and the Object is cast to
 * CatalogDetailsFragment in every branch. Branch 0 logs OPEN_TELVIRO and then either opens the
 * contract dialog or shows a disabled message, based on a feature flag. Branch 1 logs
 * OPEN_VISIT_DETAILS and then either dismisses the fragment or opens the visit dialog for the
 * loaded catalog. Branch 2 logs SHOW_SIMILAR_CATALOGS, collapses the app bar and scrolls to the
 * similar catalogs card.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;

import ir.elrara.app.R;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import app.core.common.LoadResult;
import app.analytics.Analytics;
import app.analytics.Analytics.EventName;
import app.analytics.Analytics.ScreenName;
import app.analytics.FeatureFlags;
import app.analytics.FormatUtils;
import app.analytics.ViewAnimator;
import app.domain.model2.AppScreen;
import app.domain.model2.CustomerCatalogModel;
import app.catalog.details.CatalogDetailsFragment;

public final class CatalogDetailsClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch; only 0, 1 and 2 are handled, and any other value throws when the
     * view is clicked.
     */
    public final int $r8$classId;
    /**
     * Typed as Object but cast to CatalogDetailsFragment in every branch, so a target of any other
     * type fails with ClassCastException on click rather than at construction.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                // The flag is read once and drives both the analytics parameter and the action
                // taken, so the logged event matches the outcome the user sees.
                boolean isEnabled = FeatureFlags.isEnabled(2048L);
                Analytics analytics = Analytics.INSTANCE;
                ScreenName screenName = ScreenName.CATALOG_DETAILS;
                EventName eventName = EventName.OPEN_TELVIRO;
                // With the flag off, the event carries IS_ACTION_DISABLE set to "true"; with it
                // on, the map is null and no extra parameter is sent.
                HashMap<Analytics.EventParam, String> eventParams = !isEnabled ? MapsKt.hashMapOf(new Pair<>(Analytics.EventParam.IS_ACTION_DISABLE, "true")) : null;
                Analytics.sendEvent$default(analytics, screenName, eventName, eventParams, null, 8);
                CatalogDetailsFragment catalogDetailsFragment = (CatalogDetailsFragment) this.target;
                if (isEnabled) {
                    // The return skips the disabled-message path; the dialog is told it was opened
                    // from AppScreen.CATALOG_DETAILS.
                    CatalogDetailsFragment.showContractDialog(catalogDetailsFragment, AppScreen.CATALOG_DETAILS);
                    return;
                }
                String string = catalogDetailsFragment.getString(R.string.telviRoDisabledMessage);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.telviRoDisabledMessage)");
                FormatUtils.INSTANCE.showMessage(string);
                return;
            case 1:
                Analytics.sendEvent$default(Analytics.INSTANCE, ScreenName.CATALOG_DETAILS, EventName.OPEN_VISIT_DETAILS, null, null, 12);
                CatalogDetailsFragment catalogDetailsFragment2 = (CatalogDetailsFragment) this.target;
                Bundle arguments = catalogDetailsFragment2.getArguments();
                // A missing arguments bundle or a missing key both give null, which bypasses the
                // comparison block and goes straight to the fallback below.
                String string2 = arguments != null ? arguments.getString("customer_catalog_uuid", null) : null;
                Unit unit = null;
                if (string2 != null) {
                    LoadResult result = catalogDetailsFragment2.getCatalogDetailsViewModel().customerCatalog.getValue();
                    CustomerCatalogModel customerCatalogModel = result != null ? (CustomerCatalogModel) result.data : null;
                    String str2 = customerCatalogModel != null ? customerCatalogModel.customerCatalogId : null;
                    // Dismisses when the fragment was opened for the same catalog that is now
                    // loaded. areEqual tolerates null, so a catalog that is not loaded yet (null
                    // id) never matches a non-null argument.
                    if (Intrinsics.areEqual(string2, str2)) {
                        catalogDetailsFragment2.dismiss();
                        // unit records that an action ran. It stays null when the ids differ and
                        // no catalog data is loaded, and control then falls to the fallback, which
                        // checks the same data again.
                        unit = Unit.INSTANCE;
                    } else {
                        LoadResult result2 = catalogDetailsFragment2.getCatalogDetailsViewModel().customerCatalog.getValue();
                        if (result2 != null && ((CustomerCatalogModel) result2.data) != null) {
                            CatalogDetailsFragment.showVisitDialog(catalogDetailsFragment2, (CustomerCatalogModel) result2.data);
                            unit = Unit.INSTANCE;
                        }
                    }
                    if (unit != null) {
                        return;
                    }
                }
                // Reached when no uuid argument exists or nothing ran above. If the view model
                // still holds no catalog data, the click ends with no visible effect.
                CatalogDetailsFragment catalogDetailsFragment3 = (CatalogDetailsFragment) this.target;
                LoadResult result3 = catalogDetailsFragment3.getCatalogDetailsViewModel().customerCatalog.getValue();
                if (result3 != null && ((CustomerCatalogModel) result3.data) != null) {
                    CatalogDetailsFragment.showVisitDialog(catalogDetailsFragment3, (CustomerCatalogModel) result3.data);
                    return;
                }
                return;
            case 2:
                Analytics.sendEvent$default(Analytics.INSTANCE, ScreenName.CATALOG_DETAILS, EventName.SHOW_SIMILAR_CATALOGS, null, null, 12);
                ((AppBarLayout) ((CatalogDetailsFragment) this.target)._$_findCachedViewById(R.id.appBarLayout)).setExpanded(false);
                // The scroll target is the similarCatalogsSectionCard view inside the scroll view;
                // both lookups go through the fragment's cached-view lookup and are null-checked
                // before scrollToView.
                NestedScrollView nestedScrollView = (NestedScrollView) ((CatalogDetailsFragment) this.target)._$_findCachedViewById(R.id.scroll);
                Intrinsics.checkNotNullExpressionValue(nestedScrollView, "scroll");
                View _$_findCachedViewById = ((CatalogDetailsFragment) this.target)._$_findCachedViewById(R.id.similarCatalogsSectionCard);
                Intrinsics.checkNotNullExpressionValue(_$_findCachedViewById, "similarCatalogsSectionCard");
                ViewAnimator.scrollToView(nestedScrollView, _$_findCachedViewById, 0);
                return;
            default:
                throw null;
        }
    }

    /**
     * Stores the branch id and target without validation; a bad id or target is only detected when
     * onClick runs.
     */
    public CatalogDetailsClickListener(int i, Object obj) {
        this.$r8$classId = i;
        this.target = obj;
    }
}
