/*
 * A bound, zero-argument function reference to a fragment that can serve as a retry callback. Each
 * invoke reruns fetchSaveSearchResults on that fragment and returns Unit.
 */
package app.savesearch.result;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RetrySavedSearchItemFunction extends FunctionReferenceImpl implements Function0 {
    public RetrySavedSearchItemFunction(SaveSearchResultFragment fragment) {
        // The arity of 0 and the fragment passed as receiver are what invoke later reads back
        // through this.receiver.
        super(0, fragment, SaveSearchResultFragment.class, "triggerGetSaveSearchItemRequest", "triggerGetSaveSearchItemRequest()V", 0);
    }

    @Override
    public Object invoke() {
        SaveSearchResultFragment fragment = (SaveSearchResultFragment) this.receiver;
        fragment.fetchSaveSearchResults();
        return Unit.INSTANCE;
    }
}
