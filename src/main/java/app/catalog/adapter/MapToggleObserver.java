/*
 * Switches the explore screen between the catalog slider and the floating map buttons whenever a
 * Boolean LiveData changes. The flag is compared with the fragment's mapReady field, so repeated
 * equal values do nothing. When the slider is shown, the camera coordinate is saved in the view
 * model; when it is hidden, the camera moves back to that coordinate. Both views are then
 * cross-faded with ViewPropertyAnimator, and a FloatingVisibilityRunnable runs at the end of each
 * animation.
 */
package app.catalog.adapter;

import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.FloatingVisibilityRunnable;
import app.map.geo.CameraState;
import app.map.geo.Coordinate;
import ir.elrara.app.R;
import ir.elrara.app.map.MapManager;
import ir.elrara.app.presentation.ui.explore.viewmodel.ExploreViewModel;

public final class MapToggleObserver<T> implements Observer {
   public final ExploreFragment fragment;

   public MapToggleObserver(ExploreFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      Boolean shown = (Boolean) value;
      ExploreFragment exploreFragment = this.fragment;
      final boolean sliderShown = shown;
      if (exploreFragment.mapReady != sliderShown) {
         // mapReady is updated before the animations start, so a value that arrives mid-animation
         // is compared with the new state.
         exploreFragment.mapReady = sliderShown;
         ViewGroup group;
         if (sliderShown) {
            // Remember where the camera was before the slider is shown
            ExploreViewModel model = exploreFragment.getExploreViewModel();
            CameraState cameraState = exploreFragment.getMapManager().getCameraPosition();
            // A null camera state stores null, which later skips the move back.
            model.savedCoordinate = cameraState != null ? cameraState.coordinate : null;
            group = (RecyclerView) exploreFragment.findViewCached(R.id.sliderRecyclerView);
         } else {
            // Move the camera back to where it was before the slider was shown
            Coordinate coordinate = exploreFragment.getExploreViewModel().savedCoordinate;
            if (coordinate != null) {
               MapManager.moveCameraDefaults(exploreFragment.getMapManager(), coordinate, null, 800, true, 2, null);
            }

            group = (ConstraintLayout) exploreFragment.findViewCached(R.id.floatingButtonsContainer);
         }

         // Only the view being revealed is reset to transparent, visible and 60 pixels lower, so
         // it can slide up into place; the view being hidden animates from wherever it is.
         group.setAlpha(0.0F);
         group.setVisibility(0);
         group.setTranslationY(60.0F);
         ViewPropertyAnimator sliderAnimator = ((RecyclerView) exploreFragment.findViewCached(R.id.sliderRecyclerView)).animate();
         // The incoming view animates for 300 ms and the outgoing one for 200 ms. For example,
         // showing the slider fades it to alpha 1 at offset 0 over 300 ms, while the buttons fade
         // out to offset 60 over 200 ms.
         sliderAnimator.setDuration(sliderShown ? 300L : 200L);
         sliderAnimator.alpha(sliderShown ? 1.0F : 0.0F);
         sliderAnimator.translationY(sliderShown ? 0.0F : 60.0F);
         // FloatingVisibilityRunnable gets the same flag, with mode 0 for the slider and mode 1 for the
         // buttons.
         sliderAnimator.withEndAction(new FloatingVisibilityRunnable(0, exploreFragment, sliderShown));
         sliderAnimator.start();
         ViewPropertyAnimator buttonsAnimator = ((ConstraintLayout) exploreFragment.findViewCached(R.id.floatingButtonsContainer)).animate();
         buttonsAnimator.setDuration(sliderShown ? 200L : 300L);
         buttonsAnimator.alpha(sliderShown ? 0.0F : 1.0F);
         buttonsAnimator.translationY(sliderShown ? 60.0F : 0.0F);
         buttonsAnimator.withEndAction(new FloatingVisibilityRunnable(1, exploreFragment, sliderShown));
         buttonsAnimator.start();
      }

   }
}
