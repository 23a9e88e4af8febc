/*
 * Turns a stored catalog-detail entity tree into the app's model objects, with one static
 * converter for each entity type. toCatalogDetails builds the top-level CatalogDetails. It copies
 * scalar fields as stored and hands each nested entity to its own converter, and those converters
 * may call toImageList, toElevatorList or toLocationList for their child lists. A nested single
 * entity that is null becomes null in the result, while a nested list that is null becomes an
 * empty list. Callers can therefore see null only for single nested objects, never for lists. The
 * methods keep no state and share none, so they can be called in any order.
 */
package ir.elrara.app.data.mapper;

import app.model.BuildingInfo;
import app.model.CatalogBadgeDto;
import app.model.CatalogDetails;
import app.model.CatalogDimensionsDto;
import app.model.CatalogGroupDto;
import app.model.CatalogSellerDto;
import app.model.CatalogSpecsDto;
import app.model.CatalogTagDto;
import app.model.CatalogVariantDto;
import app.model.CatalogCategoryDto;
import app.model.GeoPositions;
import app.model.Image;
import app.model.Kitchen;
import app.model.Location2;
import app.model.NearLocation;
import app.model.Point;
import app.model.CatalogSectionDto;
import app.model.UnitInfo;
import app.model.UnitOutsideInfo;

import ir.elrara.app.data.entity.BuildingInfoEntity;
import ir.elrara.app.data.entity.CatalogDetailsEntity;
import ir.elrara.app.data.entity.ContactEntity;
import ir.elrara.app.data.entity.DrafterEntity;
import ir.elrara.app.data.entity.ElevatorEntity;
import ir.elrara.app.data.entity.ExchangeableRentAmountsEntity;
import ir.elrara.app.data.entity.GeoPositionsEntity;
import ir.elrara.app.data.entity.ImageEntity;
import ir.elrara.app.data.entity.KitchenEntity;
import ir.elrara.app.data.entity.LocationEntity;
import ir.elrara.app.data.entity.NearLocationEntity;
import ir.elrara.app.data.entity.OutsideInfoEntity;
import ir.elrara.app.data.entity.PlanEntity;
import ir.elrara.app.data.entity.PointEntity;
import ir.elrara.app.data.entity.RestroomEntity;
import ir.elrara.app.data.entity.RoomEntity;
import ir.elrara.app.data.entity.SaloonEntity;
import ir.elrara.app.data.entity.UnitInfoEntity;
import ir.elrara.app.data.entity.UnitOutsideInfoEntity;

import java.util.ArrayList;
import java.util.List;

import v0.l.b.k;
import kotlin.collections.CollectionsKt;

/**
 * Holds only static converters and no fields, so nothing is cached or carried over between calls.
 */
public final class CatalogDetailsEntityDataMapperKt {
    /**
     * Copies the four image values into Image by position: the max URL first, then the file UUID,
     * then the small and medium URLs. Reordering these arguments would swap fields without a
     * compile error wherever the parameter types match.
     */
    public static final Image toImage(ImageEntity imageEntity) {
        k.e(imageEntity, "$this$toImage");
        return new Image(imageEntity.getUrlMax(), imageEntity.getFileUuid(), imageEntity.getUrlSmall(), imageEntity.getUrlMedium());
    }

    /**
     * Maps each ImageEntity through toImage, keeping list order and length. For example, a
     * three-element list gives three Image objects in the same order, and an empty list gives a
     * new empty ArrayList. Every image list in this mapper is converted through this method.
     */
    public static final List<Image> toImageList(List<ImageEntity> list) {
        List<Image> arrayList;
        if (list != null) {
            // The value from collectionSizeOrDefault(list, 10) only sets the starting capacity of the ArrayList. The
            // number of elements comes from the loop below.
            arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (ImageEntity imageEntity : list) {
                arrayList.add(CatalogDetailsEntityDataMapperKt.toImage(imageEntity));
            }
        } else {
            // When the input is null, the result is the value held in CollectionsKt.emptyList(), not a new
            // ArrayList.
            arrayList = (List) CollectionsKt.emptyList();
        }
        // Callers must not add to the result, because the null branch returns Kotlin's read-only
        // empty list rather than a mutable one.
        return arrayList;
    }

