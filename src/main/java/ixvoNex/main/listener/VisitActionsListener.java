/*
 * Callbacks for the actions on a visit, one per action, each receiving the CustomerCatalogModel it
 * applies to.
 */
package ixvoNex.main.listener;

import app.domain.model2.CustomerCatalogModel;

public interface VisitActionsListener
{
    void onVisitClicked(CustomerCatalogModel customerCatalog);

    void onCancelVisitClicked(CustomerCatalogModel customerCatalog);

    void onChangeVisitTimeClicked(CustomerCatalogModel customerCatalog);

    void onRebookClicked(CustomerCatalogModel customerCatalog);

    void onFollowUpClicked(CustomerCatalogModel customerCatalog);

    void onRateVisitClicked(CustomerCatalogModel customerCatalog);
}
