/*
 * Wraps a SaveSearchWizardDialogFragment as a no-argument Kotlin function. Its invoke casts the
 * stored receiver back to the fragment and calls submitUpdateSearch.
 */
package app.ui.savesearch.wizard;

/**
 * No-argument callback that runs triggerEditSaveSearchRequest on the fragment given to the
 * constructor and returns kotlin.Unit.INSTANCE.
 */
public final class EditSaveSearchTrigger extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {

    @Override
    public Object invoke() {
        SaveSearchWizardDialogFragment fragment = (SaveSearchWizardDialogFragment) this.receiver;
        String tag = SaveSearchWizardDialogFragment.TAG;
        fragment.submitUpdateSearch();
        return kotlin.Unit.INSTANCE;
    }

    public EditSaveSearchTrigger(SaveSearchWizardDialogFragment fragment) {
        // Arity 0 matches the empty parameter list. The name and signature strings only describe
        // the reference, while invoke's body decides which fragment method runs.
        super(0, fragment, SaveSearchWizardDialogFragment.class, "triggerEditSaveSearchRequest",
                "triggerEditSaveSearchRequest()V", 0);
    }
}