    /**
     * Copies latitude, longitude and radius unchanged, with no range check or rounding, so
     * whatever the entity holds reaches the Point.
     */
    public static final Point toPoint(PointEntity pointEntity) {
        k.e(pointEntity, "$this$toPoint");
        return new Point(pointEntity.getLatitude(), pointEntity.getLongitude(), pointEntity.getRadius());
    }

    /**
     * Converts the real point and the dummy point independently, so either one may be missing
     * without affecting the other.
     */
    public static final GeoPositions toGeoPositions(GeoPositionsEntity geoPositionsEntity) {
        PointEntity pointEntity;
        PointEntity pointEntity2;
        k.e(geoPositionsEntity, "$this$toGeoPositions");
        // Each getter result is kept in a local so the same value is both tested and converted.
        // For example, a present point with a null dummy point yields GeoPositions(Point, null).
        return new GeoPositions(
                (pointEntity = geoPositionsEntity.getPoint()) != null
                        ? CatalogDetailsEntityDataMapperKt.toPoint(pointEntity) : null,
                (pointEntity2 = geoPositionsEntity.getDummyPoint()) != null
                        ? CatalogDetailsEntityDataMapperKt.toPoint(pointEntity2) : null);
    }

    /**
     * Builds a CatalogSellerDto from a contact, passing the telephone value first and the name
     * second to match the constructor's positional order.
     */
    public static final CatalogSellerDto toContact(ContactEntity contactEntity) {
        k.e(contactEntity, "$this$toContact");
        return new CatalogSellerDto(contactEntity.getTel(), contactEntity.getName());
    }

    /**
     * Converts the plan images through toImageList, so a plan with no image list still yields a
     * group with an empty list; the legend flag passes through unchanged.
     */
    public static final CatalogGroupDto toPlan(PlanEntity planEntity) {
        k.e(planEntity, "$this$toPlan");
        return new CatalogGroupDto(CatalogDetailsEntityDataMapperKt.toImageList(planEntity.getImages()), planEntity.getHasLegend());
    }

    /**
     * Copies the outside-information fields one to one in constructor order. The image list is the
     * only converted field, and the remark comes last. Paired values such as exteriorMaterials and
     * exteriorMaterialsOther, or archTypes and archTypesOther, sit next to each other and must
     * keep that order.
     */
    public static final CatalogSpecsDto toOutsideInfo(OutsideInfoEntity outsideInfoEntity) {
        k.e(outsideInfoEntity, "$this$toOutsideInfo");
        return new CatalogSpecsDto(outsideInfoEntity.getAlleyLength(),
                outsideInfoEntity.getNeighborhoodApplication(), outsideInfoEntity.getNeighborhoodApplicationOther(),
                outsideInfoEntity.getHasTree(), outsideInfoEntity.getBuildingDirections(),
                outsideInfoEntity.getBuildingVerge(), outsideInfoEntity.getBuildingType(),
                outsideInfoEntity.getHasGarden(), outsideInfoEntity.getHasBlocks(),
                outsideInfoEntity.getExteriorMaterials(), outsideInfoEntity.getExteriorMaterialsOther(),
                outsideInfoEntity.getArchTypes(), outsideInfoEntity.getArchTypesOther(),
                CatalogDetailsEntityDataMapperKt.toImageList(outsideInfoEntity.getImages()),
                outsideInfoEntity.getRemark());
    }

