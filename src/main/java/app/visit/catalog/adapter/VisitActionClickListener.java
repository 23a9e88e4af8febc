package app.visit.catalog.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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
        // The index is read at click time; a row whose removal is pending (no position) is ignored.
        int position = this.$item.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            visitCatalogAdapter.callback.onVisitClicked(visitCatalogAdapter.catalogs.get(position));
        }
    }
}
