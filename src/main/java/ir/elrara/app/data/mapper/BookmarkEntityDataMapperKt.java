/*
 * Converts a BookmarkForm into a BookmarkFormEntity for the data layer. Each CatalogIdForm in its
 * catalogs becomes a CatalogIdFormEntity that holds only its id, in the same order. Type and
 * source are copied unchanged.
 */
package ir.elrara.app.data.mapper;

import app.model.BookmarkForm;
import app.model.CatalogIdForm;

import ir.elrara.app.data.entity.BookmarkFormEntity;
import ir.elrara.app.data.entity.CatalogIdFormEntity;

import java.util.ArrayList;

import app.catalog.details2.CatalogHelpers;

public final class BookmarkEntityDataMapperKt {
    
    public static final ir.elrara.app.data.entity.BookmarkFormEntity toBookmarkFormEntity(@org.jetbrains.annotations.NotNull
    app.model.BookmarkForm $this$toBookmarkFormEntity) {
        Iterable<CatalogIdForm> catalogIds = $this$toBookmarkFormEntity.catalogs;
        ArrayList<CatalogIdFormEntity> list;
        // A null catalogs field gives an empty list rather than null, so the entity never receives
        // a null list; an empty catalogs field also gives an empty list.
        if (catalogIds != null) {
            list = new ArrayList<>(CatalogHelpers.collectionSizeOrDefault(catalogIds, 10));
            for (CatalogIdForm catalogId : catalogIds) {
                list.add(toCatalogIdFormEntity(catalogId));
            }
        } else {
            list = new ArrayList<>();
        }
        // type and source pass through as they are, null included.
        return new BookmarkFormEntity(list, $this$toBookmarkFormEntity.type, $this$toBookmarkFormEntity.source);
    }
    
    public static final ir.elrara.app.data.entity.CatalogIdFormEntity toCatalogIdFormEntity(@org.jetbrains.annotations.NotNull
    app.model.CatalogIdForm $this$toCatalogIdFormEntity) {
        return new CatalogIdFormEntity($this$toCatalogIdFormEntity.id);
    }
}
