package app.visit.catalog.adapter;

import android.view.View;

/**
 * Sends the catalog for the clicked row to the adapter callback's onVisitClicked.
 */
public final class VisitActionClickListener implements View.OnClickListener {
    public final VisitCatalogAdapter owner;
    public final VisitCatalogAdapter.CatalogViewHolder $item;

    public VisitActionClickListener(VisitCatalogAdapter visitCatalogAdapter, VisitCatalogAdapter.CatalogViewHolder catalogViewHolder) {
        this.owner = visitCatalogAdapter;
        this.$item = catalogViewHolder;
    }

    @Override
    public final void onClick(View view) {
        VisitCatalogAdapter visitCatalogAdapter = this.owner;
        // The index is read at click time; an index outside catalogs throws from List.get.
        visitCatalogAdapter.callback.onVisitClicked(visitCatalogAdapter.catalogs.get(this.$item.getAdapterPosition()));
    }
}
