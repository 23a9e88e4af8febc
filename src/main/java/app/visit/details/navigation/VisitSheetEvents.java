/*
 * Callbacks fired when a sheet is shown, hidden or selected.
 */
package app.visit.details.navigation;

import androidx.fragment.app.DialogFragment;

public interface VisitSheetEvents {
    void onSheetHidden();

    void onSheetSelected(DialogFragment cVar);

    void onSheetShown();
}
