/*
 * Loading callbacks plus dialog outcomes: a submitted name, search data and confirm model, or a
 * dismissal.
 */
package ui.savesearch.callbacks;

import app.search.model.SearchDataModel;

import model.savesearch.SaveSearchConfirmModel;

public interface SaveSearchDialogListener extends LoadingStateListener {


    void onSubmit(String name, SearchDataModel searchData, SaveSearchConfirmModel confirmModel);

    void onDismiss();

}
