/*
 * On click, shows a confirmation dialog with the cancel-visit prompt. Confirming cancels the visit
 * through the details view model and logs a CANCEL_VISIT event with action yes. The shared
 * CancelVisitResultHandler is passed as the dialog's other callback and only logs analytics.
 */
package app.visit.details.observers;

import android.view.View;

import app.analytics.Analytics;
import app.core.ui.base.ConfirmDialogFragment;

import ir.elrara.app.R;

public final class CancelVisitClickListener implements View.OnClickListener {
    public final VisitDetailsDialogFragment fragment;

    public CancelVisitClickListener(VisitDetailsDialogFragment visitDetailsDialogFragment) {
        this.fragment = visitDetailsDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        // The prompt is read from resources at click time, so it follows the current
        // configuration.
        String string = fragment.getString(R.string.cancelVisitConfirmStr);
        v0.l.b.k.d(string, "getString(R.string.cancelVisitConfirmStr)");
        // Runs when the user confirms the cancellation
        final class OnConfirm extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                VisitDetailsDialogFragment visitDetailsDialogFragment = CancelVisitClickListener.this.fragment;
                visitDetailsDialogFragment.getVisitDetailsViewModel().cancelVisit();
                Analytics analytics = Analytics.INSTANCE;
                Analytics.ScreenName screen = Analytics.ScreenName.VISIT_DETAILS;
                Analytics.EventName event = Analytics.EventName.CANCEL_VISIT;
                kotlin.Pair[] params = new kotlin.Pair[1];
                Analytics.EventParam param = Analytics.EventParam.ACTION;
                // "yes" marks a confirmed cancellation; the result handler logs "cancel" or "no"
                // for its boolean instead.
                params[0] = new kotlin.Pair<>(param, "yes");
                Analytics.sendEvent(analytics, screen, event, kotlin.collections.MapsKt.hashMapOf(params), null, 8);
                return kotlin.Unit.INSTANCE;
            }

            public OnConfirm() {
                super(0);
            }
        }
        // The dialog goes into this fragment's child fragment manager with no tag, and nothing
        // here checks for one already showing, so each click shows a new dialog.
        ConfirmDialogFragment.newInstance(string, new OnConfirm(), CancelVisitResultHandler.INSTANCE).show(fragment.getChildFragmentManager(), null);
    }
}
