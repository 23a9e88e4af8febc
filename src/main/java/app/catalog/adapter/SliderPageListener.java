/*
 * Handles a new slider position. It selects that catalog in the view model, records the furthest
 * position reached, schedules a seen-catalog report, and logs a swipe analytics event.
 */
package app.catalog.adapter;

import app.analytics.Analytics;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class SliderPageListener extends Lambda implements Function1 {
   public final String analyticsName;
   public final ExploreFragment fragment;
   // Highest slider position reached so far
   public final Ref.IntRef positionRef;

   public SliderPageListener(Ref.IntRef positionRef, String analyticsName, ExploreFragment fragment) {
      super(1);
      this.positionRef = positionRef;
      this.analyticsName = analyticsName;
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object value) {
      final int position = ((Number) value).intValue();
      this.fragment.getExploreViewModel().onCatalogSelected(position);
      Ref.IntRef maxPosition = this.positionRef;
      maxPosition.element = Math.max(maxPosition.element, position);
      // Clearing every pending callback on the fragment's handler first means a fast series of
      // swipes reports only the last position, 1.5 seconds after it settles.
      this.fragment.handler.removeCallbacksAndMessages(null);
      this.fragment.handler.postDelayed(new ScrollToSliderTask(this, position), 1500L);
      // The event carries the furthest position, not the current one: swiping to 3 and then back
      // to 1 still sends 3.
      Analytics.INSTANCE.sendEvent(Analytics.ScreenName.EXPLORE_CATALOG_SLIDER, Analytics.EventName.SWIPE_CATALOG, MapsKt.hashMapOf(new Pair[]{new Pair<>(Analytics.EventParam.POSITION, String.valueOf(this.positionRef.element))}), new Analytics.Delayer(this.analyticsName, 2000L));
      return Unit.INSTANCE;
   }
}
