package app.visit.details.navigation;

import p0.l.a.c;

/**
 * Notifications for the sheet being shown, hidden or selected.
 */
public interface VisitSheetEvents {
    void onSheetHidden();

    void onSheetSelected(c cVar);

    void onSheetShown();
}
