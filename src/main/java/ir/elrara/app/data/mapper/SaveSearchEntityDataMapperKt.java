/*
 * Converts saved searches in both directions. From models to entities, toSaveSearchFormEntity
 * calls toSearchDataEntity, which maps zones through toZonePermalinkEntityList and geometry
 * through GeomEntityDataMapperKt.toGeomEntity. From entities to models, toSaveSearchItemEntityList
 * calls toSaveSearchItem, which uses toSearchData, toZonePermalinkList,
 * GeomEntityDataMapperKt.toGeom and toSaveSearchTitle. Nested objects that may be absent (search
 * data, geometry, title) are null-checked and stay null, whereas a null list becomes an empty
 * list. No state is kept, so the methods can be called in any order.
 */
package ir.elrara.app.data.mapper;

import app.model.ZonePermalink;
import app.model.SaveSearchForm;
import app.model.SaveSearch;
import app.model.SaveSearchTitle;
import app.model.SearchData;
import app.model.Geom;

import ir.elrara.app.data.entity.GeomEntity;
import ir.elrara.app.data.entity.SaveSearchFormEntity;
import ir.elrara.app.data.entity.SaveSearchItemEntity;
import ir.elrara.app.data.entity.SaveSearchTitleEntity;
import ir.elrara.app.data.entity.SearchDataEntity;
import ir.elrara.app.data.entity.ZonePermalinkEntity;

import java.util.ArrayList;
import java.util.List;

import app.catalog.details2.CatalogHelpers;

import kotlin.collections.EmptyList;

public final class SaveSearchEntityDataMapperKt {
    /**
     * searchData is read once into a local, so the null check and the conversion use the same
     * value.
     */
    public static final SaveSearchFormEntity toSaveSearchFormEntity(SaveSearchForm saveSearchForm){
        SearchData searchData;
        // A null searchData stays null. Notify type, source, uuid and notify path are copied
        // unchanged.
        return  new SaveSearchFormEntity(((searchData = saveSearchForm.searchData)!=null)?SaveSearchEntityDataMapperKt.toSearchDataEntity(searchData):null,
                saveSearchForm.notifyType,
                saveSearchForm.source,
                saveSearchForm.savedSearchUuid,
                saveSearchForm.notifyPath);
    }
    /**
     * Every filter bound is copied unchanged; only zones and geometry are converted. The argument
     * order mirrors toSearchData, and many neighbouring arguments share a type, so swapping a min
     * and max pair would still compile. For example, roomQtyMin 2 and roomQtyMax 4 would then
     * arrive as 4 and 2. A null searchData throws NullPointerException, which is why
     * toSaveSearchFormEntity checks it first.
     */
    public static final SearchDataEntity toSearchDataEntity(SearchData searchData){
        // Holds searchData.geom so it is read only once. A search with no geometry gives a null
        // GeomEntity, while null zonePermalinks give an empty zone list.
        Geom geom;
        return new SearchDataEntity(searchData.catalogType,
                SaveSearchEntityDataMapperKt.toZonePermalinkEntityList(searchData.zonePermalinks),
                searchData.roomQtyMin,
                searchData.roomQtyMax,
                searchData.totalPriceMin,
                searchData.totalPriceMax,
                searchData.unitAreaExtentMin,
                searchData.unitAreaExtentMax,
                searchData.mortgageAmountMin,
                searchData.mortgageAmountMax,
                searchData.monthlyRentMin,
                searchData.monthlyRentMax,
                searchData.buildingPerFloorUnitCount,
                searchData.hasParking,
                searchData.hasWarehouse,
                searchData.unitIsBrandNew,
                searchData.hasElevator,
                searchData.hasBalcony,
                searchData.isEmpty,
                searchData.unmarriedRentable,
                searchData.exchangeableRent,
                searchData.hasFarangiToilet,
                searchData.hasSurfaceGas,
                searchData.elevatorOrLowFloor,
                searchData.preferredDirection,
                searchData.createTimestamp,
                ((geom = searchData.geom)!=null)?GeomEntityDataMapperKt.toGeomEntity(geom):null,
                searchData.minBuildingAge,
                searchData.maxBuildingAge,
                searchData.petAllowed,
                searchData.showLessAmountPrice,
                searchData.notShowMoreAmountPrice);
    }

