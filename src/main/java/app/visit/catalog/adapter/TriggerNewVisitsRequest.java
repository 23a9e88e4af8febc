/*
 * Bound function reference to the fragment's triggerGetNewVisitsRequest; invoking it makes the
 * fragment's view model load new visits with the flag true and returns Unit.
 */
package app.visit.catalog.adapter;

public final class TriggerNewVisitsRequest extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    @Override
    public Object invoke() {
        IxvoNexFragment ixvoNexFragment = (IxvoNexFragment) this.receiver;
        ixvoNexFragment.getViewModel().loadNewVisits(true);
        return kotlin.Unit.INSTANCE;
    }

    public TriggerNewVisitsRequest(IxvoNexFragment fragment) {
        super(0, fragment, IxvoNexFragment.class, "triggerGetNewVisitsRequest", "triggerGetNewVisitsRequest()V", 0);
    }
}
