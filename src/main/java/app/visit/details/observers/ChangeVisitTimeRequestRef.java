package app.visit.details.observers;

import kotlin.Unit;
import v0.l.a.a;
import v0.l.b.j;

/**
 * Retry action bound to the given fragment. Each call to b() asks its view model to change the
 * visit time again.
 */
public final class ChangeVisitTimeRequestRef extends j implements a {
    public ChangeVisitTimeRequestRef(VisitDetailsDialogFragment visitDetailsDialogFragment) {
        super(0, visitDetailsDialogFragment, VisitDetailsDialogFragment.class, "triggerChangeVisitTimeRequest", "triggerChangeVisitTimeRequest()V", 0);
    }

    @Override
    public Object b() {
        VisitDetailsDialogFragment visitDetailsDialogFragment = (VisitDetailsDialogFragment) this.b_3;
        String str = VisitDetailsDialogFragment.TAG;
        visitDetailsDialogFragment.getVisitDetailsViewModel().changeVisitTime();
        return Unit.INSTANCE;
    }
}
