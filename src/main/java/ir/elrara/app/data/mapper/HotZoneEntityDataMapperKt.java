/*
 * Maps hot-district entities to HotDistrict models, either one at a time through toHotDistrict or
 * as a list through toHotDistrictList, which keeps the input order.
 */
package ir.elrara.app.data.mapper;

import app.model.HotDistrict;

import ir.elrara.app.data.entity.HotDistrictEntity;

import java.util.ArrayList;
import java.util.List;

import app.catalog.details2.CatalogHelpers;

import kotlin.collections.EmptyList;

public final class HotZoneEntityDataMapperKt {
    /**
     * Type, title, description, url and count pass through unchanged in that order. A null entity
     * throws NullPointerException.
     */
    public static final HotDistrict toHotDistrict(HotDistrictEntity hotDistrictEntity){
        return new HotDistrict(hotDistrictEntity.getType(),hotDistrictEntity.getTitle(),hotDistrictEntity.getDescription(),hotDistrictEntity.getUrl(),hotDistrictEntity.getCount());
    }

    public static final List<HotDistrict> toHotDistrictList(List<HotDistrictEntity> hotDistrictEntitiesList){
        // Null input returns the shared read-only empty list instead of null, so callers can
        // iterate without a check but must not mutate the result.
        if (hotDistrictEntitiesList == null) {
            return (List) EmptyList.INSTANCE;
        }
        List<HotDistrict> hotDistricts = new ArrayList<>(CatalogHelpers.collectionSizeOrDefault(hotDistrictEntitiesList, 10));
        for (HotDistrictEntity hotDistrictEntity : hotDistrictEntitiesList) {
            hotDistricts.add(toHotDistrict(hotDistrictEntity));
        }
        return hotDistricts;
    }
}
