/*
 * Callbacks through which a catalog list reports user actions on single catalogs, and typed search
 * text, back to its host.
 */
package app.bookmark.fragment;

import app.domain.model2.CatalogModel;

public interface BookmarkItemListener {
    void onCatalogBookmarked(CatalogModel catalogModel);

    void onCatalogClickedAt(CatalogModel catalogModel, int i);

    void onCatalogOpened(CatalogModel catalogModel);

    void onCatalogShared(CatalogModel catalogModel);

    void onSearchQuery(String str);
}
