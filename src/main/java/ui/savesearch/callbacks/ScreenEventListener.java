/*
 * Screen events: refresh requests, navigation to a dialog fragment, and errors tied to the wizard
 * dialog.
 */
package ui.savesearch.callbacks;

import app.ui.savesearch.wizard.SaveSearchWizardDialogFragment;

public interface ScreenEventListener {

    void onRefresh();

    void onNavigate(androidx.fragment.app.DialogFragment fragment);

    void onError(SaveSearchWizardDialogFragment dialog);

}
