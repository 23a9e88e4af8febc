package app.catalog.viewmodel.handlers

import app.catalog.details2.toGeoPositionsModel
import app.catalog.details2.toNearbyPlaceList
import app.catalog.details2.toPlanList
import app.domain.model2.CatalogDetailsModel
import app.model.CatalogDetails
import app.model.Result
import ir.elrara.app.presentation.ui.catalog.viewmodel.CatalogDetailsViewModel
import java.util.Locale

/**
 * Maps a [Result] holding [CatalogDetails] into a [CatalogDetailsModel] and posts it to the
 * view model's details live data; an error result posts the first error's message instead.
 * Also hands the mortgage and monthly rent amounts to the view model.
 */
class CatalogDetailsResultMapper(
    private val viewModel: CatalogDetailsViewModel
) : (Result<CatalogDetails>) -> Unit {

    /**
     * Implementing (Result) -> Unit lets an instance be passed directly wherever a result callback
     * of that function type is expected.
     */
    override fun invoke(result: Result<CatalogDetails>) {
        when (result) {
            is Result.Success -> {
                // The safe cast accepts null data. Data of any other type than CatalogDetails
                // makes this cast throw ClassCastException instead of posting a result.
                val detailsModel = (result.data as CatalogDetails?)?.let { data ->
                    CatalogDetailsModel(
                        catalogId = data.catalogId,
                        catalogRequestUuid = data.catalogRequestUuid,
                        districtUuid = data.districtUuid,
                        catalogType = data.catalogType,
                        totalPrice = data.totalPrice,
                        mortgageAmount = data.mortgageAmount,
                        monthlyRent = data.monthlyRent,
                        exchangeableRent = data.exchangeableRent,
                        address = data.address,
                        contact = data.contact?.let {
                            // Nested objects are built only when the source object is present. A
                            // missing contact stays null rather than becoming an empty model, and
                            // the same rule applies to each let block below.
                            app.domain.model2.ContactModel(tel = it.tel, name = it.name)
                        },
                        plan = data.plan?.let {
                            // Plan images go through toPlanList only when the list is non-null, so
                            // an absent image list stays null instead of becoming empty.
                            app.domain.model2.PlanModel(
                                images = it.images?.toPlanList(),
                                hasLegend = it.hasLegend
                            )
                        },
                        residenceStatusType = data.residenceStatusType,
                        floorQty = data.floorQty,
                        buildingFloorCount = data.buildingFloorCount,
                        propertyAge = data.propertyAge,
                        unitIsBrandNew = data.unitIsBrandNew,
                        unitAreaExtent = data.unitAreaExtent,
                        creatorUuid = data.creatorUuid,
                        roomQty = data.roomQty,
                        saloonQty = data.saloonQty,
                        kitchenQty = data.kitchenQty,
                        terraceQty = data.terraceQty,
                        hasParking = data.hasParking,
                        parkingQty = data.parkingQty,
                        hasWarehouse = data.hasWarehouse,
                        hasInternalWarehouse = data.hasInternalWarehouse,
                        outsideInfo = data.outsideInfo?.let {
                            app.domain.model2.OutsideInfoModel(
                                alleyLength = it.alleyLength,
                                neighborhoodApplication = it.neighborhoodApplication,
                                neighborhoodApplicationOther = it.neighborhoodApplicationOther,
                                hasTree = it.hasTree,
                                buildingDirections = it.buildingDirections,
                                buildingVerge = it.buildingVerge,
                                buildingType = it.buildingType,
                                hasGarden = it.hasGarden,
                                hasBlocks = it.hasBlocks,
                                exteriorMaterials = it.exteriorMaterials,
                                exteriorMaterialsOther = it.exteriorMaterialsOther,
                                archTypes = it.archTypes,
                                archTypesOther = it.archTypesOther,
                                images = it.images?.toPlanList(),
                                remark = it.remark
                            )
                        },
                        geoPositions = data.geoPositions?.toGeoPositionsModel(),
                        hasLobby = data.hasLobby,
                        hasElevator = data.hasElevator,
                        buildingInfo = data.buildingInfo?.let {
                            // Each map below is followed by toCollection(ArrayList()), which
                            // builds a fresh ArrayList. A null source list stays null, while an
                            // empty one becomes an empty ArrayList, so consumers can tell "absent"
                            // apart from "none".
                            app.domain.model2.BuildingInfoModel(
                                warehouseSize = it.warehouseSize,
                                internalWarehouseSize = it.internalWarehouseSize,
                                elevatorQty = it.elevatorQty,
                                elevators = it.elevators?.map { e ->
                                    app.domain.model2.ElevatorModel(e.capacity)
                                }?.toCollection(ArrayList()),
                                monthlyChargeAmount = it.monthlyChargeAmount,
                                lobbySize = it.lobbySize,
                                hasLobbyman = it.hasLobbyman,
                                hasJanitor = it.hasJanitor,
                                hasCctv = it.hasCctv,
                                commonplacesSituation = it.commonplacesSituation,
                                hasRoofGarden = it.hasRoofGarden,
                                hasYard = it.hasYard,
                                yardIsLandscaped = it.yardIsLandscaped,
                                yardHasTree = it.yardHasTree,
                                hasGym = it.hasGym,
                                hasPool = it.hasPool,
                                poolSize = it.poolSize,
                                hasSauna = it.hasSauna,
                                hasDrySauna = it.hasDrySauna,
                                hasHotTub = it.hasHotTub,
                                hasEventRoom = it.hasEventRoom,
                                eventRoomIsFurnished = it.eventRoomIsFurnished,
                                hasSocialGatheringRoom = it.hasSocialGatheringRoom,
                                socialGatheringRoomIsFurnished = it.socialGatheringRoomIsFurnished,
                                mainParkingQty = it.mainParkingQty,
                                annoyingParkingQty = it.annoyingParkingQty,
                                guestParkingQty = it.guestParkingQty,
                                parkingFloor = it.parkingFloor,
                                skeletonType = it.skeletonType,
                                socialTypes = it.socialTypes,
                                hasCentralAntenna = it.hasCentralAntenna,
                                images = it.images?.toPlanList()
                            )
                        },
                        unitOutsideInfo = data.unitOutsideInfo?.let {
                            app.domain.model2.UnitOutsideInfoModel(
                                doorType = it.doorType,
                                hasGuard = it.hasGuard,
                                buildingPerFloorUnitCount = it.buildingPerFloorUnitCount
                            )
                        },
                        saloons = data.saloons?.map { s ->
                            app.domain.model2.SaloonModel(
                                roomId = s.roomId,
                                floorMaterials = s.floorMaterials,
                                floorMaterialsOther = s.floorMaterialsOther,
                                lightDirection = s.lightDirection,
                                views = s.views,
                                viewsOther = s.viewsOther,
                                windowType = s.windowType,
                                height = s.height,
                                hasFireplace = s.hasFireplace,
                                hasBalcony = s.hasBalcony,
                                hasMediumTerrace = s.hasMediumTerrace,
                                hasLargeTerrace = s.hasLargeTerrace,
                                saloonImages = s.images?.toPlanList(),
                                terraceImages = s.terraceImages?.toPlanList()
                            )
                        }?.toCollection(ArrayList()),
                        kitchens = data.kitchens?.map { k ->
                            app.domain.model2.KitchenModel(
                                id = k.id,
                                floorMaterials = k.floorMaterials,
                                floorMaterialsOther = k.floorMaterialsOther,
                                lightDirection = k.lightDirection,
                                hasCabinet = k.hasCabinet,
                                cabinetMaterials = k.cabinetMaterials,
                                cabinetMaterialsOther = k.cabinetMaterialsOther,
                                furnishType = k.furnishType,
                                washingMachinePlace = k.washingMachinePlace,
                                hasWashingMachine = k.hasWashingMachine,
                                washingMachineBrand = k.washingMachineBrand,
                                dishwasherPlace = k.dishwasherPlace,
                                hasDishwasher = k.hasDishwasher,
                                dishwasherBrand = k.dishwasherBrand,
                                gasPlace = k.gasPlace,
                                hasGas = k.hasGas,
                                gasSize = k.gasSize,
                                gasBrand = k.gasBrand,
                                hasSurfaceGas = k.hasSurfaceGas,
                                surfaceGasSize = k.surfaceGasSize,
                                surfaceGasBrand = k.surfaceGasBrand,
                                hoodPlace = k.hoodPlace,
                                hasHood = k.hasHood,
                                hoodBrand = k.hoodBrand,
                                ovenPlace = k.ovenPlace,
                                hasOven = k.hasOven,
                                ovenBrand = k.ovenBrand,
                                hasRefrigerator = k.hasRefrigerator,
                                refrigeratorBrand = k.refrigeratorBrand,
                                isMatbakh = k.isMatbakh,
                                terraceImages = k.terraceImages?.toPlanList(),
                                kitchenImages = k.images?.toPlanList(),
                                hasBalcony = k.hasBalcony,
                                hasMediumTerrace = k.hasMediumTerrace,
                                hasLargeTerrace = k.hasLargeTerrace,
                                remark = k.remark
                            )
                        }?.toCollection(ArrayList()),
                        rooms = data.rooms?.map { r ->
                            app.domain.model2.RoomModel(
                                roomId = r.roomId,
                                floorMaterials = r.floorMaterials,
                                floorMaterialsOther = r.floorMaterialsOther,
                                lightDirection = r.lightDirection,
                                doorMaterials = r.doorMaterials,
                                doorMaterialsOther = r.doorMaterialsOther,
                                hasBalcony = r.hasBalcony,
                                hasMediumTerrace = r.hasMediumTerrace,
                                hasLargeTerrace = r.hasLargeTerrace,
                                hasEmbeddedDrawer = r.hasEmbeddedDrawer,
                                isMaster = r.isMaster,
                                restroomDoorMaterials = r.restroomDoorMaterials,
                                restroomDoorMaterialsOther = r.restroomDoorMaterialsOther,
                                hasIraniToilet = r.hasIraniToilet,
                                hasFarangiToilet = r.hasFarangiToilet,
                                hasDouche = r.hasDouche,
                                hasDoucheRoom = r.hasDoucheRoom,
                                hasTub = r.hasTub,
                                hasHotTub = r.hasHotTub,
                                terraceImages = r.terraceImages?.toPlanList(),
                                roomImages = r.images?.toPlanList(),
                                views = r.views,
                                viewsOther = r.viewsOther,
                                wallWardrobe = r.wallWardrobe,
                                remark = r.remark
                            )
                        }?.toCollection(ArrayList()),
                        restrooms = data.restrooms?.map { r ->
                            app.domain.model2.RestroomModel(
                                restroomId = r.restroomId,
                                doorMaterials = r.doorMaterials,
                                doorMaterialsOther = r.doorMaterialsOther,
                                hasIraniToilet = r.hasIraniToilet,
                                hasFarangiToilet = r.hasFarangiToilet,
                                hasDouche = r.hasDouche,
                                hasDoucheRoom = r.hasDoucheRoom,
                                hasTub = r.hasTub,
                                hasHotTub = r.hasHotTub,
                                serviceBrand = r.serviceBrand,
                                tapBrand = r.tapBrand,
                                restroomImages = r.images?.toPlanList(),
                                remark = r.remark
                            )
                        }?.toCollection(ArrayList()),
                        unitInfo = data.unitInfo?.let { u ->
                            app.domain.model2.UnitInfoModel(
                                unitType = u.unitType,
                                unitTypeOther = u.unitTypeOther,
                                hasPatio = u.hasPatio,
                                patioHasRoof = u.patioHasRoof,
                                patioRemark = u.patioRemark,
                                hasLaundryRoom = u.hasLaundryRoom,
                                hasBbq = u.hasBbq,
                                hasFireAlarm = u.hasFireAlarm,
                                hasFireExtinguisherSystem = u.hasFireExtinguisherSystem,
                                unitImages = u.images?.toPlanList(),
                                unmarriedRentable = u.unmarriedRentable,
                                maleUnmarriedRentable = u.maleUnmarriedRentable,
                                femaleUnmarriedRentable = u.femaleUnmarriedRentable,
                                closedDoorImages = u.closedDoorImages?.toPlanList(),
                                liftImages = u.liftImages?.toPlanList(),
                                openedDoorImages = u.openedDoorImages?.toPlanList(),
                                hasFireValve = u.hasFireValve,
                                unitApplication = u.unitApplication,
                                heating = u.heating,
                                heatingBrand = u.heatingBrand,
                                cooling = u.cooling,
                                coolingBrand = u.coolingBrand,
                                smartHome = u.smartHome,
                                smartHomeOther = u.smartHomeOther,
                                smartHomeBrand = u.smartHomeBrand,
                                remark = u.remark,
                                videoTitle = u.videoTitle,
                                videoCover = u.videoCover,
                                videos = u.videos
                            )
                        },
                        nearLocations = data.nearLocations?.let { n ->
                            app.domain.model2.NearLocationModel(
                                gyms = n.gyms?.toNearbyPlaceList(),
                                cafes = n.cafes?.toNearbyPlaceList(),
                                parks = n.parks?.toNearbyPlaceList(),
                                hotels = n.hotels?.toNearbyPlaceList(),
                                mosques = n.mosques?.toNearbyPlaceList(),
                                schools = n.schools?.toNearbyPlaceList(),
                                highways = n.highways?.toNearbyPlaceList(),
                                parkings = n.parkings?.toNearbyPlaceList(),
                                busStops = n.busStops?.toNearbyPlaceList(),
                                hospitals = n.hospitals?.toNearbyPlaceList(),
                                libraries = n.libraries?.toNearbyPlaceList(),
                                bookstores = n.bookstores?.toNearbyPlaceList(),
                                pharmacies = n.pharmacies?.toNearbyPlaceList(),
                                restaurants = n.restaurants?.toNearbyPlaceList(),
                                flowerShops = n.flowerShops?.toNearbyPlaceList(),
                                metroStations = n.metroStations?.toNearbyPlaceList(),
                                shoppingMalls = n.shoppingMalls?.toNearbyPlaceList()
                            )
                        },
                        createTimestamp = data.createTimestamp,
                        modifyTimestamp = data.modifyTimestamp,
                        trackingCode = data.trackingCode,
                        addressAgentUuid = data.addressAgentUuid,
                        districtName = data.districtName,
                        districtCode = data.districtCode,
                        statusTitle = data.statusTitle,
                        // Unknown states fall back to NONE
                        lifeState = data.lifeState.uppercase(Locale.ENGLISH).let { state ->
                            try {
                                // The name is upper-cased with Locale.ENGLISH so that, for
                                // example, "active" becomes "ACTIVE" under every device locale. A
                                // locale-sensitive call could map "i" to a dotted capital under
                                // some locales, so valueOf would fail to match and the state would
                                // drop to NONE. Case is the only thing normalised. Surrounding
                                // spaces or a different spelling still miss the enum constant.
                                app.domain.model2.ListingStatus.valueOf(state)
                            } catch (e: Exception) {
                                // valueOf throws IllegalArgumentException when no constant has
                                // that name. Catching here keeps one unexpected state string from
                                // failing the whole details mapping.
                                app.domain.model2.ListingStatus.NONE
                            }
                        },
                        mainPermalink = data.mainPermalink,
                        zoneMainName = data.zoneMainName,
                        reservedReasonType = data.reservedReasonType,
                        drafter = data.drafter?.let { app.domain.model2.DrafterModel(firstName = it.firstName) },
                        badge = data.badge,
                        draftSchedule = data.draftSchedule,
                        exchangeableRentAmounts = data.exchangeableRentAmounts?.let {
                            app.domain.model2.ExchangeableRentAmountsModel(
                                conversionRatio = it.conversionRatio?.toInt(),
                                minimumConvertibleRent = it.minimumConvertibleRent,
                                minimumConvertibleMortgage = it.minimumConvertibleMortgage
                            )
                        },
                        petAllowed = data.petAllowed,
                        hasBalcony = data.hasBalcony
                    )
                }
                // A Success whose data is null maps to a null model. In that case nothing is
                // posted and updateLocation is not called, so detailsLiveData keeps whatever value
                // it held before.
                detailsModel?.let {
                    // Amounts already held by the view model take precedence over the loaded ones
                    val existing = viewModel.catalogModel
                    // The elvis works field by field, so only a null amount in the held model
                    // falls back to the loaded one. For example, if the held model has a mortgage
                    // of 0 and a null monthly rent, the result is mortgage 0 together with the
                    // loaded monthly rent. The held zero wins because 0 is not null.
                    val mortgage = existing?.mortgageAmount ?: it.mortgageAmount
                    // When viewModel.catalogModel itself is null, both amounts come from the
                    // freshly loaded details.
                    val monthly = existing?.monthlyRent ?: it.monthlyRent
                    // The amounts are handed over before the details are posted, so this call has
                    // already run by the time the post is queued.
                    viewModel.updateLocation(mortgage, monthly)
                    // postValue can be called from any thread and delivers on the main thread. If
                    // several values are posted before the main thread runs, observers receive
                    // only the last one.
                    viewModel.detailsLiveData.postValue(
                        app.core.common.LoadResult(
                            state = app.core.common.LoadState.SUCCESS,
                            data = it
                        )
                    )
                }
            }
            is Result.Error -> {
                // Only the first error's message is used. An empty error list still posts the
                // ERROR state, but with a null error message.
                viewModel.detailsLiveData.postValue(
                    app.core.common.LoadResult(
                        state = app.core.common.LoadState.ERROR,
                        error = result.errors.getOrNull(0)?.message
                    )
                )
            }
        }
    }
}
