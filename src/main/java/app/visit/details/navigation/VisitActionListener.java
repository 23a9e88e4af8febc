/*
 * Callbacks through which a visit dialog reports cancel, confirm, reschedule and show-visit
 * actions.
 */
package app.visit.details.navigation;

import androidx.fragment.app.DialogFragment;

public interface VisitActionListener {
    void onCancel(DialogFragment cVar);

    void onConfirm(DialogFragment cVar);

    void onReschedule(DialogFragment cVar);

    void showVisit(DialogFragment cVar);
}
