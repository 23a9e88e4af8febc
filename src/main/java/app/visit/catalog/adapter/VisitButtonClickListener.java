/*
 * Handles the two buttons of a VisitButtonsViewHolder: id 0 reports a cancel and id 1 a change of
 * visit time to the adapter's callback. The item is read from the adapter's catalogs list at click
 * time, using the holder's current adapter position.
 */
package app.visit.catalog.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class VisitButtonClickListener implements View.OnClickListener {
    public final Object holder;
    public final int id;

    public VisitButtonClickListener(int id, Object holder) {
        this.id = id;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        if (i != 0) {
            if (i == 1) {
                VisitCatalogAdapter.VisitButtonsViewHolder visitButtonsViewHolder = (VisitCatalogAdapter.VisitButtonsViewHolder) this.holder;
                VisitCatalogAdapter adapter = visitButtonsViewHolder.outerAdapter;
                // NO_POSITION (-1) means the holder is no longer tied to an item, so the click is
                // dropped instead of indexing the list with it.
                int position = visitButtonsViewHolder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    adapter.callback.onChangeVisitTimeClicked(adapter.catalogs.get(position));
                }
                return;
            }
            throw null;
        }
        VisitCatalogAdapter.VisitButtonsViewHolder visitButtonsViewHolder = (VisitCatalogAdapter.VisitButtonsViewHolder) this.holder;
        VisitCatalogAdapter adapter = visitButtonsViewHolder.outerAdapter;
        int position = visitButtonsViewHolder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            adapter.callback.onCancelVisitClicked(adapter.catalogs.get(position));
        }
    }
}
