package ixvoNex.main.listener;

import app.domain.model2.CustomerCatalogModel;

/**
 * Each method receives the catalog that the chosen action applies to.
 */
public interface VisitActionsListener
{
    void onCancel(CustomerCatalogModel customerCatalog);

    void onReschedule(CustomerCatalogModel customerCatalog);

    void onDetails(CustomerCatalogModel customerCatalog);

    void onShare(CustomerCatalogModel customerCatalog);

    void onRevisit(CustomerCatalogModel customerCatalog);

    void onDismiss(CustomerCatalogModel customerCatalog);
}
