package app.ui.savesearch.wizard;

/**
 * Implemented by the object generatedComponent() returns; InjectableFragment casts to it to inject the wizard.
 */
public interface WizardInjector {
    void inject(SaveSearchWizardDialogFragment fragment);
}
