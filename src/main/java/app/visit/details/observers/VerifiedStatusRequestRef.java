/*
 * A zero-argument function bound to a VisitDetailsDialogFragment whose invoke calls the fragment's
 * triggerGetVerifiedStatusRequest. VisitStateObserver passes it as the retry action when loading
 * the verified status fails.
 */
package app.visit.details.observers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class VerifiedStatusRequestRef extends FunctionReferenceImpl implements Function0 {
    public VerifiedStatusRequestRef(VisitDetailsDialogFragment visitDetailsDialogFragment) {
        super(0, visitDetailsDialogFragment, VisitDetailsDialogFragment.class, "triggerGetVerifiedStatusRequest", "triggerGetVerifiedStatusRequest()V", 0);
    }

    @Override
    public Object invoke() {
        VisitDetailsDialogFragment visitDetailsDialogFragment = (VisitDetailsDialogFragment) this.receiver;
        String str = VisitDetailsDialogFragment.TAG;
        // The call goes straight to the bound fragment, so a retry reuses that same fragment
        // instance.
        visitDetailsDialogFragment.triggerGetVerifiedStatusRequest();
        return Unit.INSTANCE;
    }
}
