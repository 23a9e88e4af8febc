/*
 * Bound function reference to the fragment's triggerGetOldVisitsRequest; invoking it makes the
 * fragment's view model load old visits with the flag true and returns Unit.
 */
package app.visit.catalog.adapter;

public final class TriggerOldVisitsRequest extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    @Override
    public Object invoke() {
        IxvoNexFragment ixvoNexFragment = (IxvoNexFragment) this.receiver;
        ixvoNexFragment.getViewModel().loadOldVisits(true);
        return kotlin.Unit.INSTANCE;
    }

    public TriggerOldVisitsRequest(IxvoNexFragment fragment) {
        super(0, fragment, IxvoNexFragment.class, "triggerGetOldVisitsRequest", "triggerGetOldVisitsRequest()V", 0);
    }
}
