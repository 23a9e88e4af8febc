/*
 * Click listener that forwards every click to handleBackKey on the wizard fragment given to the
 * constructor. The clicked view itself is ignored.
 */
package app.ui.savesearch.wizard;

import android.view.View;

public final class NavigateBackListener implements View.OnClickListener {
    public final SaveSearchWizardDialogFragment wizardFragment;

    @Override
    public final void onClick(View it) {
        wizardFragment.handleBackKey();
    }

    public NavigateBackListener(SaveSearchWizardDialogFragment wizardFragment) {
        this.wizardFragment = wizardFragment;
    }
}
