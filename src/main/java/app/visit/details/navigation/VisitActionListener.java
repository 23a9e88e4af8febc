package app.visit.details.navigation;

import androidx.fragment.app.DialogFragment;

/**
 * Receives visit actions. VisitActionObserver calls onVisitCanceled after a successful cancel.
 */
public interface VisitActionListener {
    void onVisitDetailsDismissed(DialogFragment cVar);

    void onDismissClicked(DialogFragment cVar);

    void onVisitUpdated(DialogFragment cVar);

    void onVisitCanceled(DialogFragment cVar);
}
