/*
 * Shows or hides the banner container according to a Boolean LiveData value.
 */
package app.catalog.adapter;

import android.view.View;

import androidx.lifecycle.Observer;

import ir.elrara.app.R;

public final class BannerVisibilityObserver<T> implements Observer<T> {
   public final ExploreFragment fragment;

   public BannerVisibilityObserver(ExploreFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(T value) {
      boolean visible = (Boolean) value;
      View container = this.fragment.findViewCached(R.id.bannerContainer);
      byte visibility;
      // 0 and 8 are View.VISIBLE and View.GONE, so a hidden banner takes up no layout space.
      if (visible) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      container.setVisibility(visibility);
   }
}
