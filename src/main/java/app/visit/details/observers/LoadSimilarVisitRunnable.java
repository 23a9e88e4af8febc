/*
 * Marks the similar catalog at one list position as seen. While the details fragment is still
 * added, it reads that catalog from the similar-catalogs result and queues its id on the shared
 * view model.
 */
package app.visit.details.observers;

import java.util.List;

import app.core.common.LoadResult;
import app.domain.model2.AppScreen;
import app.domain.model2.CatalogModel;

import ir.elrara.app.presentation.ui.main.activity.viewmodel.SharedViewModel;

public final class LoadSimilarVisitRunnable implements Runnable {
    public final PositionLogger holder;
    public final int position;

    public LoadSimilarVisitRunnable(PositionLogger positionLogger, int i) {
        this.holder = positionLogger;
        this.position = i;
    }

    @Override
    public final void run() {
        // Skips all work once the fragment is no longer added, because both view models are
        // reached through it.
        if (this.holder.this$0.isAdded()) {
            try {
                VisitDetailsDialogFragment fragment = this.holder.this$0;
                LoadResult d = fragment.getVisitDetailsViewModel().similarCatalogsData.getValue();
                // A missing result, null data or a null entry at the position each end the run
                // quietly.
                if (d != null) {
                    List list = (List) d.data;
                    if (list != null) {
                        // An out-of-range position throws and is swallowed by the catch, so
                        // nothing is queued.
                        CatalogModel catalogModel = (CatalogModel) list.get(this.position);
                        if (catalogModel != null) {
                            SharedViewModel sharedViewModel = this.holder.this$0.getSharedViewModel();
                            String id = catalogModel.id;
                            v0.l.b.k.c(id);
                            // The screen tag depends on isExpired, so an expired visit queues the
                            // id under EXPIRED_VISIT_DETAILS_SIMILAR and any other visit under
                            // VISIT_DETAILS_SIMILAR.
                            sharedViewModel.queueSeenCatalog(id, this.holder.this$0.getVisitDetailsViewModel().isExpired ? AppScreen.EXPIRED_VISIT_DETAILS_SIMILAR : AppScreen.VISIT_DETAILS_SIMILAR);
                        }
                    }
                }
            } catch (Exception unused) {
                // best effort; failures are ignored
            }
        }
    }
}
