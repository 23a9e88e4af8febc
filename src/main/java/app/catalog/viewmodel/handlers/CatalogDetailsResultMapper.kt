/*
 * Turns a loaded catalog result into the domain details model and delivers it to the catalog
 * details view model. The class is itself a function type, `(Result<CatalogDetails>) -> Unit`, so
 * an instance can be passed directly wherever a result callback is expected. A success is copied
 * field by field into `app.domain.model2` types, and each nested section and list is converted
 * separately. The built model is then used twice: first to settle the mortgage and rent amounts
 * through `updateMortgageAndRent`, then posted to `detailsLiveData`. The view model passed in at
 * construction is the only state the class reads or writes, and every effect goes through it.
 */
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
     * Returns nothing; all results reach callers as side effects on the view model. A `Success`
     * whose data is null builds no model. In that case nothing is posted and the mortgage and rent
     * amounts are left untouched, so observers of `detailsLiveData` see no change at all.
     */
    override fun invoke(result: Result<CatalogDetails>) {
        // Exactly one post to `detailsLiveData` happens per call, except for a success without
        // data. An error never calls `updateMortgageAndRent`, so amounts already held by the view
        // model stay as they were.
        when (result) {
            is Result.Success -> {
                // The cast to a nullable `CatalogDetails` makes the safe call meaningful, so a
                // null payload ends the mapping here. All constructor arguments below are
                // positional, so their order must match the `CatalogDetailsModel` parameter list
                // exactly. Inserting or moving one field shifts every later argument. Each
                // nullable nested section is mapped inside `?.let`, so an absent section stays
                // null rather than becoming an empty model.
                val detailsModel = (result.data as CatalogDetails?)?.let { data ->
                    CatalogDetailsModel(
                        data.catalogId,
                        data.catalogRequestUuid,
                        data.districtUuid,
                        data.catalogType,
                        data.totalPrice,
                        data.mortgageAmount,
                        data.monthlyRent,
                        data.exchangeableRent,
                        data.address,
                        data.contact?.let {
                            // Only `tel` and `name` are carried into `ContactModel`; no other
                            // contact data reaches the domain model.
                            app.domain.model2.ContactModel(it.tel, it.name)
                        },
                        data.plan?.let {
                            // Image lists throughout this mapping go through `toPlanList`. A null
                            // image list stays null rather than becoming empty, because the call
                            // sits behind a safe call.
                            app.domain.model2.PlanModel(
                                it.images?.toPlanList(),
                                it.hasLegend
                            )
                        },
                        data.residenceStatusType,
                        data.floorQty,
                        data.buildingFloorCount,
                        data.propertyAge,
                        data.unitIsBrandNew,
                        data.unitAreaExtent,
                        data.creatorUuid,
                        data.roomQty,
                        data.saloonQty,
                        data.kitchenQty,
                        data.terraceQty,
                        data.hasParking,
                        data.parkingQty,
                        data.hasWarehouse,
                        data.hasInternalWarehouse,
                        data.outsideInfo?.let {
                            // The outside-info images use the same `toPlanList` conversion as the
                            // plan images. Every other field is passed through unchanged, in the
                            // constructor's order.
                            app.domain.model2.OutsideInfoModel(
                                it.alleyLength,
                                it.neighborhoodApplication,
                                it.neighborhoodApplicationOther,
                                it.hasTree,
                                it.buildingDirections,
                                it.buildingVerge,
                                it.buildingType,
                                it.hasGarden,
                                it.hasBlocks,
                                it.exteriorMaterials,
                                it.exteriorMaterialsOther,
                                it.archTypes,
                                it.archTypesOther,
                                it.images?.toPlanList(),
                                it.remark
                            )
                        },
                        data.geoPositions?.toGeoPositionsModel(),
                        data.hasLobby,
                        data.hasElevator,
                        data.buildingInfo?.let {
                            // Each elevator keeps only its capacity. The mapped list is copied
                            // into an `ArrayList` with `toCollection`, keeping input order and
                            // size. For example, two elevators with capacities 6 and 8 become an
                            // `ArrayList` of `ElevatorModel(6)` and `ElevatorModel(8)`. A null
                            // elevator list stays null, and an empty one becomes an empty
                            // `ArrayList`.
                            app.domain.model2.BuildingInfoModel(
                                it.warehouseSize,
                                it.internalWarehouseSize,
                                it.elevatorQty,
                                it.elevators?.map { e ->
                                    app.domain.model2.ElevatorModel(e.capacity)
                                }?.toCollection(ArrayList()),
                                it.monthlyChargeAmount,
                                it.lobbySize,
                                it.hasLobbyman,
                                it.hasJanitor,
                                it.hasCctv,
                                it.commonplacesSituation,
                                it.hasRoofGarden,
                                it.hasYard,
                                it.yardIsLandscaped,
                                it.yardHasTree,
                                it.hasGym,
                                it.hasPool,
                                it.poolSize,
                                it.hasSauna,
                                it.hasDrySauna,
                                it.hasHotTub,
                                it.hasEventRoom,
                                it.eventRoomIsFurnished,
                                it.hasSocialGatheringRoom,
                                it.socialGatheringRoomIsFurnished,
                                it.mainParkingQty,
                                it.annoyingParkingQty,
                                it.guestParkingQty,
                                it.parkingFloor,
                                it.skeletonType,
                                it.socialTypes,
                                it.hasCentralAntenna,
                                it.images?.toPlanList()
                            )
                        },
                        data.unitOutsideInfo?.let {
                            // The saloon, kitchen, room and restroom lists that follow use the
                            // same pattern as the elevators. Each element is mapped one to one, in
                            // order, into a new `ArrayList`, and a null list stays null. Kitchens
                            // and rooms each pass two image lists, and their positions must match
                            // the model's parameter order.
                            app.domain.model2.UnitOutsideInfoModel(
                                it.doorType,
                                it.hasGuard,
                                it.buildingPerFloorUnitCount
                            )
                        },
                        data.saloons?.map { s ->
                            app.domain.model2.SaloonModel(
                                s.saloonId,
                                s.floorMaterials,
                                s.floorMaterialsOther,
                                s.lightDirection,
                                s.views,
                                s.viewsOther,
                                s.windowType,
                                s.height,
                                s.hasFireplace,
                                s.hasBalcony,
                                s.hasMediumTerrace,
                                s.hasLargeTerrace,
                                s.images?.toPlanList(),
                                s.terraceImages?.toPlanList()
                            )
                        }?.toCollection(ArrayList()),
                        data.kitchens?.map { k ->
                            app.domain.model2.KitchenModel(
                                k.id,
                                k.floorMaterials,
                                k.floorMaterialsOther,
                                k.lightDirection,
                                k.hasCabinet,
                                k.cabinetMaterials,
                                k.cabinetMaterialsOther,
                                k.furnishType,
                                k.washingMachinePlace,
                                k.hasWashingMachine,
                                k.washingMachineBrand,
                                k.dishwasherPlace,
                                k.hasDishwasher,
                                k.dishwasherBrand,
                                k.gasPlace,
                                k.hasGas,
                                k.gasSize,
                                k.gasBrand,
                                k.hasSurfaceGas,
                                k.surfaceGasSize,
                                k.surfaceGasBrand,
                                k.hoodPlace,
                                k.hasHood,
                                k.hoodBrand,
                                k.ovenPlace,
                                k.hasOven,
                                k.ovenBrand,
                                k.hasRefrigerator,
                                k.refrigeratorBrand,
                                k.isMatbakh,
                                k.terraceImages?.toPlanList(),
                                k.images?.toPlanList(),
                                k.hasBalcony,
                                k.hasMediumTerrace,
                                k.hasLargeTerrace,
                                k.remark
                            )
                        }?.toCollection(ArrayList()),
                        data.rooms?.map { r ->
                            app.domain.model2.RoomModel(
                                r.roomId,
                                r.floorMaterials,
                                r.floorMaterialsOther,
                                r.lightDirection,
                                r.doorMaterials,
                                r.doorMaterialsOther,
                                r.hasBalcony,
                                r.hasMediumTerrace,
                                r.hasLargeTerrace,
                                r.hasEmbeddedDrawer,
                                r.isMaster,
                                r.restroomDoorMaterials,
                                r.restroomDoorMaterialsOther,
                                r.hasIraniToilet,
                                r.hasFarangiToilet,
                                r.hasDouche,
                                r.hasDoucheRoom,
                                r.hasTub,
                                r.hasHotTub,
                                r.terraceImages?.toPlanList(),
                                r.images?.toPlanList(),
                                r.views,
                                r.viewsOther,
                                r.wallWardrobe,
                                r.remark
                            )
                        }?.toCollection(ArrayList()),
                        data.restrooms?.map { r ->
                            app.domain.model2.RestroomModel(
                                r.id,
                                r.doorMaterials,
                                r.doorMaterialsOther,
                                r.hasIraniToilet,
                                r.hasFarangiToilet,
                                r.hasDouche,
                                r.hasDoucheRoom,
                                r.hasTub,
                                r.hasHotTub,
                                r.serviceBrand,
                                r.tapBrand,
                                r.images?.toPlanList(),
                                r.remark
                            )
                        }?.toCollection(ArrayList()),
                        data.unitInfo?.let { u ->
                            app.domain.model2.UnitInfoModel(
                                u.unitType,
                                u.unitTypeOther,
                                u.hasPatio,
                                u.patioHasRoof,
                                u.patioRemark,
                                u.hasLaundryRoom,
                                u.hasBbq,
                                u.hasFireAlarm,
                                u.hasFireExtinguisherSystem,
                                u.images?.toPlanList(),
                                u.unmarriedRentable,
                                u.maleUnmarriedRentable,
                                u.femaleUnmarriedRentable,
                                u.closedDoorImages?.toPlanList(),
                                u.liftImages?.toPlanList(),
                                u.openedDoorImages?.toPlanList(),
                                u.hasFireValve,
                                u.unitApplication,
                                u.heating,
                                u.heatingBrand,
                                u.cooling,
                                u.coolingBrand,
                                u.smartHome,
                                u.smartHomeOther,
                                u.smartHomeBrand,
                                u.remark,
                                u.titleDeedType,
                                u.constructionStatus,
                                u.videos
                            )
                        },
                        data.nearLocations?.let { n ->
                            app.domain.model2.NearLocationModel(
                                n.gyms?.toNearbyPlaceList(),
                                n.cafes?.toNearbyPlaceList(),
                                n.parks?.toNearbyPlaceList(),
                                n.hotels?.toNearbyPlaceList(),
                                n.mosques?.toNearbyPlaceList(),
                                n.schools?.toNearbyPlaceList(),
                                n.highways?.toNearbyPlaceList(),
                                n.parkings?.toNearbyPlaceList(),
                                n.busStops?.toNearbyPlaceList(),
                                n.hospitals?.toNearbyPlaceList(),
                                n.libraries?.toNearbyPlaceList(),
                                n.bookstores?.toNearbyPlaceList(),
                                n.pharmacies?.toNearbyPlaceList(),
                                n.restaurants?.toNearbyPlaceList(),
                                n.flowerShops?.toNearbyPlaceList(),
                                n.metroStations?.toNearbyPlaceList(),
                                n.shoppingMalls?.toNearbyPlaceList()
                            )
                        },
                        data.createTimestamp,
                        data.modifyTimestamp,
                        data.trackingCode,
                        data.addressAgentUuid,
                        data.unitVariety,
                        data.seq,
                        data.districtName,
                        // Unknown states fall back to NONE
                        data.lifeState.uppercase(Locale.ENGLISH).let { state ->
                            try {
                                // `lifeState` is uppercased without a safe call, so it must be
                                // non-null here. `Locale.ENGLISH` keeps the conversion independent
                                // of the device locale. Under a Turkish locale, for example, a
                                // lowercase `i` would become a dotted capital `İ` and no longer
                                // match an enum constant name. Lowercase text that matches a
                                // constant name in upper case resolves to that constant.
                                app.domain.model2.ListingStatus.valueOf(state)
                            } catch (e: Exception) {
                                // `valueOf` throws `IllegalArgumentException` when no constant has
                                // that name. Catching `Exception` covers that case, so an
                                // unrecognised state, including an empty string, yields `NONE`
                                // instead of aborting the whole mapping.
                                app.domain.model2.ListingStatus.NONE
                            }
                        },
                        data.mainPermalink,
                        data.zoneMainName,
                        data.reservedReasonType,
                        data.drafter?.let { app.domain.model2.DrafterModel(it.firstName) },
                        data.badge,
                        data.draftSchedule,
                        data.exchangeableRentAmounts?.let {
                            // A null ratio stays null. If the ratio is a fractional number,
                            // `toInt` drops the fraction, so 2.7 becomes 2. The two minimum
                            // amounts are passed through unchanged.
                            app.domain.model2.ExchangeableRentAmountsModel(
                                it.conversionRatio?.toInt(),
                                it.minimumConvertibleRent,
                                it.minimumConvertibleMortgage
                            )
                        },
                        data.petAllowed,
                        data.hasBalcony
                    )
                }
                // This step is reached only when a model was actually built.
                detailsModel?.let {
                    // Amounts already held by the view model take precedence over the loaded ones
                    val existing = viewModel.catalogModel
                    // The elvis operator falls back to the loaded value when there is no existing
                    // model or its mortgage is null. For example, an existing mortgage of 500
                    // against a loaded 700 gives 500, while a missing existing model gives 700.
                    val mortgage = existing?.mortgageAmount ?: it.mortgageAmount
                    // Rent is resolved independently of the mortgage. An existing model with a
                    // null rent but a set mortgage therefore keeps its own mortgage and takes the
                    // loaded rent.
                    val monthly = existing?.monthlyRent ?: it.monthlyRent
                    // The resolved amounts are handed to the view model first; only afterwards is
                    // the success result posted.
                    viewModel.updateMortgageAndRent(mortgage, monthly)
                    // The success result carries the freshly built model, not the existing
                    // `catalogModel`. Observers therefore get the loaded amounts inside the model,
                    // even when the view model kept different ones.
                    viewModel.detailsLiveData.postValue(
                        app.core.common.LoadResult(
                            app.core.common.LoadState.SUCCESS,
                            it
                        )
                    )
                }
            }
            is Result.Error -> {
                // Only the first error's message is used. An empty error list gives a null message
                // through `getOrNull`, rather than throwing, and the error result always carries a
                // null model.
                viewModel.detailsLiveData.postValue(
                    app.core.common.LoadResult(
                        app.core.common.LoadState.ERROR,
                        null, result.errors.getOrNull(0)?.message
                    )
                )
            }
        }
    }
}
