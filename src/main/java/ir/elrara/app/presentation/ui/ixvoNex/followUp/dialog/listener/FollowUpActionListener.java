/*
 * Receives the visit whose follow-up status was saved, through the method that matches that
 * status, plus onFollowUpDismissed, which takes no model.
 */
package ir.elrara.app.presentation.ui.ixvoNex.followUp.dialog.listener;

import app.domain.model2.CustomerCatalogModel;

public interface FollowUpActionListener {

    void onFollowUpPending(CustomerCatalogModel customerCatalogModel);

    void onFollowUpDone(CustomerCatalogModel customerCatalogModel);

    void onFollowUpCancelled(CustomerCatalogModel customerCatalogModel);

    void onFollowUpRescheduled(CustomerCatalogModel customerCatalogModel);

    void onFollowUpDismissed();
}
