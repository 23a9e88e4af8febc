/*
 * Injection entry point that BaseWizardFragment casts its generated component to on first attach.
 */
package ir.elrara.app.presentation.ui.login.wizard.hilt;

public interface WizardFragmentInjector {
    void injectFragment2(LoginWizardDialog fragment);
}
