/*
 * Routes a tap on one card to the adapter's BookmarkItemListener, with clickType choosing the
 * callback and target holding the CatalogViewHolder the listener was made for. At tap time it
 * reads the holder's adapter position, looks the entry up in the adapter's catalogList and passes
 * it on.
 */
package app.bookmark.fragment;

import android.view.View;

// click types: 0 item, 1 share button, 2 bookmark button, 3 visit button
public final class ClickListener implements View.OnClickListener {
    public final int clickType;
    /**
     * onClick casts this to CatalogViewHolder, so any other object makes a tap throw
     * ClassCastException.
     */
    public final Object target;

    public ClickListener(int clickType2, Object target2) {
        this.clickType = clickType2;
        this.target = target2;
    }

    @Override
    public final void onClick(View view) {
        // The item is looked up in catalogList at click time, so a row that was reused or diffed
        // resolves its current entry; a row being removed (no position) takes no click.
        if (((CatalogAdapter.CatalogViewHolder) this.target).getAdapterPosition() == -1) return;
        int i = this.clickType;
        // Type 0 passes the entry and its position; type 1 calls onCatalogBookmarked; type 3 calls
        // onCatalogOpened; type 2 depends on the mode; any other type reaches throw null, which
        // throws a NullPointerException.
        if (i == 0) {
            CatalogAdapter.CatalogViewHolder catalogViewHolder = (CatalogAdapter.CatalogViewHolder) this.target;
            CatalogAdapter catalogAdapter = catalogViewHolder.adapter;
            catalogAdapter.onBookmarkClickListener.onCatalogClickedAt(catalogAdapter.catalogList.get(catalogViewHolder.getAdapterPosition()), catalogViewHolder.getAdapterPosition());
        } else if (i == 1) {
            CatalogAdapter.CatalogViewHolder catalogViewHolder2 = (CatalogAdapter.CatalogViewHolder) this.target;
            CatalogAdapter catalogAdapter2 = catalogViewHolder2.adapter;
            catalogAdapter2.onBookmarkClickListener.onCatalogBookmarked(catalogAdapter2.catalogList.get(catalogViewHolder2.getAdapterPosition()));
        } else if (i != 2) {
            if (i != 3) {
                throw null;
            }
            CatalogAdapter.CatalogViewHolder catalogViewHolder3 = (CatalogAdapter.CatalogViewHolder) this.target;
            CatalogAdapter catalogAdapter3 = catalogViewHolder3.adapter;
            catalogAdapter3.onBookmarkClickListener.onCatalogOpened(catalogAdapter3.catalogList.get(catalogViewHolder3.getAdapterPosition()));
        } else {
            CatalogAdapter.CatalogViewHolder catalogViewHolder4 = (CatalogAdapter.CatalogViewHolder) this.target;
            CatalogAdapter catalogAdapter4 = catalogViewHolder4.adapter;
            // In bookmark mode this button sends the entry's id to onSearchQuery and does nothing
            // for an entry without an id; outside it, the whole entry goes to onCatalogShared.
            if (catalogAdapter4.isBookmarkMode) {
                String str = catalogAdapter4.catalogList.get(catalogViewHolder4.getAdapterPosition()).id;
                if (str != null) {
                    ((CatalogAdapter.CatalogViewHolder) this.target).adapter.onBookmarkClickListener.onSearchQuery(str);
                    return;
                }
                return;
            }
            catalogAdapter4.onBookmarkClickListener.onCatalogShared(((CatalogAdapter.CatalogViewHolder) this.target).adapter.catalogList.get(catalogViewHolder4.getAdapterPosition()));
        }
    }
}