    /**
     * Copies the building fields into BuildingInfo by position; the elevator list and the image
     * list are the only fields that are converted.
     */
    public static final BuildingInfo toBuildingInfo(BuildingInfoEntity buildingInfoEntity) {
        k.e(buildingInfoEntity, "$this$toBuildingInfo");
        // elevatorQty is copied as stored and is not recomputed from the elevator list. A stored
        // count of 2 with a null elevator list therefore produces elevatorQty 2 next to an empty
        // elevator list.
        return new BuildingInfo(buildingInfoEntity.getWarehouseSize(),
                buildingInfoEntity.getInternalWarehouseSize(), buildingInfoEntity.getElevatorQty(),
                CatalogDetailsEntityDataMapperKt.toElevatorList(buildingInfoEntity.getElevators()),
                buildingInfoEntity.getMonthlyChargeAmount(),
                buildingInfoEntity.getLobbySize(), buildingInfoEntity.getHasLobbyman(),
                buildingInfoEntity.getHasJanitor(), buildingInfoEntity.getHasCctv(),
                buildingInfoEntity.getCommonplacesSituation(),
                buildingInfoEntity.getHasRoofGarden(), buildingInfoEntity.getHasYard(),
                buildingInfoEntity.getYardIsLandscaped(), buildingInfoEntity.getYardHasTree(),
                buildingInfoEntity.getHasGym(), buildingInfoEntity.getHasPool(),
                buildingInfoEntity.getPoolSize(), buildingInfoEntity.getHasSauna(),
                buildingInfoEntity.getHasDrySauna(), buildingInfoEntity.getHasHotTub(),
                buildingInfoEntity.getHasEventRoom(),
                buildingInfoEntity.getEventRoomIsFurnished(),
                buildingInfoEntity.getHasSocialGatheringRoom(),
                buildingInfoEntity.getSocialGatheringRoomIsFurnished(),
                buildingInfoEntity.getMainParkingQty(),
                buildingInfoEntity.getAnnoyingParkingQty(),
                buildingInfoEntity.getGuestParkingQty(), buildingInfoEntity.getParkingFloor(),
                buildingInfoEntity.getSkeletonType(), buildingInfoEntity.getSocialTypes(),
                buildingInfoEntity.getHasCentralAntenna(),
                CatalogDetailsEntityDataMapperKt.toImageList(buildingInfoEntity.getImages()));
    }

    /**
     * Keeps only each elevator's capacity, wrapped in a CatalogTagDto. For example, two elevators
     * give two CatalogTagDto in the same order, and null input gives the shared empty list, as in
     * toImageList.
     */
    public static final List<CatalogTagDto> toElevatorList(List<ElevatorEntity> list) {
        List<CatalogTagDto> arrayList;
        if (list != null) {
            arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (ElevatorEntity elevatorEntity : list) {
                arrayList.add(new CatalogTagDto(elevatorEntity.getCapacity()));
            }
        } else {
            arrayList = (List) CollectionsKt.emptyList();
        }
        return arrayList;
    }

    /**
     * Copies the door type, the guard flag and the per-floor unit count; nothing here is nested,
     * so no list or null conversion is needed.
     */
    public static final UnitOutsideInfo toUnitOutsideInfo(UnitOutsideInfoEntity unitOutsideInfoEntity) {
        k.e(unitOutsideInfoEntity, "$this$toUnitOutsideInfo");
        return new UnitOutsideInfo(unitOutsideInfoEntity.getDoorType(),
                unitOutsideInfoEntity.getHasGuard(), unitOutsideInfoEntity.getBuildingPerFloorUnitCount());
    }

    /**
     * Builds a CatalogSectionDto from one saloon. The regular image list is passed before the
     * terrace image list, which is the reverse of toKitchen and toRoom, so check both positions
     * against the constructor whenever either side changes.
     */
    public static final CatalogSectionDto toSaloon(SaloonEntity saloonEntity) {
        k.e(saloonEntity, "$this$toSaloon");
        return new CatalogSectionDto(saloonEntity.getId(),
                saloonEntity.getFloorMaterials(), saloonEntity.getFloorMaterialsOther(),
                saloonEntity.getLightDirection(), saloonEntity.getViews(),
                saloonEntity.getViewsOther(), saloonEntity.getWindowType(),
                saloonEntity.getHeight(), saloonEntity.getHasFireplace(),
                saloonEntity.getHasBalcony(), saloonEntity.getHasMediumTerrace(),
                saloonEntity.getHasLargeTerrace(),
                CatalogDetailsEntityDataMapperKt.toImageList(saloonEntity.getImages()),
                CatalogDetailsEntityDataMapperKt.toImageList(saloonEntity.getTerraceImages()));
    }

