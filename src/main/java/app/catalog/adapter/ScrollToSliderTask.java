/*
 * Delayed task, posted by SliderPageListener, that reports the catalog at a slider position as
 * seen on the MAP_SLIDER screen through the shared view model. It does this only while the
 * fragment is still added.
 */
package app.catalog.adapter;

import app.domain.model2.AppScreen;
import app.domain.model2.CatalogModel;
import ir.elrara.app.presentation.ui.main.activity.viewmodel.SharedViewModel;

import java.util.List;
import java.util.Objects;

public final class ScrollToSliderTask implements Runnable {
   public final SliderPageListener listener;
   public final int position;

   public ScrollToSliderTask(SliderPageListener listener, int position) {
      this.listener = listener;
      this.position = position;
   }

   @Override
   public final void run() {
      if (this.listener.fragment.isAdded()) {
         try {
            List catalogs = (List) this.listener.fragment.getExploreViewModel().getSortedCatalogs().getValue();
            if (catalogs != null) {
               // The position is the one from when the task was posted. If the list has since
               // shrunk, get throws and the catch below drops the report.
               CatalogModel catalog = (CatalogModel) catalogs.get(this.position);
               if (catalog != null) {
                  SharedViewModel sharedViewModel = this.listener.fragment.getSharedViewModel();
                  String id = catalog.id;
                  Objects.requireNonNull(id);
                  sharedViewModel.queueSeenCatalog(id, AppScreen.MAP_SLIDER);
               }
            }
         } catch (Exception e) {
            // Reporting the seen catalog is best effort
            return;
         }

      }
   }
}
