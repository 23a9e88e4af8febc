/*
 * Handles the four follow-up buttons on the catalog details screen in one listener, with the
 * action code given at construction choosing the outcome. Each branch follows the same steps. It
 * reads the customer catalog currently held by the fragment's view model. If both the LoadResult
 * and its data are present, it sends a visit status form carrying a fixed catalog state. It then
 * logs an analytics event under the follow-up screen name. When no catalog is loaded, the status
 * is skipped but the event is still sent.
 */
package unnamed;

import android.view.View;

import app.core.common.LoadResult;
import app.analytics.Analytics;
import app.analytics.Analytics.EventName;
import app.analytics.Analytics.ScreenName;
import app.domain.model2.ActivityType;
import app.domain.model2.CustomerCatalogModel;
import app.domain.model2.CustomerCatalogState;
import app.domain.model2.VisitStatus;
import app.domain.model2.VisitStatusFormModel;
import app.catalog.details.CatalogDetailsFragment;

import ir.elrara.app.presentation.ui.catalog.viewmodel.CatalogDetailsViewModel;

public final class CatalogFollowUpClickListener implements View.OnClickListener {
    /**
     * The CatalogDetailsFragment that owns the buttons; it is cast on every click, so any other
     * type fails with ClassCastException.
     */
    public final Object owner;
    /**
     * Outcome code: 0 liked, 1 disliked, 2 undecided, 3 could not visit.
     */
    public final int action;

    public CatalogFollowUpClickListener(int n, Object object) {
        this.action = n;
        this.owner = object;
    }

    @Override
    public final void onClick(View view) {
        int n = this.action;
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    if (n != 3) {
                        // Any code outside 0 to 3 ends here, and throw null raises a
                        // NullPointerException.
                        throw null;
                    }
                    // action 3: the visit could not take place
                    CatalogDetailsViewModel viewModel = ((CatalogDetailsFragment) this.owner).getCatalogDetailsViewModel();
                    // getValue is null until the view model has published a result, and data can
                    // be null inside a result; either case skips sendVisitStatus only.
                    LoadResult loadResult = viewModel.customerCatalog.getValue();
                    if (loadResult != null) {
                        CustomerCatalogModel catalog = (CustomerCatalogModel) loadResult.data;
                        if (catalog != null) {
                            // Unlike the other branches, this one passes the catalog's own status
                            // as the second argument instead of ActivityType.VISIT, and sets
                            // CANCELED with NOT_VISITED_BY_TENANT as the reason.
                            viewModel.sendVisitStatus(new VisitStatusFormModel(catalog.customerCatalogId, catalog.status, CustomerCatalogState.CANCELED, VisitStatus.NOT_VISITED_BY_TENANT));
                        }
                    }
                    // Mask 12 is bits 4 and 8, so the third and fourth parameters, passed here as
                    // null, take their declared defaults.
                    Analytics.sendEvent$default(Analytics.INSTANCE, ScreenName.CATALOG_DETAILS_FOLLOW_UP, EventName.COULD_NOT_VISIT, null, null, 12);
                    return;
                }
                // action 2: undecided after the visit
                CatalogDetailsViewModel viewModel = ((CatalogDetailsFragment) this.owner).getCatalogDetailsViewModel();
                LoadResult loadResult = viewModel.customerCatalog.getValue();
                if (loadResult != null) {
                    CustomerCatalogModel catalog = (CustomerCatalogModel) loadResult.data;
                    if (catalog != null) {
                        // Mask 8 marks the fourth parameter, passed as null, as defaulted; only
                        // the state differs from the like and dislike branches.
                        viewModel.sendVisitStatus(new VisitStatusFormModel(catalog.customerCatalogId, ActivityType.VISIT, CustomerCatalogState.PENDING_DECISION, null, 8));
                    }
                }
                Analytics.sendEvent$default(Analytics.INSTANCE, ScreenName.CATALOG_DETAILS_FOLLOW_UP, EventName.SO_SO, null, null, 12);
                return;
            }
            // action 1: disliked after the visit
            CatalogDetailsViewModel viewModel = ((CatalogDetailsFragment) this.owner).getCatalogDetailsViewModel();
            LoadResult loadResult = viewModel.customerCatalog.getValue();
            if (loadResult != null) {
                CustomerCatalogModel catalog = (CustomerCatalogModel) loadResult.data;
                if (catalog != null) {
                    // Same form as the like branch, with the state set to UNSUCCESS.
                    viewModel.sendVisitStatus(new VisitStatusFormModel(catalog.customerCatalogId, ActivityType.VISIT, CustomerCatalogState.UNSUCCESS, null, 8));
                }
            }
            Analytics.sendEvent$default(Analytics.INSTANCE, ScreenName.CATALOG_DETAILS_FOLLOW_UP, EventName.DISLIKE, null, null, 12);
            return;
        }
        // action 0: liked after the visit
        CatalogDetailsViewModel viewModel = ((CatalogDetailsFragment) this.owner).getCatalogDetailsViewModel();
        LoadResult loadResult = viewModel.customerCatalog.getValue();
        if (loadResult != null) {
            CustomerCatalogModel catalog = (CustomerCatalogModel) loadResult.data;
            if (catalog != null) {
                // The liked outcome records SUCCESS for a VISIT activity.
                viewModel.sendVisitStatus(new VisitStatusFormModel(catalog.customerCatalogId, ActivityType.VISIT, CustomerCatalogState.SUCCESS, null, 8));
            }
        }
        Analytics.sendEvent$default(Analytics.INSTANCE, ScreenName.CATALOG_DETAILS_FOLLOW_UP, EventName.LIKE, null, null, 12);
    }
}
