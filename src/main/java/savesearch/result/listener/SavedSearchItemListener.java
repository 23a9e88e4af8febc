/*
 * Receives taps and long presses on a catalog row; only taps also receive the row's position.
 */
package savesearch.result.listener;

import app.domain.model2.CatalogModel;

public interface SavedSearchItemListener {
    void onItemClick(CatalogModel model, int position);

    void onItemLongClick(CatalogModel model);
}
