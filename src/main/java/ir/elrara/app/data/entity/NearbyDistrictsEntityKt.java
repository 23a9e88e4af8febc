/*
 * Converts nearby district entities into domain NearbyDistrict values, either singly or as a list.
 */
package ir.elrara.app.data.entity;

import app.catalog.details2.CatalogHelpers;

import app.model.NearbyDistrict;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class NearbyDistrictsEntityKt {

    public static final NearbyDistrict toNearbyDistrict(NearbyDistrictEntity entity) {
        // Arguments are positional, with longitude before latitude here, so keep this order
        // aligned with the NearbyDistrict constructor.
        return new NearbyDistrict(
                entity.getMainName(),
                entity.getCenterLng(),
                entity.getCenterLat(),
                entity.getMainPermalink(),
                entity.getZonePermalink(),
                entity.getDistrictId(),
                entity.getCatalogCount());
    }

    public static final List<NearbyDistrict> toNearbyDistrictList(List<NearbyDistrictEntity> list) {
        List<NearbyDistrict> districts;
        // A null input list gives an empty list; otherwise each entity is mapped in order.
        if (list != null) {
            districts = new ArrayList<>(CatalogHelpers.collectionSizeOrDefault(list, 10));
            for (NearbyDistrictEntity entity : list) {
                districts.add(toNearbyDistrict(entity));
            }
        } else {
            districts = CollectionsKt.emptyList();
        }
        return districts;
    }
}
