/*
 * Loading callbacks plus receipt of the confirmed notification settings model.
 */
package ui.savesearch.callbacks;

import model.savesearch.SaveSearchConfirmModel;

public interface SaveSearchListener extends LoadingStateListener {

    void onConfirmed(SaveSearchConfirmModel confirmModel);

}