    /**
     * Produces one CatalogSectionDto per saloon in input order; an empty list gives an empty
     * ArrayList and null gives the shared empty list.
     */
    public static final List<CatalogSectionDto> toSaloonList(List<SaloonEntity> list) {
        List<CatalogSectionDto> arrayList;
        if (list != null) {
            arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (SaloonEntity saloonEntity : list) {
                arrayList.add(CatalogDetailsEntityDataMapperKt.toSaloon(saloonEntity));
            }
        } else {
            arrayList = (List) CollectionsKt.emptyList();
        }
        return arrayList;
    }

    /**
     * Copies every kitchen field into Kitchen by position. Washing machine, dishwasher, hood and
     * oven each run as place, presence flag, then brand. Gas adds a size before its brand, and
     * surface gas and refrigerator have no place value.
     */
    public static final Kitchen toKitchen(KitchenEntity kitchenEntity) {
        k.e(kitchenEntity, "$this$toKitchen");
        // Terrace images are passed before the regular images here, unlike in toSaloon, and the
        // balcony and terrace flags follow the two image lists.
        return new Kitchen(kitchenEntity.getId(),
                kitchenEntity.getFloorMaterials(), kitchenEntity.getFloorMaterialsOther(),
                kitchenEntity.getLightDirection(), kitchenEntity.getHasCabinet(),
                kitchenEntity.getCabinetMaterials(), kitchenEntity.getCabinetMaterialsOther(),
                kitchenEntity.getFurnishType(), kitchenEntity.getWashingMachinePlace(),
                kitchenEntity.getHasWashingMachine(), kitchenEntity.getWashingMachineBrand(),
                kitchenEntity.getDishwasherPlace(), kitchenEntity.getHasDishwasher(),
                kitchenEntity.getDishwasherBrand(), kitchenEntity.getGasPlace(),
                kitchenEntity.getHasGas(), kitchenEntity.getGasSize(),
                kitchenEntity.getGasBrand(), kitchenEntity.getHasSurfaceGas(),
                kitchenEntity.getSurfaceGasSize(), kitchenEntity.getSurfaceGasBrand(), kitchenEntity.getHoodPlace(),
                kitchenEntity.getHasHood(), kitchenEntity.getHoodBrand(),
                kitchenEntity.getOvenPlace(), kitchenEntity.getHasOven(),
                kitchenEntity.getOvenBrand(), kitchenEntity.getHasRefrigerator(),
                kitchenEntity.getRefrigeratorBrand(), kitchenEntity.isMatbakh(),
                CatalogDetailsEntityDataMapperKt.toImageList(kitchenEntity.getTerraceImages()),
                CatalogDetailsEntityDataMapperKt.toImageList(kitchenEntity.getImages()),
                kitchenEntity.getHasBalcony(), kitchenEntity.getHasMediumTerrace(),
                kitchenEntity.getHasLargeTerrace(), kitchenEntity.getRemark());
    }

    /**
     * Produces one Kitchen per entity, keeping order and count; null input gives the shared empty
     * list.
     */
    public static final List<Kitchen> toKitchenList(List<KitchenEntity> list) {
        List<Kitchen> arrayList;
        if (list != null) {
            arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (KitchenEntity kitchenEntity : list) {
                arrayList.add(CatalogDetailsEntityDataMapperKt.toKitchen(kitchenEntity));
            }
        } else {
            arrayList = (List) CollectionsKt.emptyList();
        }
        return arrayList;
    }

