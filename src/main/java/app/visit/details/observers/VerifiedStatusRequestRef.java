package app.visit.details.observers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import v0.l.b.j;

/**
 * Retry action bound to the given fragment. Each call to b() runs triggerGetVerifiedStatusRequest
 * on it again.
 */
public final class VerifiedStatusRequestRef extends j implements Function0 {
    public VerifiedStatusRequestRef(VisitDetailsDialogFragment visitDetailsDialogFragment) {
        super(0, visitDetailsDialogFragment, VisitDetailsDialogFragment.class, "triggerGetVerifiedStatusRequest", "triggerGetVerifiedStatusRequest()V", 0);
    }

    @Override
    public Object invoke() {
        VisitDetailsDialogFragment visitDetailsDialogFragment = (VisitDetailsDialogFragment) this.b_3;
        String str = VisitDetailsDialogFragment.TAG;
        visitDetailsDialogFragment.triggerGetVerifiedStatusRequest();
        return Unit.INSTANCE;
    }
}
