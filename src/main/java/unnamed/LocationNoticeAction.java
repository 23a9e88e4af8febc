/*
 * Zero-argument function run for a LocationRequestCallback. Kind 0 has the callback's outer object
 * request a location. Kind 1 shows the enable-location notice through FormatUtils. Both return
 * Unit.INSTANCE, because a Function0 must return a value.
 */
package unnamed;

import app.analytics.FormatUtils;

import ir.elrara.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import v0.l.b.k;

public final class LocationNoticeAction extends Lambda implements Function0 {
    /** Selects which of the merged location actions runs. */
    public final int kind;
    public final Object target;

    public LocationNoticeAction(int i, Object obj) {
        // super(0) gives the Lambda an arity of zero, which matches Function0.
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            ((LocationRequestCallback) this.target).this$0.locationHandler.requestLocation();
            return Unit.INSTANCE;
        } else if (i == 1) {
            // getString needs an attached fragment, so the notice is skipped once the fragment is
            // no longer added.
            if (((LocationRequestCallback) this.target).this$0.fragment.isAdded()) {
                String string = ((LocationRequestCallback) this.target).this$0.fragment.getString(R.string.notice_enable_location);
                k.d(string, "getString(R.string.notice_enable_location)");
                FormatUtils.instance.showMessage(string);
            }
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