    /**
     * Builds a CatalogVariantDto from a room, including the restroom door and fixture flags stored
     * on the room itself. As in toKitchen, terrace images come before the regular images.
     */
    public static final CatalogVariantDto toRoom(RoomEntity roomEntity) {
        k.e(roomEntity, "$this$toRoom");
        return new CatalogVariantDto(roomEntity.getId(),
                roomEntity.getFloorMaterials(), roomEntity.getFloorMaterialsOther(),
                roomEntity.getLightDirection(), roomEntity.getDoorMaterials(),
                roomEntity.getDoorMaterialsOther(), roomEntity.getHasBalcony(),
                roomEntity.getHasMediumTerrace(), roomEntity.getHasLargeTerrace(),
                roomEntity.getHasEmbeddedDrawer(), roomEntity.isMaster(),
                roomEntity.getRestroomDoorMaterials(), roomEntity.getRestroomDoorMaterialsOther(),
                roomEntity.getHasIraniToilet(), roomEntity.getHasFarangiToilet(),
                roomEntity.getHasDouche(), roomEntity.getHasDoucheRoom(),
                roomEntity.getHasTub(), roomEntity.getHasHotTub(),
                CatalogDetailsEntityDataMapperKt.toImageList(roomEntity.getTerraceImages()),
                CatalogDetailsEntityDataMapperKt.toImageList(roomEntity.getImages()),
                roomEntity.getViews(), roomEntity.getViewsOther(),
                roomEntity.getWallWardrobe(), roomEntity.getRemark());
    }

    /**
     * Produces one CatalogVariantDto per room in input order; null input gives the shared empty
     * list.
     */
    public static final List<CatalogVariantDto> toRoomList(List<RoomEntity> list) {
        List<CatalogVariantDto> arrayList;
        if (list != null) {
            arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (RoomEntity roomEntity : list) {
                arrayList.add(CatalogDetailsEntityDataMapperKt.toRoom(roomEntity));
            }
        } else {
            arrayList = (List) CollectionsKt.emptyList();
        }
        return arrayList;
    }

    /**
     * Only the first name is read from the drafter to build the CatalogCategoryDto.
     */
    public static final CatalogCategoryDto toDrafter(DrafterEntity drafterEntity) {
        k.e(drafterEntity, "$this$toDrafter");
        return new CatalogCategoryDto(drafterEntity.getFirstName());
    }

    /**
     * Copies the restroom fields by position: door materials, then the six fixture flags, then the
     * service and tap brands. The image list is the only converted field, and the remark comes
     * last.
     */
    public static final CatalogBadgeDto toRestroom(RestroomEntity restroomEntity) {
        k.e(restroomEntity, "$this$toRestroom");
        return new CatalogBadgeDto(restroomEntity.getId(),
                restroomEntity.getDoorMaterials(), restroomEntity.getDoorMaterialsOther(),
                restroomEntity.getHasIraniToilet(), restroomEntity.getHasFarangiToilet(),
                restroomEntity.getHasDouche(), restroomEntity.getHasDoucheRoom(),
                restroomEntity.getHasTub(), restroomEntity.getHasHotTub(),
                restroomEntity.getServiceBrand(), restroomEntity.getTapBrand(),
                CatalogDetailsEntityDataMapperKt.toImageList(restroomEntity.getImages()), restroomEntity.getRemark());
    }

    /**
     * Produces one CatalogBadgeDto per restroom in input order; null input gives the shared empty
     * list.
     */
    public static final List<CatalogBadgeDto> toRestroomList(List<RestroomEntity> list) {
        List<CatalogBadgeDto> arrayList;
        if (list != null) {
            arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (RestroomEntity restroomEntity : list) {
                arrayList.add(CatalogDetailsEntityDataMapperKt.toRestroom(restroomEntity));
            }
        } else {
            arrayList = (List) CollectionsKt.emptyList();
        }
        return arrayList;
    }