    /**
     * The seven values go in the order uuid, sub name, main name, district name, permalink,
     * latitude, longitude. This differs from the DistrictEntity constructor's order, so argument
     * lists cannot be copied between the two mappers.
     */
    public static final ZonePermalinkEntity toZonePermalinkEntity(ZonePermalink zonePermalink){
        return new ZonePermalinkEntity(zonePermalink.districtUuid,
                zonePermalink.subName,
                zonePermalink.mainName,
                zonePermalink.districtName,
                zonePermalink.mainPermalink,
                zonePermalink.centerLat,
                zonePermalink.centerLng
        );
    }
    /**
     * Search data and title are converted only when present and otherwise stay null. The remaining
     * fields, from timestamps and status to counts and URLs, pass through unchanged. A null item
     * throws NullPointerException.
     */
    public static final SaveSearch toSaveSearchItem(SaveSearchItemEntity saveSearchItemEntity){
        SearchDataEntity searchData;
        SaveSearchTitleEntity title;
        return new SaveSearch(saveSearchItemEntity.getSavedSearchUuid(),
                saveSearchItemEntity.getAddressUserUuid(),
                ((searchData = saveSearchItemEntity.getSearchData())!=null)?SaveSearchEntityDataMapperKt.toSearchData(searchData):null,
                saveSearchItemEntity.getSearchTime(),
                saveSearchItemEntity.getCreateTimestamp(),
                saveSearchItemEntity.getDeleteTimestamp(),
                saveSearchItemEntity.getModifyTimestamp(),
                ((title = saveSearchItemEntity.getTitle())!=null)?SaveSearchEntityDataMapperKt.toSaveSearchTitle(title):null,
                saveSearchItemEntity.getShouldNotify(),
                saveSearchItemEntity.getStatus(),
                saveSearchItemEntity.getLastCountTimestamp(),
                saveSearchItemEntity.getNotifyType(),
                saveSearchItemEntity.getCount(),
                saveSearchItemEntity.getSearchUrl(),
                saveSearchItemEntity.getTotalCount(),
                saveSearchItemEntity.getNotifyPath(),
                saveSearchItemEntity.getTodaySearchUrl());

    }
    public static final List<SaveSearch> toSaveSearchItemEntityList(List<SaveSearchItemEntity> savedSearchLiST){
        // A null list yields the shared read-only empty list. Otherwise a new ArrayList holds one
        // SaveSearch per entity in input order, and a null element throws NullPointerException
        // inside toSaveSearchItem.
        if (savedSearchLiST == null) {
            return (List) EmptyList.INSTANCE;
        }
        List<SaveSearch> saveSearches = new ArrayList<>(CatalogHelpers.collectionSizeOrDefault(savedSearchLiST, 10));
        for (SaveSearchItemEntity saveSearchItemEntity : savedSearchLiST) {
            saveSearches.add(toSaveSearchItem(saveSearchItemEntity));
        }
        return saveSearches;
    }

