/*
 * Callbacks for showing a catalog message, refreshing, and editing or deleting through
 * TelviroDialog.
 */
package app.timeline.ui.callback;

import app.telviro.main.ui.TelviroDialog;
import app.domain.model2.CatalogModel;

public interface TimeCallback {
    void showMessage(String message, CatalogModel catalog);

    void onRefresh();

    void onEdit(TelviroDialog dialog);

    void onDelete(TelviroDialog dialog);
}
