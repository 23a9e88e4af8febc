/*
 * Forwards a card trigger to the adapter's item listener with the card's catalog and its adapter
 * position. The position is read at trigger time, so a card that has moved reports its current
 * index.
 */
package app.bookmark.fragment;

import app.domain.model2.CatalogModel;
import app.presentation.widget.pager.Callback;

public final class CatalogCardCallback implements Callback {
    public final CatalogModel catalogModel;
    public final CatalogAdapter.CatalogViewHolder source;

    @Override
    public void onTriggered() {
        CatalogAdapter.CatalogViewHolder viewHolder = source;
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder has no
        // position, and that value is passed on unchanged.
        viewHolder.adapter.onBookmarkClickListener.onCatalogClickedAt(catalogModel, viewHolder.getAdapterPosition());
    }

    public CatalogCardCallback(CatalogModel catalogModel, CatalogAdapter.CatalogViewHolder viewHolder) {
        this.catalogModel = catalogModel;
        this.source = viewHolder;
    }
}