    /**
     * Inverse of toZonePermalinkEntity with the same argument order, so converting there and back
     * keeps all seven values in place.
     */
    public static final ZonePermalink toZonePermalink(ZonePermalinkEntity zonePermalinkEntity){
        return new ZonePermalink(zonePermalinkEntity.getDistrictUuid(),
                zonePermalinkEntity.getSubName(),
                zonePermalinkEntity.getMainName(),
                zonePermalinkEntity.getDistrictName(),
                zonePermalinkEntity.getMainPermalink(),
                zonePermalinkEntity.getCenterLat(),
                zonePermalinkEntity.getCenterLng()
        );
    }
    public final static List<ZonePermalinkEntity> toZonePermalinkEntityList(List<ZonePermalink> zonePermalinkList){
        // Null becomes the shared empty list, so search data with no zones carries an empty list
        // rather than null. Each element keeps its position.
        if (zonePermalinkList == null) {
            return (List) EmptyList.INSTANCE;
        }
        List<ZonePermalinkEntity> zonePermalinkEntities = new ArrayList<>(CatalogHelpers.collectionSizeOrDefault(zonePermalinkList, 10));
        for (ZonePermalink zonePermalink : zonePermalinkList) {
            zonePermalinkEntities.add(toZonePermalinkEntity(zonePermalink));
        }
        return zonePermalinkEntities;
    }
    public final static List<ZonePermalink> toZonePermalinkList(List<ZonePermalinkEntity> zonePermalinkList){
        // Same contract as toZonePermalinkEntityList in the other direction: null gives the
        // read-only empty list, and anything else gives a new list in input order.
        if (zonePermalinkList == null) {
            return (List) EmptyList.INSTANCE;
        }
        List<ZonePermalink> zonePermalinks = new ArrayList<>(CatalogHelpers.collectionSizeOrDefault(zonePermalinkList, 10));
        for (ZonePermalinkEntity zonePermalinkEntity : zonePermalinkList) {
            zonePermalinks.add(toZonePermalink(zonePermalinkEntity));
        }
        return zonePermalinks;
    }
    /**
     * Reverses toSearchDataEntity argument for argument, reading isEmpty through its own getter
     * name and geometry through getGeomEntity. Keep both methods in step when a filter is added,
     * since each relies on its constructor's positional order.
     */
    public final static SearchData toSearchData(SearchDataEntity searchDataEntity){
        // Reading the geometry once lets a missing one map to null; GeomEntityDataMapperKt.toGeom
        // would throw NullPointerException on a null argument.
        GeomEntity geomEntity;
        return new SearchData( searchDataEntity.getCatalogType(),
                SaveSearchEntityDataMapperKt.toZonePermalinkList(searchDataEntity.getZonePermalinks()),
                searchDataEntity.getRoomQtyMin(),
                searchDataEntity.getRoomQtyMax(),
                searchDataEntity.getTotalPriceMin(),
                searchDataEntity.getTotalPriceMax(),
                searchDataEntity.getUnitAreaExtentMin(),
                searchDataEntity.getUnitAreaExtentMax(),
                searchDataEntity.getMortgageAmountMin(),
                searchDataEntity.getMortgageAmountMax(),
                searchDataEntity.getMonthlyRentMin(),
                searchDataEntity.getMonthlyRentMax(),
                searchDataEntity.getBuildingPerFloorUnitCount(),
                searchDataEntity.getHasParking(),
                searchDataEntity.getHasWarehouse(),
                searchDataEntity.getUnitIsBrandNew(),
                searchDataEntity.getHasElevator(),
                searchDataEntity.getHasBalcony(),
                searchDataEntity.isEmpty(),
                searchDataEntity.getUnmarriedRentable(),
                searchDataEntity.getExchangeableRent(),
                searchDataEntity.getHasFarangiToilet(),
                searchDataEntity.getHasSurfaceGas(),
                searchDataEntity.getElevatorOrLowFloor(),
                searchDataEntity.getPreferredDirection(),
                searchDataEntity.getCreateTimestamp(),
                ((geomEntity = searchDataEntity.getGeomEntity())!=null)?GeomEntityDataMapperKt.toGeom(geomEntity):null,
                searchDataEntity.getMinBuildingAge(),
                searchDataEntity.getMaxBuildingAge(),
                searchDataEntity.getPetAllowed(),
                searchDataEntity.getShowLessAmountPrice(),
                searchDataEntity.getNotShowMoreAmountPrice());
    }
    /**
     * District, price and feature titles are copied in that order. A null title entity is filtered
     * out earlier by toSaveSearchItem.
     */
    public static final SaveSearchTitle toSaveSearchTitle(SaveSearchTitleEntity saveSearchTitleEntity){
        return new SaveSearchTitle(saveSearchTitleEntity.getDistrictTitle(),saveSearchTitleEntity.getPriceTitle(),saveSearchTitleEntity.getFeatureTitle());

    }
}
