/*
 * A zero-argument function bound to a VisitDetailsDialogFragment; invoking it calls
 * changeVisitTime on the fragment's view model. VisitActionObserver uses it as the retry action
 * when a change-time request fails while no cancel is pending.
 */
package app.visit.details.observers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ChangeVisitTimeRequestRef extends FunctionReferenceImpl implements Function0 {
    public ChangeVisitTimeRequestRef(VisitDetailsDialogFragment visitDetailsDialogFragment) {
        super(0, visitDetailsDialogFragment, VisitDetailsDialogFragment.class, "triggerChangeVisitTimeRequest", "triggerChangeVisitTimeRequest()V", 0);
    }

    @Override
    public Object invoke() {
        VisitDetailsDialogFragment visitDetailsDialogFragment = (VisitDetailsDialogFragment) this.receiver;
        String str = VisitDetailsDialogFragment.TAG;
        visitDetailsDialogFragment.getVisitDetailsViewModel().changeVisitTime();
        return Unit.INSTANCE;
    }
}
