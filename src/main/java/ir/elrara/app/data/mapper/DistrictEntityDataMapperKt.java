/*
 * Maps district data both ways: toDistrictEntity reads District's public fields into a
 * DistrictEntity, and toDistrict reads the entity's getters back into a District. Both pass uuid,
 * name, sub name, main name, main permalink, then centre latitude and longitude in the same order,
 * so a round trip keeps every value in place. toDistricts unwraps the entity's list and sends it
 * through toDistrictList, which maps each element with toDistrict.
 */
package ir.elrara.app.data.mapper;

import app.model.District;
import app.model.Districts;

import ir.elrara.app.data.entity.DistrictEntity;
import ir.elrara.app.data.entity.DistrictsEntity;

import java.util.ArrayList;
import java.util.List;

import app.catalog.details2.CatalogHelpers;

import kotlin.collections.EmptyList;

public final class DistrictEntityDataMapperKt {
    public static final DistrictEntity toDistrictEntity(District district){
        return new DistrictEntity(district.districtUuid,district.districtName,district.subName,district.mainName,district.mainPermalink,district.centerLat,district.centerLng);
    }
    public static final District toDistrict(DistrictEntity districtEntity){
        return new District(districtEntity.getDistrictUuid(),
                districtEntity.getDistrictName(),
                districtEntity.getSubName(),
                districtEntity.getMainName(),
                districtEntity.getMainPermalink(),
                districtEntity.getCenterLat(),
                districtEntity.getCenterLng());
    }
    /**
     * A null list gives the shared read-only empty list. Otherwise the result is a new list in
     * input order, and a null element throws NullPointerException inside toDistrict.
     */
    public static final List<District> toDistrictList(List<DistrictEntity> districtList){
        if (districtList == null) {
            return (List) EmptyList.INSTANCE;
        }
        List<District> districts = new ArrayList<>(CatalogHelpers.collectionSizeOrDefault(districtList, 10));
        for (DistrictEntity districtEntity : districtList) {
            districts.add(toDistrict(districtEntity));
        }
        return districts;
    }
    /**
     * A null DistrictsEntity throws NullPointerException, while a null inner list gives a
     * Districts that wraps the read-only empty list.
     */
    public static final Districts toDistricts(DistrictsEntity districtList){
        return new Districts(DistrictEntityDataMapperKt.toDistrictList(districtList.getDistricts()));
    }
}
