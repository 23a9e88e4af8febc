/*
 * Single-method listener that is handed a selected FilterModel.
 */
package app.ui.callback;

import app.filter.model.FilterModel;

public interface SelectionListener {
    void onSelected(FilterModel filterModel);
}
