/*
 * A zero-argument function bound to a VisitDetailsDialogFragment that asks the fragment's view
 * model to cancel the visit when invoked; VisitActionObserver hands it out as the retry action
 * after a failed cancel.
 */
package app.visit.details.observers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CancelVisitRequestRef extends FunctionReferenceImpl implements Function0 {
    public CancelVisitRequestRef(VisitDetailsDialogFragment visitDetailsDialogFragment) {
        super(0, visitDetailsDialogFragment, VisitDetailsDialogFragment.class, "triggerCancelVisitRequest", "triggerCancelVisitRequest()V", 0);
    }

    @Override
    public Object invoke() {
        VisitDetailsDialogFragment visitDetailsDialogFragment = (VisitDetailsDialogFragment) this.receiver;
        String str = VisitDetailsDialogFragment.TAG;
        visitDetailsDialogFragment.getVisitDetailsViewModel().cancelVisit();
        return Unit.INSTANCE;
    }
}
