/*
 * Records a similar catalog as seen. When run, it looks up the item at position in the loaded
 * similar-catalogs list and queues its id with the SIMILAR_CATALOG screen on the shared view
 * model.
 */
package app.catalog.details;

import app.core.common.LoadResult;
import app.domain.model2.AppScreen;
import app.domain.model2.CatalogModel;

import ir.elrara.app.presentation.ui.main.activity.viewmodel.SharedViewModel;

import java.util.List;

import v0.l.b.k;

public final class SimilarCatalogOpener implements Runnable {
    public final CatalogDetailsFragment fragment;
    public final int position;

    public SimilarCatalogOpener(CatalogDetailsFragment catalogDetailsFragment, int i) {
        this.fragment = catalogDetailsFragment;
        this.position = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CatalogModel catalogModel;
        // Does nothing once the fragment is no longer added, so it can run late from a posted
        // callback without touching a detached fragment.
        if (this.fragment.isAdded()) {
            try {
                LoadResult d = this.fragment.getCatalogDetailsViewModel().similarCatalogs.getValue();
                List data = d != null ? (List) d.data : null;
                // A missing list or a null item queues nothing.
                if (data != null && (catalogModel = (CatalogModel) data.get(this.position)) != null) {
                    SharedViewModel sharedViewModel = this.fragment.getSharedViewModel();
                    String id = catalogModel.id;
                    k.c(id);
                    sharedViewModel.queueSeenCatalog(id, AppScreen.SIMILAR_CATALOG);
                }
            } catch (Exception unused) {
            }
        }
    }
}
