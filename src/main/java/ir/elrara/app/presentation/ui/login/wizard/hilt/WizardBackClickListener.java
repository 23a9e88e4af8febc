/*
 * Click handler that forwards every click, ignoring the clicked view, to the owning
 * LoginWizardDialog's handleBackPress.
 */
package ir.elrara.app.presentation.ui.login.wizard.hilt;

import android.view.View;

public final class WizardBackClickListener implements View.OnClickListener {
    public final LoginWizardDialog owner;

    public WizardBackClickListener(LoginWizardDialog fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View it) {
        this.owner.handleBackPress();
    }
}
