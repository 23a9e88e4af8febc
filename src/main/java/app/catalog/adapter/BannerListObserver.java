/*
 * Applies a loaded banner list to the explore screen, and uses only a SUCCESS result. Each banner
 * is routed by the ordinal of its position. Ordinal 0 fills the fixed banner view on the map,
 * loads its image and makes the container open that banner when tapped. Ordinal 1 is inserted at
 * the top of the catalog adapter, and other ordinals are ignored.
 */
package app.catalog.adapter;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

import app.core.common.LoadResult;
import app.core.common.LoadState;
import app.analytics.ImageLoader;
import app.domain.model2.BannerModel;
import ir.elrara.app.R;

import java.util.List;

public final class BannerListObserver<T> implements Observer<T> {
   public final ExploreFragment fragment;

   public BannerListObserver(ExploreFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(T value) {
      LoadResult result = (LoadResult) value;
      if (result.state == LoadState.SUCCESS) {
         Iterable banners = (List) result.data;
         // A successful result with null data changes nothing.
         if (banners != null) {
            for (BannerModel banner : (Iterable<BannerModel>) banners) {
               int ordinal = banner.position.ordinal();
               if (ordinal != 0) {
                  if (ordinal == 1) {
                     this.fragment.getExploreViewModel();
                     // Each ordinal-1 banner is added at index 0, so with banners A then B in the
                     // list, B ends up first.
                     this.fragment.catalogAdapter.addBanner(banner, 0);
                  }
               } else {
                  // The view model is flagged through setMapReady(true) before the banner image is
                  // bound.
                  this.fragment.getExploreViewModel().setMapReady(true);
                  ExploreFragment exploreFragment = this.fragment;
                  ImageLoader imageLoader = ImageLoader.companion;
                  String imageUrl = banner.imageUrl;
                  ImageView bannerView = (ImageView) exploreFragment.findViewCached(R.id.bannerIv);
                  imageLoader.load(imageUrl, bannerView, null);
                  exploreFragment.findViewCached(R.id.bannerContainer).setOnClickListener(new BannerClickListener(exploreFragment, banner));
               }
            }
         }
      }

   }
}
