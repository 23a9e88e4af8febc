/*
 * Records the answer picked in a visit follow-up dialog, or closes the dialog, depending on the
 * which selector. Selectors 0 to 3 each set the view model's status. If the view model holds a
 * visit, they then send a VisitStatusFormModel keyed by that visit's customerCatalogId, and
 * finally log a FOLLOW_UP event that names the answer. Selector 4 logs a back event with the
 * toolbar reference and dismisses the dialog. The dialog is held as Object and cast to
 * VisitFollowUpDialog on each click.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

import app.analytics.Analytics;
import app.domain.model2.ActivityType;
import app.domain.model2.CustomerCatalogModel;
import app.domain.model2.CustomerCatalogState;
import app.domain.model2.VisitStatus;
import app.domain.model2.VisitStatusFormModel;
import app.visit.followup.VisitFollowUpDialog;

import ir.elrara.app.presentation.ui.ixvoNex.followUp.viewModel.VisitFollowUpViewModel;

public final class FollowUpClickListener implements View.OnClickListener {
    public final Object dialog;
    // Selects which follow-up answer this listener submits.
    public final int which;

    public FollowUpClickListener(int which, Object dialog) {
        this.which = which;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int which = this.which;
        if (which == 0) {
            VisitFollowUpDialog visitFollowUpDialog = (VisitFollowUpDialog) this.dialog;
            String tag = VisitFollowUpDialog.TAG;
            VisitFollowUpViewModel viewModel = visitFollowUpDialog.getViewModel();
            // Throws a NullPointerException if the dialog returns no view model, before any status
            // is set.
            Objects.requireNonNull(viewModel);
            // The status is set even when there is no catalog. In that case only sendVisitStatus is
            // skipped, and the event is still sent.
            viewModel.status = VisitFollowUpViewModel.VisitStatus.REALIZED;
            // When visit is null the form is never built, so no customerCatalogId is read.
            CustomerCatalogModel catalog = viewModel.visit;
            if (catalog != null) {
                // A realized visit maps to a VISIT activity in SUCCESS state. The next two answers
                // differ only in the state they send: UNSUCCESS when the visit was not realized,
                // PENDING_DECISION when the answer is pending.
                viewModel.sendVisitStatus(new VisitStatusFormModel(catalog.customerCatalogId, ActivityType.VISIT, CustomerCatalogState.SUCCESS, null, 8));
            }
            Analytics.sendEvent$default(Analytics.INSTANCE, Analytics.ScreenName.FOLLOW_UP, Analytics.EventName.LIKE, null, null, 12);
        } else if (which == 1) {
            VisitFollowUpDialog visitFollowUpDialog2 = (VisitFollowUpDialog) this.dialog;
            String tag2 = VisitFollowUpDialog.TAG;
            VisitFollowUpViewModel viewModel = visitFollowUpDialog2.getViewModel();
            Objects.requireNonNull(viewModel);
            viewModel.status = VisitFollowUpViewModel.VisitStatus.UN_REALIZED;
            CustomerCatalogModel catalog = viewModel.visit;
            if (catalog != null) {
                viewModel.sendVisitStatus(new VisitStatusFormModel(catalog.customerCatalogId, ActivityType.VISIT, CustomerCatalogState.UNSUCCESS, null, 8));
            }
            Analytics.sendEvent$default(Analytics.INSTANCE, Analytics.ScreenName.FOLLOW_UP, Analytics.EventName.DISLIKE, null, null, 12);
        } else if (which == 2) {
            VisitFollowUpDialog visitFollowUpDialog3 = (VisitFollowUpDialog) this.dialog;
            String tag3 = VisitFollowUpDialog.TAG;
            VisitFollowUpViewModel viewModel = visitFollowUpDialog3.getViewModel();
            Objects.requireNonNull(viewModel);
            viewModel.status = VisitFollowUpViewModel.VisitStatus.PENDING;
            CustomerCatalogModel catalog = viewModel.visit;
            if (catalog != null) {
                viewModel.sendVisitStatus(new VisitStatusFormModel(catalog.customerCatalogId, ActivityType.VISIT, CustomerCatalogState.PENDING_DECISION, null, 8));
            }
            Analytics.sendEvent$default(Analytics.INSTANCE, Analytics.ScreenName.FOLLOW_UP, Analytics.EventName.SO_SO, null, null, 12);
        } else if (which == 3) {
            VisitFollowUpDialog visitFollowUpDialog4 = (VisitFollowUpDialog) this.dialog;
            String tag4 = VisitFollowUpDialog.TAG;
            VisitFollowUpViewModel viewModel = visitFollowUpDialog4.getViewModel();
            Objects.requireNonNull(viewModel);
            viewModel.status = VisitFollowUpViewModel.VisitStatus.NOT_VISITED;
            CustomerCatalogModel catalog = viewModel.visit;
            if (catalog != null) {
                // Unlike the other answers, this form takes the visit's own status in place of
                // ActivityType.VISIT and uses a CANCELED state. It also passes
                // NOT_VISITED_BY_TENANT as its fourth argument where the other cases pass null.
                viewModel.sendVisitStatus(new VisitStatusFormModel(catalog.customerCatalogId, catalog.status, CustomerCatalogState.CANCELED, VisitStatus.NOT_VISITED_BY_TENANT));
            }
            Analytics.sendEvent$default(Analytics.INSTANCE, Analytics.ScreenName.FOLLOW_UP, Analytics.EventName.COULD_NOT_VISIT, null, null, 12);
        } else if (which == 4) {
            Analytics analytics = Analytics.INSTANCE;
            Analytics.ScreenName screenName = Analytics.ScreenName.FOLLOW_UP;
            Analytics.EventName eventName = Analytics.EventName.BACK;
            kotlin.Pair<Analytics.EventParam, String>[] params = new kotlin.Pair[1];
            params[0] = new kotlin.Pair<>(Analytics.EventParam.REF, "Toolbar button");
            // The back event is logged before dismiss, so it is recorded even though the dialog
            // closes straight after.
            Analytics.sendEvent$default(analytics, screenName, eventName, kotlin.collections.MapsKt.hashMapOf(params), null, 8);
            ((VisitFollowUpDialog) this.dialog).dismiss();
        } else {
            // Any selector outside 0 to 4 throws a NullPointerException.
            throw null;
        }
    }
}
