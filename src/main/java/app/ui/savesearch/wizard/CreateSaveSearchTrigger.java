/*
 * Wraps a SaveSearchWizardDialogFragment as a no-argument Kotlin function. Its invoke casts the
 * stored receiver back to the fragment and calls submitSaveSearch.
 */
package app.ui.savesearch.wizard;

/**
 * No-argument callback that runs triggerCreateSaveSearchRequest on the fragment given to the
 * constructor and returns kotlin.Unit.INSTANCE.
 */
public final class CreateSaveSearchTrigger extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {

    @Override
    public Object invoke() {
        SaveSearchWizardDialogFragment fragment = (SaveSearchWizardDialogFragment) this.receiver;
        String tag = SaveSearchWizardDialogFragment.TAG;
        fragment.submitSaveSearch();
        return kotlin.Unit.INSTANCE;
    }

    public CreateSaveSearchTrigger(SaveSearchWizardDialogFragment fragment) {
        // Arity 0 and the name and signature strings are metadata for the function reference. The
        // method that invoke calls is fixed by its own body.
        super(0, fragment, SaveSearchWizardDialogFragment.class, "triggerCreateSaveSearchRequest",
                "triggerCreateSaveSearchRequest()V", 0);
    }
}
