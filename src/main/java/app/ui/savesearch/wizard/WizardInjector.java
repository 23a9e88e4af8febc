package app.ui.savesearch.wizard;

/**
 * Implemented by the object m() returns; InjectableFragment casts to it to inject the wizard.
 */
public interface WizardInjector {
    void inject(SaveSearchWizardDialogFragment fragment);
}
