/*
 * A single click listener class serves both click targets of a catalog card, and clickType picks
 * which callback runs. Each click re-reads the holder's current adapter position, takes the model
 * at that index from the owning adapter's catalogList, and passes it to the adapter's
 * ItemActionListener.
 */
package app.catalog.adapter2;

import android.view.View;

import app.catalog.listeners.ItemActionListener;
import app.domain.model2.CatalogModel;

public final class CatalogItemClickListener implements View.OnClickListener {
    public final int clickType;

    /**
     * Typed as Object and cast on every click, so anything other than a CatalogViewHolder throws
     * ClassCastException.
     */
    public final Object holder;

    public CatalogItemClickListener(int clickType, Object holder) {
        this.clickType = clickType;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int type = this.clickType;
        // A row being removed (no position) takes no click.
        if (((CatalogAdapter.CatalogViewHolder) this.holder).getAdapterPosition() == -1) return;
        if (type == 0) {
            CatalogAdapter.CatalogViewHolder catalogViewHolder = (CatalogAdapter.CatalogViewHolder) this.holder;
            ItemActionListener itemActionListener = catalogViewHolder.adapter.callback;
            // The position is read at click time, not at bind time, so the right model is used
            // after items move.
            Object obj = catalogViewHolder.adapter.catalogList.get(catalogViewHolder.getAdapterPosition());
            itemActionListener.onItemUpdated((CatalogModel) obj, catalogViewHolder.getAdapterPosition());
        } else if (type == 1) {
            CatalogAdapter.CatalogViewHolder catalogViewHolder2 = (CatalogAdapter.CatalogViewHolder) this.holder;
            ItemActionListener itemActionListener2 = catalogViewHolder2.adapter.callback;
            Object obj2 = catalogViewHolder2.adapter.catalogList.get(catalogViewHolder2.getAdapterPosition());
            itemActionListener2.onItemSelected((CatalogModel) obj2);
        } else {
            // Any clickType other than 0 or 1 throws a NullPointerException.
            throw null;
        }
    }
}
