/*
 * Callback contract for reporting that a catalog item was selected, or updated at a given list
 * position.
 */
package app.catalog.listeners;

import app.domain.model2.CatalogModel;

public interface ItemActionListener {
    public void onItemSelected(CatalogModel item);
    public void onItemUpdated(CatalogModel item, int position);
}
