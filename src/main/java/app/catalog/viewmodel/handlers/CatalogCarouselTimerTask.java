/*
 * Timer task that, each time it fires, moves a details view model's carousel index forward by one,
 * cycling over count items, and publishes the new index through live data. The update is posted to
 * the view model's handler, so the field write and setValue run on that handler's thread instead
 * of the timer thread.
 */
package app.catalog.viewmodel.handlers;

import ir.elrara.app.presentation.ui.catalog.viewmodel.CatalogDetailsViewModel;

import java.util.TimerTask;

public final class CatalogCarouselTimerTask extends TimerTask {
    public final CatalogDetailsViewModel this$0;
    /**
     * Number of carousel items; for example, with 3 the index runs 0, 1, 2, 0.
     */
    public final int $count;

    public CatalogCarouselTimerTask(CatalogDetailsViewModel catalogDetailsViewModel, int count) {
        this.this$0 = catalogDetailsViewModel;
        this.$count = count;
    }

    public void run() {
        this.this$0.handler.post(new Runnable() {
            public final void run() {
                CatalogDetailsViewModel catalogDetailsViewModel = CatalogCarouselTimerTask.this.this$0;
                int currentIndex = catalogDetailsViewModel.currentIndex;
                // Wrap around to the first item after the last one
                catalogDetailsViewModel.currentIndex = currentIndex == CatalogCarouselTimerTask.this.$count - 1 ? 0 : currentIndex + 1;
                catalogDetailsViewModel.currentIndexLiveData.setValue(Integer.valueOf(catalogDetailsViewModel.currentIndex));
            }
        });
    }
}
