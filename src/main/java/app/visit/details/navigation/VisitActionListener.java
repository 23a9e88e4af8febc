package app.visit.details.navigation;

import p0.l.a.c;

/**
 * Receives visit actions. VisitActionObserver calls showVisit after a successful cancel.
 */
public interface VisitActionListener {
    void onCancel(c cVar);

    void onConfirm(c cVar);

    void onReschedule(c cVar);

    void showVisit(c cVar);
}
