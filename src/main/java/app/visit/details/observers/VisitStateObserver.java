/*
 * Renders the verified-status load for VisitDetailsDialogFragment. Ordinal 0 shows loading,
 * ordinal 1 binds the VerifiedModel and shows content, and ordinal 2 shows the error with a retry
 * that repeats triggerGetVerifiedStatusRequest. Other ordinals are ignored.
 */
package app.visit.details.observers;

import app.core.common.LoadResult;
import app.visit.details.model.VerifiedModel;

import androidx.lifecycle.Observer;

public final class VisitStateObserver<T> implements Observer<T> {
    public final VisitDetailsDialogFragment this$0;

    public VisitStateObserver(VisitDetailsDialogFragment visitDetailsDialogFragment) {
        this.this$0 = visitDetailsDialogFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T t) {
        LoadResult loadResult = (LoadResult) t;
        int ordinal = loadResult.state.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    VisitDetailsDialogFragment visitDetailsDialogFragment = this.this$0;
                    String str = loadResult.error;
                    // A null error becomes an empty string before it reaches showErrorWithRetry.
                    if (str == null) {
                        str = "";
                    }
                    VisitDetailsDialogFragment.showErrorWithRetry(visitDetailsDialogFragment, str, new VerifiedStatusRequestRef(this.this$0));
                    // The try-again state follows the retry message for the same failure.
                    VisitDetailsDialogFragment.showTryAgainState(this.this$0);
                    return;
                }
                return;
            }
            VisitDetailsDialogFragment visitDetailsDialogFragment2 = this.this$0;
            VerifiedModel verifiedModel = (VerifiedModel) loadResult.data;
            String str2 = VisitDetailsDialogFragment.TAG;
            // The model can be null when the success carried no payload, and it is bound as is
            // before content is shown.
            visitDetailsDialogFragment2.bindVisitDetails(verifiedModel);
            VisitDetailsDialogFragment.showContentState(this.this$0);
            return;
        }
        VisitDetailsDialogFragment.showLoadingState(this.this$0);
    }
}
