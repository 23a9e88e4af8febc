/*
 * Turns catalog entities into CatalogItem models, one at a time through toCatalog or as a whole
 * list through toCatalogList, which calls toCatalog for each element in input order. No state is
 * kept between calls. Nothing is converted, validated or defaulted: each getter's value is handed
 * on as it is.
 */
package ir.elrara.app.data.mapper;

import app.model.CatalogItem;

import ir.elrara.app.data.entity.CatalogEntity;

import java.util.ArrayList;
import java.util.List;

import app.catalog.details2.CatalogHelpers;

import kotlin.collections.EmptyList;

public final class CatalogEntityDataMapperKt {
    /**
     * Arguments are matched by position, so a new or reordered field must follow the CatalogItem
     * constructor's parameter order. Two neighbouring values of the same type, such as lng and
     * lat, would still compile if swapped. A null entity throws NullPointerException at getId.
     */
    public static final CatalogItem toCatalog(CatalogEntity catalogEntity){
        return new CatalogItem(
                catalogEntity.getId(),
                catalogEntity.getType(),
                catalogEntity.getPrice(),
                catalogEntity.getMortgageAmount(),
                catalogEntity.getMonthlyRent(),
                catalogEntity.getFloorQuantity(),
                catalogEntity.getUnitAreaExtent(),
                catalogEntity.getRoomQuantity(),
                catalogEntity.getParkingQuantity(),
                catalogEntity.getHasParking(),
                catalogEntity.getHasWarehouse(),
                catalogEntity.getPropertyAge(),
                catalogEntity.getHasInternalWarehouse(),
                catalogEntity.getSaloonsImg(),
                catalogEntity.getKitchensImg(),
                catalogEntity.getRoomsImg(),
                catalogEntity.getThumbnailImg(),
                catalogEntity.getDistrictName(),
                catalogEntity.getUnitVariety(),
                catalogEntity.getCountVariety(),
                catalogEntity.getCatalogRequestUuid(),
                catalogEntity.getImageCount(),
                catalogEntity.getCreateTimestamp(),
                catalogEntity.getScore(),
                catalogEntity.getZoneMainName(),
                catalogEntity.getZoneSubName(),
                catalogEntity.getModifyTimestamp(),
                catalogEntity.getCatalogTagsId(),
                catalogEntity.getExchangeableRent(),
                catalogEntity.getConstructionStatus(),
                catalogEntity.getLifeState(),
                catalogEntity.getReservedReasonType(),
                catalogEntity.getBadge(),
                catalogEntity.getDistance(),
                catalogEntity.getLng(),
                catalogEntity.getLat()
        );
    }
    public static final List<CatalogItem> toCatalogList(List<CatalogEntity> catalogList){
        // A null list yields Kotlin's shared empty list rather than null. Unlike the ArrayList
        // returned otherwise, it is read-only, so mutating it throws
        // UnsupportedOperationException.
        if (catalogList == null) {
            return (List) EmptyList.INSTANCE;
        }
        // The size hint only sets the starting capacity; three entities still give a three-element
        // result in the same order.
        List<CatalogItem> catalogItems = new ArrayList<>(CatalogHelpers.collectionSizeOrDefault(catalogList, 10));
        for (CatalogEntity catalogEntity : catalogList) {
            catalogItems.add(toCatalog(catalogEntity));
        }
        return catalogItems;
    }
}
