/*
 * Wraps a SaveSearchWizardDialogFragment as a no-argument Kotlin function. Its invoke casts the
 * stored receiver back to the fragment and calls submitSearchAction.
 */
package app.ui.savesearch.wizard;

/**
 * No-argument callback that runs triggerGetSaveSearchListRequest on the fragment given to the
 * constructor and returns kotlin.Unit.INSTANCE.
 */
public final class GetSaveSearchListTrigger extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {

    @Override
    public Object invoke() {
        SaveSearchWizardDialogFragment fragment = (SaveSearchWizardDialogFragment) this.receiver;
        String tag = SaveSearchWizardDialogFragment.TAG;
        fragment.submitSearchAction();
        return kotlin.Unit.INSTANCE;
    }

    public GetSaveSearchListTrigger(SaveSearchWizardDialogFragment fragment) {
        // Arity 0 and the descriptor strings are reference metadata. The fragment method actually
        // called is the one written in invoke.
        super(0, fragment, SaveSearchWizardDialogFragment.class, "triggerGetSaveSearchListRequest",
                "triggerGetSaveSearchListRequest()V", 0);
    }
}