    /**
     * Copies the unit fields by position and converts four separate image lists: the general
     * images, then, further along, the closed-door, lift and opened-door images. Each list becomes
     * empty on its own when null, and videos are passed on unconverted.
     */
    public static final UnitInfo toUnitInfo(UnitInfoEntity unitInfoEntity) {
        k.e(unitInfoEntity, "$this$toUnitInfo");
        // For example, three closed-door images with a null lift list give lists of size 3 and 0
        // in those two adjacent positions, and the opened-door list is unaffected.
        return new UnitInfo(unitInfoEntity.getUnitType(),
                unitInfoEntity.getUnitTypeOther(), unitInfoEntity.getHasPatio(),
                unitInfoEntity.getPatioHasRoof(), unitInfoEntity.getPatioRemark(),
                unitInfoEntity.getHasLaundryRoom(), unitInfoEntity.getHasBbq(),
                unitInfoEntity.getHasFireAlarm(), unitInfoEntity.getHasFireExtinguisherSystem(),
                CatalogDetailsEntityDataMapperKt.toImageList(unitInfoEntity.getImages()),
                unitInfoEntity.getUnmarriedRentable(), unitInfoEntity.getMaleUnmarriedRentable(),
                unitInfoEntity.getFemaleUnmarriedRentable(),
                CatalogDetailsEntityDataMapperKt.toImageList(unitInfoEntity.getClosedDoorImages()),
                CatalogDetailsEntityDataMapperKt.toImageList(unitInfoEntity.getLiftImages()),
                CatalogDetailsEntityDataMapperKt.toImageList(unitInfoEntity.getOpenedDoorImages()),
                unitInfoEntity.getHasFireValve(), unitInfoEntity.getUnitApplication(),
                unitInfoEntity.getHeating(), unitInfoEntity.getHeatingBrand(),
                unitInfoEntity.getCooling(), unitInfoEntity.getCoolingBrand(),
                unitInfoEntity.getSmartHome(),
                unitInfoEntity.getSmartHomeOther(), unitInfoEntity.getSmartHomeBrand(),
                unitInfoEntity.getRemark(), unitInfoEntity.getTitleDeedType(),
                unitInfoEntity.getConstructionStatus(), unitInfoEntity.getVideos());
    }

