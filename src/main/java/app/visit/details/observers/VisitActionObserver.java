/*
 * Reacts to the state of a cancel or change-time visit request in VisitDetailsDialogFragment,
 * using the view model's cancelPending flag to tell the two apart. On ordinal 1 a pending cancel
 * tells the callback to show the visit; otherwise the change-time dialog opens. On ordinal 2 the
 * error is shown with a retry that repeats whichever request was pending. Ordinal 0 shows the
 * loading state, and other ordinals are ignored.
 */
package app.visit.details.observers;

import android.os.Bundle;
import androidx.core.os.BundleKt;

import androidx.fragment.app.Fragment;

import app.core.common.LoadResult;
import app.visit.catalog.adapter.ChangeVisitTimeDialog;
import app.visit.details.navigation.VisitActionListener;

import java.util.Objects;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function0;

public final class VisitActionObserver<T> implements Observer<T> {
    public final VisitDetailsDialogFragment this$0;

    public VisitActionObserver(VisitDetailsDialogFragment visitDetailsDialogFragment) {
        this.this$0 = visitDetailsDialogFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T t) {
        LoadResult loadResult = (LoadResult) t;
        int ordinal = loadResult.state.ordinal();
        if (ordinal != 0) {
            Function0 aVar = null;
            if (ordinal != 1) {
                if (ordinal == 2) {
                    VisitDetailsDialogFragment visitDetailsDialogFragment = this.this$0;
                    String str = VisitDetailsDialogFragment.TAG;
                    // A null error message falls back to this empty string, so showErrorWithRetry
                    // is always given a non-null string.
                    String str2 = "";
                    VisitDetailsDialogFragment visitDetailsDialogFragment2;
                    // The retry action is picked from cancelPending: CancelVisitRequestRef reruns
                    // cancelVisit, and ChangeVisitTimeRequestRef reruns changeVisitTime.
                    if (visitDetailsDialogFragment.getVisitDetailsViewModel().cancelPending) {
                        visitDetailsDialogFragment2 = this.this$0;
                        String str3 = loadResult.error;
                        if (str3 != null) {
                            str2 = str3;
                        }
                        aVar = new CancelVisitRequestRef(this.this$0);
                    } else {
                        visitDetailsDialogFragment2 = this.this$0;
                        String str3 = loadResult.error;
                        if (str3 != null) {
                            str2 = str3;
                        }
                        aVar = new ChangeVisitTimeRequestRef(this.this$0);
                    }
                    VisitDetailsDialogFragment.showErrorWithRetry(visitDetailsDialogFragment2, str2, aVar);
                    // Both the retry message and the try-again state are shown for the same
                    // failure.
                    VisitDetailsDialogFragment.showTryAgainState(this.this$0);
                    return;
                }
                return;
            }
            // The content state is shown first on success, whichever request it was.
            VisitDetailsDialogFragment.showContentState(this.this$0);
            if (this.this$0.getVisitDetailsViewModel().cancelPending) {
                VisitDetailsDialogFragment visitDetailsDialogFragment4 = this.this$0;
                VisitActionListener visitActionListener = visitDetailsDialogFragment4.callback;
                // With no callback attached, a successful cancel just leaves the content state
                // visible.
                if (visitActionListener != null) {
                    visitActionListener.showVisit(visitDetailsDialogFragment4);
                    return;
                }
                return;
            }
            // After a successful change-time request, ChangeVisitTimeDialog opens untagged
            // in this fragment's child fragment manager.
            Fragment fragment = this.this$0;
            Objects.requireNonNull(fragment);
            // The dialog gets an empty argument bundle.
            Bundle bundle = BundleKt.bundleOf();
            ChangeVisitTimeDialog changeVisitTimeDialogFragment = new ChangeVisitTimeDialog();
            changeVisitTimeDialogFragment.setArguments(bundle);
            changeVisitTimeDialogFragment.show(fragment.getChildFragmentManager(), null);
            return;
        }
        VisitDetailsDialogFragment.showLoadingState(this.this$0);
    }
}
