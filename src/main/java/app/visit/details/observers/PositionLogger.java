/*
 * Handles a swipe to a catalog position in the similar list. It restarts a
 * LoadSimilarVisitRunnable on the fragment's handler with a 1500 ms delay, and reports a swipe
 * event carrying the furthest position reached.
 */
package app.visit.details.observers;

import app.analytics.Analytics;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class PositionLogger extends Lambda implements Function1 {
    public final Ref.IntRef $maxPosition;
    public final String $screenName;
    public final VisitDetailsDialogFragment this$0;

    public PositionLogger(Ref.IntRef oVar, String str, VisitDetailsDialogFragment visitDetailsDialogFragment) {
        super(1);
        this.$maxPosition = oVar;
        this.$screenName = str;
        this.this$0 = visitDetailsDialogFragment;
    }

    @Override // Function1
    public Object invoke(Object obj) {
        int i = ((Number) obj).intValue();
        // Clearing every pending callback first means the runnable runs only for the last swipe
        // that is followed by 1500 ms without another swipe.
        this.this$0.handler.removeCallbacksAndMessages(null);
        this.this$0.handler.postDelayed(new LoadSimilarVisitRunnable(this, i), 1500L);
        // Only the furthest position swiped to is reported.
        this.$maxPosition.element = Math.max(this.$maxPosition.element, i);
        // For example, swipes to 3 and then 1 both report position 3, since $maxPosition is shared
        // across calls.
        Analytics.INSTANCE.sendEvent(Analytics.ScreenName.VISIT_DETAILS_SIMILAR, Analytics.EventName.SWIPE_CATALOG, MapsKt.hashMapOf(new Pair[]{new Pair<>(Analytics.EventParam.POSITION, String.valueOf(this.$maxPosition.element))}), new Analytics.Delayer(this.$screenName, 2000L));
        return Unit.INSTANCE;
    }
}