    /**
     * Builds the full CatalogDetails. Scalars are copied as stored, and optional single nested
     * entities are converted only when present. The saloon, kitchen, room and restroom lists
     * always go through their list converters, so they are never null in the result.
     */
    public static final CatalogDetails toCatalogDetails(CatalogDetailsEntity catalogDetailsEntity) {
        // The ten locals below only hold nested getter results, so each nested getter is called
        // once per field instead of once for the null test and again for the conversion.
        ContactEntity contact;
        PlanEntity planEntity;
        OutsideInfoEntity outsideInfoEntity;
        GeoPositionsEntity geoPositionsEntity;
        BuildingInfoEntity buildingInfoEntity;
        UnitOutsideInfoEntity unitOutsideInfoEntity;
        UnitInfoEntity unitInfoEntity;
        NearLocationEntity nearLocations;
        DrafterEntity drafter;
        ExchangeableRentAmountsEntity exchangeableRentAmounts;
        k.e(catalogDetailsEntity, "$this$toCatalogDetails");
        // The arguments must follow the CatalogDetails constructor order exactly. A null contact,
        // plan, outside info, geo positions, building info, unit outside info, unit info, near
        // locations, drafter or exchangeable rent amounts becomes a null argument. For example, a
        // record with no contact and a null saloon list yields a null seller and an empty saloon
        // list.
        return new CatalogDetails(catalogDetailsEntity.getCatalogId(), catalogDetailsEntity.getCatalogRequestUuid(),
                catalogDetailsEntity.getDistrictUuid(), catalogDetailsEntity.getCatalogType(),
                catalogDetailsEntity.getTotalPrice(), catalogDetailsEntity.getMortgageAmount(),
                catalogDetailsEntity.getMonthlyRent(), catalogDetailsEntity.getExchangeableRent(),
                catalogDetailsEntity.getAddress(),
                (contact = catalogDetailsEntity.getContact()) != null
                        ? CatalogDetailsEntityDataMapperKt.toContact(contact) : null,
                (planEntity = catalogDetailsEntity.getPlan()) != null
                        ? CatalogDetailsEntityDataMapperKt.toPlan(planEntity) : null,
                catalogDetailsEntity.getResidenceStatusType(), catalogDetailsEntity.getFloorQty(),
                catalogDetailsEntity.getBuildingFloorCount(), catalogDetailsEntity.getPropertyAge(),
                catalogDetailsEntity.getUnitIsBrandNew(), catalogDetailsEntity.getUnitAreaExtent(),
                catalogDetailsEntity.getCreatorUuid(), catalogDetailsEntity.getRoomQty(),
                catalogDetailsEntity.getSaloonQty(), catalogDetailsEntity.getKitchenQty(),
                catalogDetailsEntity.getTerraceQty(), catalogDetailsEntity.getHasParking(),
                catalogDetailsEntity.getParkingQty(), catalogDetailsEntity.getHasWarehouse(),
                catalogDetailsEntity.getHasInternalWarehouse(),
                (outsideInfoEntity = catalogDetailsEntity.getOutsideInfo()) != null
                        ? CatalogDetailsEntityDataMapperKt.toOutsideInfo(outsideInfoEntity) : null,
                (geoPositionsEntity = catalogDetailsEntity.getGeoPositions()) != null
                        ? CatalogDetailsEntityDataMapperKt.toGeoPositions(geoPositionsEntity) : null,
                catalogDetailsEntity.getHasLobby(), catalogDetailsEntity.getHasElevator(),
                (buildingInfoEntity = catalogDetailsEntity.getBuildingInfo()) != null
                        ? CatalogDetailsEntityDataMapperKt.toBuildingInfo(buildingInfoEntity) : null,
                (unitOutsideInfoEntity = catalogDetailsEntity.getUnitOutsideInfo()) != null
                        ? CatalogDetailsEntityDataMapperKt.toUnitOutsideInfo(unitOutsideInfoEntity) : null,
                CatalogDetailsEntityDataMapperKt.toSaloonList(catalogDetailsEntity.getSaloons()),
                CatalogDetailsEntityDataMapperKt.toKitchenList(catalogDetailsEntity.getKitchens()),
                CatalogDetailsEntityDataMapperKt.toRoomList(catalogDetailsEntity.getRooms()),
                CatalogDetailsEntityDataMapperKt.toRestroomList(catalogDetailsEntity.getRestrooms()),
                (unitInfoEntity = catalogDetailsEntity.getUnitInfo()) != null
                        ? CatalogDetailsEntityDataMapperKt.toUnitInfo(unitInfoEntity) : null,
                (nearLocations = catalogDetailsEntity.getNearLocations()) != null
                        ? CatalogDetailsEntityDataMapperKt.toNearLocation(nearLocations) : null,
                catalogDetailsEntity.getCreateTimestamp(), catalogDetailsEntity.getModifyTimestamp(),
                catalogDetailsEntity.getTrackingCode(), catalogDetailsEntity.getAddressAgentUuid(),
                catalogDetailsEntity.getUnit_variety(), catalogDetailsEntity.getSeq(), catalogDetailsEntity.getDistrictName(),
                catalogDetailsEntity.getLifeState(), catalogDetailsEntity.getMainPermalink(), catalogDetailsEntity.getZoneMainName(), catalogDetailsEntity.getReservedReasonType(),
                (drafter = catalogDetailsEntity.getDrafter()) != null
                        ? CatalogDetailsEntityDataMapperKt.toDrafter(drafter) : null,
                catalogDetailsEntity.getBadge(), catalogDetailsEntity.getDraftSchedule(),
                (exchangeableRentAmounts = catalogDetailsEntity.getExchangeableRentAmounts()) != null
                        ? CatalogDetailsEntityDataMapperKt.toExchangeableRentAmount(exchangeableRentAmounts) : null,
                catalogDetailsEntity.getPetAllowed(),
                catalogDetailsEntity.getHasBalcony());
    }

    /**
     * Copies the conversion ratio and the two minimum convertible amounts into
     * CatalogDimensionsDto in that order; no arithmetic is applied to them here.
     */
    public static final CatalogDimensionsDto toExchangeableRentAmount(ExchangeableRentAmountsEntity exchangeableRentAmountsEntity) {
        k.e(exchangeableRentAmountsEntity, "$this$toExchangeableRentAmount");
        return new CatalogDimensionsDto(exchangeableRentAmountsEntity.getConversionRatio(), exchangeableRentAmountsEntity.getMinimumConvertibleRent(), exchangeableRentAmountsEntity.getMinimumConvertibleMortgage());
    }

    /**
     * Turns each LocationEntity into a Location2 with latitude, longitude, title, distance and
     * duration, in that order. Entry order and count are kept, and null input gives the shared
     * empty list.
     */
    public static final List<Location2> toLocationList(List<LocationEntity> list) {
        List<Location2> arrayList;
        if (list != null) {
            arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (LocationEntity locationEntity : list) {
                arrayList.add(new Location2(locationEntity.getLat(), locationEntity.getLng(), locationEntity.getTitle(),
                        locationEntity.getDistance(), locationEntity.getDuration()));
            }
        } else {
            arrayList = (List) CollectionsKt.emptyList();
        }
        return arrayList;
    }

    /**
     * Converts each of the seventeen place categories through toLocationList, so a category
     * missing from the entity arrives as an empty list, never null. For example, null cafes and
     * two parks yield an empty cafe list and a two-entry park list. The argument order, gyms
     * through shopping malls, must match the NearLocation constructor.
     */
    public static final NearLocation toNearLocation(NearLocationEntity nearLocationEntity) {
        k.e(nearLocationEntity, "$this$toNearLocation");
        return new NearLocation(CatalogDetailsEntityDataMapperKt.toLocationList(nearLocationEntity.getGyms()), CatalogDetailsEntityDataMapperKt.toLocationList(nearLocationEntity.getCafes()),
                CatalogDetailsEntityDataMapperKt.toLocationList(nearLocationEntity.getParks()), CatalogDetailsEntityDataMapperKt.toLocationList(nearLocationEntity.getHotels()),
                CatalogDetailsEntityDataMapperKt.toLocationList(nearLocationEntity.getMosques()), CatalogDetailsEntityDataMapperKt.toLocationList(nearLocationEntity.getSchools()),
                CatalogDetailsEntityDataMapperKt.toLocationList(nearLocationEntity.getHighways()), CatalogDetailsEntityDataMapperKt.toLocationList(nearLocationEntity.getParkings()),
                CatalogDetailsEntityDataMapperKt.toLocationList(nearLocationEntity.getBusStops()), CatalogDetailsEntityDataMapperKt.toLocationList(nearLocationEntity.getHospitals()), CatalogDetailsEntityDataMapperKt.toLocationList(nearLocationEntity.getLibraries()),
                CatalogDetailsEntityDataMapperKt.toLocationList(nearLocationEntity.getBookstores()), CatalogDetailsEntityDataMapperKt.toLocationList(nearLocationEntity.getPharmacies()),
                CatalogDetailsEntityDataMapperKt.toLocationList(nearLocationEntity.getRestaurants()), CatalogDetailsEntityDataMapperKt.toLocationList(nearLocationEntity.getFlowerShops()),
                CatalogDetailsEntityDataMapperKt.toLocationList(nearLocationEntity.getMetroStations()), CatalogDetailsEntityDataMapperKt.toLocationList(nearLocationEntity.getShoppingMalls()));
    }
}
