/*
 * Converts network and storage models (catalog items, visits, districts, saved searches, config,
 * profiles) into domain and UI models and back, and holds badge selection, system-property number
 * parsing, coroutine and flow plumbing, and small Android view, date and number utilities. Most
 * functions stand alone; the call chains are getSystemIntProperty to getSystemLongProperty to
 * getSystemProperty, toCustomerCatalogModelList to toCustomerCatalogModel to toGeoPositionsModel,
 * and getDefaultViewModelFactory to getComponent to getFactory. Enum fields arrive as strings, are
 * uppercased with an English locale and fall back to a NONE constant when unknown. The JvmName and
 * JvmMultifileClass annotations put these declarations into one CatalogHelpers facade class for
 * Java callers.
 */
@file:JvmName("CatalogHelpers")
@file:JvmMultifileClass
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "DEPRECATION", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "OPT_IN_USAGE_ERROR")

package app.catalog.details2
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.res.Resources
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Build
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.mapbox.mapboxsdk.geometry.LatLng
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import ir.elrara.app.R
import ir.elrara.app.data.api.toDeviceTime
import app.model.SaveSearchResult
import app.model.BookmarkForm
import app.model.CatalogItem
import app.model.Config
import app.model.Visit
import app.model.District
import app.model.CatalogIdForm
import app.model.GeoIntersects
import app.model.GeoPositions
import app.model.Geom
import app.model.Image
import app.model.Location2
import app.model.Profile
import app.model.SaveSearch
import app.model.SaveSearchForm
import app.model.SearchData
import app.model.VisitStatus
import app.model.VisitStatusForm
import app.model.WhatsAppHashLink
import app.model.ZonePermalink
import app.map.geo.Coordinate
import app.calendar.persian.PersianCalendar
import app.api.response.ResponseModel2
import app.analytics.SnapOnScrollListener
import app.list.idle.ScrollIdleListener
import app.domain.model2.ActivityType
import app.domain.model2.SumUpMode
import app.domain.model2.BookmarkFormModel
import app.domain.model2.CatalogDetailsModel
import app.domain.model2.CatalogModel
import app.domain.model2.CustomerCatalogModel
import app.domain.model2.CustomerCatalogState
import app.domain.model2.DistrictSearch
import app.domain.model2.GeoPositionsModel
import app.domain.model2.ImageModel
import app.domain.model2.ListingStatus
import app.domain.model2.LocationModel
import app.domain.model2.NotifyPath
import app.domain.model2.NotifyPathModel
import app.domain.model2.PointModel
import app.domain.model2.ProfileModel
import app.domain.model2.RequestStatus
import app.domain.model2.VisitStatusFormModel
import app.domain.model2.VisitStatusModel
import app.domain.model2.VisitsStatusModel
import app.domain.model2.WhatsAppHashLinkModel
import app.district.model.DistrictModel
import app.search.model.GeoIntersectsModel
import app.search.model.GeomModel
import app.search.model.SaveSearchFormModel
import app.search.model.SaveSearchItemModel
import app.search.model.SaveSearchTitleModel
import app.search.model.SearchDataModel
import app.search.model.ZonePermalinkModel
import kotlin.collections.ArraysUtilJVM
import kotlin.collections.optimizeReadOnlyList
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.internal.IMPLEMENTATIONS
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.javaObjectType as boxedType
import kotlin.reflect.KClass
import kotlin.sequences.ConstrainedOnceSequence
import kotlinx.coroutines.Active
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.LazyStandaloneCoroutine
import kotlinx.coroutines.StandaloneCoroutine
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl
import kotlinx.coroutines.flow.internal.FusibleFlow
import kotlinx.coroutines.internal.handleUncaughtCoroutineException
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.internal.resumeCancellableWith
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CancellationException

/**
 * A new formatter is built on every call, so no SimpleDateFormat instance is shared between
 * threads. The pattern is applied in the given time zone, and month and day names follow the
 * device's default locale.
 */
fun Date.formatTo(dateFormat: String, timeZone: TimeZone = TimeZone.getDefault()): String {
    val formatter = SimpleDateFormat(dateFormat, Locale.getDefault())
    formatter.timeZone = timeZone
    return formatter.format(this)
}

/**
 * Conditions are checked in order and the first match wins. ARCHIVED beats everything, so an
 * archived listing that is also seen still gets RENTED. An ALIVE listing with any non-null
 * reservedReasonType gives NEGOTIATING. Only after both of these does isSeen give SEEN, and
 * otherwise the result is NONE.
 */
fun getBadgeType(
    catalogModel: CatalogDetailsModel,
    isSeen: Boolean,
    visitsStatus: VisitsStatusModel?
): RequestStatus {

    return when {
        catalogModel.lifeState === ListingStatus.ARCHIVED -> RequestStatus.RENTED
        catalogModel.lifeState === ListingStatus.ALIVE && catalogModel.reservedReasonType != null -> RequestStatus.NEGOTIATING
        isSeen -> RequestStatus.SEEN
        else -> RequestStatus.NONE
    }
}

/**
 * Same precedence as getBadgeType, with visit checks inserted before SEEN. An id in both the
 * scheduled and cancelled lists gives BOOKED because scheduled is checked first. A null
 * visitsStatus or null lists make the safe-call chain yield null, and null == true is false, so
 * those cases fall through to the seen check.
 */
fun getBadgeTypeForList(
    catalogModel: CatalogModel,
    isSeen: Boolean,
    visitsStatus: VisitsStatusModel?
): RequestStatus {

    return when {
        catalogModel.lifeState === ListingStatus.ARCHIVED -> RequestStatus.RENTED
        catalogModel.lifeState === ListingStatus.ALIVE && catalogModel.reservedReasonType != null -> RequestStatus.NEGOTIATING
        // The id is looked up in both lists, so an ALIVE listing without a reserved reason that
        // has a scheduled visit outranks being seen.
        visitsStatus?.scheduled?.contains(catalogModel.id) == true -> RequestStatus.BOOKED
        visitsStatus?.cancelled?.contains(catalogModel.id) == true -> RequestStatus.CANCELED
        isSeen -> RequestStatus.SEEN
        else -> RequestStatus.NONE
    }
}

/**
 * The call always suspends and never returns normally. The failure is posted to
 * Dispatchers.Default and then delivered through the intercepted continuation, so the exception
 * surfaces at the call site only after a real suspension and dispatch.
 */
suspend fun Exception.suspendAndThrow(): Nothing {
    suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
        Dispatchers.Default.dispatch(continuation.context, Runnable {
            continuation.intercepted().resumeWith(Result.failure(this@suspendAndThrow))
        })
        // Returning this marker tells the caller the coroutine is suspended; the Runnable above is
        // the only thing that resumes it.
        COROUTINE_SUSPENDED
    }
}

/**
 * Uses the same ARCHIVED, NEGOTIATING, SEEN, NONE order as getBadgeType and has no booking or
 * cancellation step.
 */
fun getCustomerBadgeType(
    catalogModel: CustomerCatalogModel,
    isSeen: Boolean,
    visitsStatus: VisitsStatusModel?
): RequestStatus {

    return when {
        catalogModel.lifeState === ListingStatus.ARCHIVED -> RequestStatus.RENTED
        catalogModel.lifeState === ListingStatus.ALIVE && catalogModel.reservedReasonType != null -> {
            RequestStatus.NEGOTIATING
        }

        isSeen -> RequestStatus.SEEN
        else -> RequestStatus.NONE
    }
}

/**
 * Returns the default only when the property is absent or unreadable; the default itself is not
 * range-checked. A present value must be a complete decimal number or an IllegalStateException is
 * thrown. The number is built as a negative accumulator so that Long.MIN_VALUE, which has no
 * positive counterpart, can still be parsed. Example "42": 0*10-4 = -4, then -4*10-2 = -42, and
 * with no minus sign the result is 42.
 */
fun getSystemLongProperty(name: String, default: Long, minValue: Long = 1L, maxValue: Long = Long.MAX_VALUE): Long {
    val value = getSystemProperty(name) ?: return default

    // Always passes for 10; this call only validates the radix.
    checkRadix(10)
    var parsed: Long? = null
    val length = value.length
    // An empty string skips parsing, leaves parsed null and ends in the unrecognized-value
    // exception below.
    if (length != 0) {
        val firstChar = value[0]
        var index: Int
        var isNegative = false
        var limit = -Long.MAX_VALUE
        var valid = true
        // Both '+' and '-' sort below '0', so any other character below '0' makes the value
        // invalid, and a lone sign with no digits is invalid too.
        if (firstChar < '0') {
            index = 1
            if (length == 1) {
                valid = false
            } else if (firstChar == '-') {
                isNegative = true
                // A negative number may reach Long.MIN_VALUE, one step further than a positive
                // number, whose floor is -Long.MAX_VALUE.
                limit = Long.MIN_VALUE
            } else if (firstChar != '+') {
                valid = false
            }
        } else {
            index = 0
        }
        // Long.MIN_VALUE / 36
        val limitForMaxRadix = -256204778801521550L
        var limitBeforeMul = limitForMaxRadix
        var accumulated = 0L
        while (valid && index < length) {
            // Any character that is not a decimal digit returns -1 and ends parsing as invalid, so
            // "12a" fails as a whole instead of yielding 12. Character.digit also accepts decimal
            // digits from other Unicode scripts.
            val digit = Character.digit(value[index].code, 10)
            if (digit < 0) {
                valid = false
                break
            }
            // The overflow bound is checked in two stages. The first time the accumulator passes
            // the coarse bound, the bound is tightened to limit/10. If the accumulator is still
            // below that, multiplying by 10 would overflow. A second crossing means there are too
            // many digits.
            if (accumulated < limitBeforeMul) {
                if (limitBeforeMul != limitForMaxRadix) {
                    valid = false
                    break
                }
                limitBeforeMul = limit / 10
                if (accumulated < limitBeforeMul) {
                    valid = false
                    break
                }
            }
            accumulated *= 10
            // This checks that subtracting the digit would stay at or above the limit. For
            // "9223372036854775808" without a sign, -9223372036854775800 < -9223372036854775807 +
            // 8 rejects the value. With a leading '-', the limit is Long.MIN_VALUE, the check
            // passes, and the result is Long.MIN_VALUE.
            if (accumulated < limit + digit) {
                valid = false
                break
            }
            accumulated -= digit
            index++
        }
        if (valid) {
            // The accumulator is non-positive, so it is negated only for values without a minus
            // sign.
            parsed = if (isNegative) accumulated else -accumulated
        }
    }

    val result = parsed
        ?: throw IllegalStateException("System property '$name' has unrecognized value '$value'")
    // The bounds are inclusive. With the default minValue of 1, a property set to "0" or to any
    // negative number throws.
    if (minValue > result || maxValue < result) {
        throw IllegalStateException("System property '$name' should be in range $minValue..$maxValue, but is '$result'")
    }
    return result
}

/**
 * Returns null both for an unset key and when a security manager denies the read, so
 * getSystemLongProperty treats both as missing.
 */
fun getSystemProperty(key: String): String? {
    return try {
        System.getProperty(key)
    } catch (e: SecurityException) {
        null
    }
}

fun getSystemIntProperty(name: String, default: Int, minValue: Int = 1, maxValue: Int = Int.MAX_VALUE): Int {
    // The range check runs on the Long value before toInt. With Int bounds the conversion
    // therefore never truncates, and "3000000000" throws instead of wrapping around.
    return getSystemLongProperty(name, default.toLong(), minValue.toLong(), maxValue.toLong()).toInt()
}

fun BookmarkFormModel.toBookmarkForm(): BookmarkForm {
    // Null catalogs give an empty catalog list.
    val folderForms = ArrayList<CatalogIdForm>()
    catalogs?.let {
        for (folder in it) {
            folderForms.add(CatalogIdForm(folder.catalogId))
        }
    }
    // A null source is sent as a null value instead of being dropped.
    return BookmarkForm(folderForms, type, source?.value)
}

fun toCatalogModelList(list: List<CatalogItem>): List<CatalogModel> {
    // The list is pre-sized to the input size, so adding the items never needs to grow it.
    val catalogModels = ArrayList<CatalogModel>(list.collectionSizeOrDefault(10))
    for (catalog in list) {
        // The English locale keeps case mapping the same on every device, so "alive" always
        // becomes ALIVE, even where the default locale maps 'i' differently.
        val upperStatus = catalog.lifeState.uppercase(Locale.ENGLISH)
        var listingStatus = ListingStatus.NONE
        try {
            // valueOf throws for names that do not match, and the empty catch leaves NONE in
            // place.
            listingStatus = ListingStatus.valueOf(upperStatus)
        } catch (e: Exception) {
        }
        // The constructor arguments are positional, so their order must match CatalogModel's
        // parameter list exactly.
        catalogModels.add(
            CatalogModel(
                catalog.catalogId, catalog.type, catalog.price, catalog.mortgageAmount, catalog.monthlyRent,
                catalog.floorQuantity, catalog.unitAreaExtent, catalog.roomQuantity, catalog.parkingQuantity,
                catalog.hasParking, catalog.hasWarehouse, catalog.propertyAge, catalog.hasInternalWarehouse,
                catalog.saloonsImg, catalog.kitchensImg, catalog.roomsImg, catalog.thumbnailImg, catalog.districtName,
                catalog.unitVariety, catalog.countVariety, catalog.catalogRequestUuid, catalog.imageCount,
                catalog.createTimestamp, catalog.score, catalog.zoneMainName, catalog.zoneSubName, catalog.modifyTimestamp,
                catalog.catalogTagsId, catalog.exchangeableRent, catalog.constructionStatus, listingStatus,
                catalog.reservedReasonType, catalog.badge, catalog.distance, catalog.lng, catalog.lat
            )
        )
    }
    return catalogModels
}

fun Config.toConfigModel(): ui.splash.model.ConfigModel2 {
    // A positional copy: changing the parameter order of ConfigModel2 means changing this list
    // too.
    return ui.splash.model.ConfigModel2(
        routeUrl, routingCheckingMillis, configUpdateMillis, analyticsDownSample, androidDirectDownloadUrl, bazaarUrl,
        gPlayUrl, androidVersionName, androidVersionCode, androidVersionCodeIsForce, signInStartup, signInSkippable,
        supportPhone, supportEmail, socialFacebook, socialInstagram, socialTelegram, socialTwitter, socialLinkedin,
        socialAparat, token, appId, showCorona, cdnUrl, permissions
    )
}

/**
 * Parses three string fields into enums, each falling back to its NONE constant when the text
 * matches no constant. A null geoPositions stays null in the model.
 */
fun Visit.toCustomerCatalogModel(): CustomerCatalogModel {
    val upperState = state.uppercase(Locale.ENGLISH)
    var catalogState = CustomerCatalogState.NONE
    try {
        catalogState = CustomerCatalogState.valueOf(upperState)
    } catch (e: Exception) {
    }
    val upperVisitStatus = status.uppercase(Locale.ENGLISH)
    var visitState = ActivityType.NONE
    try {
        visitState = ActivityType.valueOf(upperVisitStatus)
    } catch (e: Exception) {
    }
    // Both points inside are mapped independently, so one may be null while the other is set.
    val geoPositionsModel = geoPositions?.toGeoPositionsModel()
    val upperStatus = lifeState.uppercase(Locale.ENGLISH)
    var listingStatus = ListingStatus.NONE
    try {
        listingStatus = ListingStatus.valueOf(upperStatus)
    } catch (e: Exception) {
    }
    // Arguments are positional and must stay in the CustomerCatalogModel constructor order.
    return CustomerCatalogModel(
        id, catalogUuid, addressUserUuid, visitState, catalogState, source, eventTakingPlaceTimestamp, creatorUuid,
        statusReason, createTimestamp, deleteTimestamp, modifyTimestamp, modifierUuid, parentCustomerCatalogUuid, ctaType,
        noAnswerCount, callLaterCount, followupFrom, remindTimestamp, cancelTimestamp, followedUp, unitAreaExtent, roomQty,
        districtName, mortgageAmount, monthlyRent, address, finalPath, thumbnailImg, roomsImg, saloonsImg, kitchensImg,
        trackingCode, geoPositionsModel, listingStatus, reservedReasonType
    )
}

fun <T> getOrCreateCancellableContinuation(delegate: Continuation<T>): CancellableContinuationImpl<T> {
    // Only a DispatchedContinuation has a reusable slot, so any other delegate gets a fresh
    // instance in mode 1, which is cancellable.
    if (delegate !is DispatchedContinuation<T>) {
        return CancellableContinuationImpl(delegate, 1)
    }
    // The slot is claimed (REUSABLE_CLAIMED) by the dispatched continuation itself.
    val claimed: CancellableContinuationImpl<T>? = delegate.claimReusableCancellableContinuation()
    // A null result means the slot held no cached instance, and a new one is created below.
    if (claimed != null) {
        // A cached instance holding an idempotent result is detached and not reused. Any other
        // cached instance has its decision and state reset to Active before it is handed back.
        val isReset = claimed.resetStateReusable()
        if (isReset) {
            return claimed
        }
    }
    // Mode 2 is cancellable and reusable, so the claimed slot is released again on suspension.
    return CancellableContinuationImpl(delegate, 2)
}

fun toDistrictModelList(list: List<District>?): ArrayList<DistrictModel> {
    // A null input yields a fresh empty ArrayList, never null, so callers can add to the result
    // directly.
    val districtModels: ArrayList<DistrictModel>? = if (list != null) {
        val result = ArrayList<DistrictModel>(list.collectionSizeOrDefault(10))
        for (district in list) {
            result.add(
                DistrictModel(
                    district.districtUuid, district.districtName, district.subName, district.mainName, district.mainPermalink,
                    district.centerLat, district.centerLng
                )
            )
        }
        result
    } else {
        null
    }
    return districtModels ?: ArrayList()
}

/**
 * Returns null when mainPermalink is missing, because a DistrictSearch needs that slug. Title
 * examples: district "A" with zone "B" gives "A (B)"; a blank district with zone "B" gives "B"; a
 * blank district with no zone gives an empty title.
 */
fun DistrictModel.toDistrictSearch(): DistrictSearch? {
    val districtSlug = mainPermalink ?: return null
    val districtName = districtName
    val districtZoneName = mainName
    val title: String
    if (districtName == null || districtName.isBlank()) {
        title = districtZoneName ?: ""
    } else {
        var text = districtName.toString()
        // The zone in parentheses is added only when it has non-blank text, so a blank zone never
        // produces "A ( )".
        if (!(districtZoneName == null || districtZoneName.isBlank())) {
            text = "$text ($districtZoneName)"
        }
        title = text
    }
    return DistrictSearch(districtSlug, title, centerLat, centerLng)
}

/**
 * Each point keeps its latitude, longitude and radius; a missing point maps to null.
 */
fun GeoPositions.toGeoPositionsModel(): GeoPositionsModel {
    return GeoPositionsModel(
        point?.let { PointModel(it.latitude, it.longitude, it.radius) },
        dummyPoint?.let { PointModel(it.latitude, it.longitude, it.radius) }
    )
}

fun toImageModelList(list: List<Image>): List<ImageModel> {
    val imageModels = ArrayList<ImageModel>()
    for (image in list) {
        // The ImageModel constructor takes urlMax, fileUuid, urlSmall, urlMedium in that
        // positional order, which differs from size order.
        imageModels.add(ImageModel(image.urlMax, image.fileUuid, image.urlSmall, image.urlMedium))
    }
    return imageModels
}

fun Coordinate.toLatLang(): LatLng {
    // Mapbox LatLng takes latitude first, matching the Coordinate fields.
    return LatLng(latitude, longitude)
}

/**
 * Consumes the whole sequence, so an infinite sequence never returns and a once-only sequence
 * cannot be iterated again afterwards. optimizeReadOnlyList narrows empty and one-element results
 * to lighter read-only lists.
 */
fun <T> Sequence<T>.toList(): List<T> {
    val destination = ArrayList<T>()
    for (item in this) {
        destination.add(item)
    }
    return destination.optimizeReadOnlyList()
}

fun toNearLocationModelList(list: List<Location2>): List<LocationModel> {
    val locationModels = ArrayList<LocationModel>()
    for (nearLocation in list) {
        locationModels.add(
            LocationModel(nearLocation.lat, nearLocation.lng, nearLocation.title, nearLocation.distance, nearLocation.duration)
        )
    }
    return locationModels
}

/**
 * A CoroutineExceptionHandler in the context gets the first chance at the exception. Without one,
 * the exception goes to the global uncaught-exception path. If the handler itself throws, the
 * failure is still reported rather than lost.
 */
fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
    try {
        val handler = context[CoroutineExceptionHandler]
        if (handler != null) {
            handler.handleException(context, exception)
            return
        }
    } catch (t: Throwable) {
        var reported = exception
        // When the handler rethrows the very same exception, it is reported unchanged. Otherwise a
        // RuntimeException is reported with the handler's error as its cause and the original
        // exception attached as suppressed.
        if (exception !== t) {
            val handlerException = RuntimeException("Exception while trying to handle coroutine exception", t)
            addSuppressed(handlerException, exception)
            reported = handlerException
        }
        handleUncaughtCoroutineException(context, reported)
        return
    }
    handleUncaughtCoroutineException(context, exception)
}

/**
 * Produces three outcomes: a null path stays null, an unknown name becomes NotifyPath.NONE, and a
 * known name maps to its constant.
 */
fun app.model.NotifyPath.toNotifyPathModel(): NotifyPathModel {
    // Reads the receiver's notifyPath property; the local below of the same name is declared only
    // after this read.
    val pathName = notifyPath
    val notifyPath: NotifyPath?
    if (pathName != null) {
        val upperPath = pathName.uppercase(Locale.ENGLISH)
        var parsed = NotifyPath.NONE
        try {
            parsed = NotifyPath.valueOf(upperPath)
        } catch (e: Exception) {
        }
        notifyPath = parsed
    } else {
        notifyPath = null
    }
    return NotifyPathModel(notifyPath, allowedWhatsappMsg)
}

fun Profile.toProfileModel(): ProfileModel {
    // A plain positional field copy into ProfileModel.
    return ProfileModel(
        profileVerified, addressUserUuid, mobileNumber, fullName, customerMoveTimestamp, maritalStatus, havingPet, age, job,
        childrenCount, privacyPolicy
    )
}

fun SaveSearchResult.toResponseModel(): ResponseModel2 {
    // Copies code, message and data one to one.
    return ResponseModel2(code, message, data)
}

fun isChangeVisitTimeAvailable(model: CustomerCatalogModel): Boolean {
    // This returns false only when the visit time change was already requested by the tenant.
    return !(model.state == CustomerCatalogState.CHANGE_VISIT_TIME_BY_TENANT)
}

/**
 * A null searchDataModel sends null data. Inside it, a null zone list becomes an empty list, while
 * a missing geometry stays null.
 */
fun SaveSearchFormModel.toSaveSearchForm(): SaveSearchForm {
    val dataModel = searchDataModel
    val data: SearchData?
    if (dataModel != null) {
        val zoneModels = dataModel.zonePermalinkModels
        val zones: List<ZonePermalink> = if (zoneModels != null) {
            val zoneList = ArrayList<ZonePermalink>(zoneModels.collectionSizeOrDefault(10))
            for (zone in zoneModels) {
                zoneList.add(
                    ZonePermalink(zone.districtUuid, zone.subName, zone.mainName, zone.districtName, zone.mainPermalink, zone.centerLat, zone.centerLng)
                )
            }
            zoneList
        } else {
            emptyList()
        }
        val geomModel = dataModel.geomModel
        val geom: Geom? = if (geomModel != null) {
            val geoIntersects = geomModel.geoIntersects
            // Only the type and coordinates of the intersects shape are carried over.
            Geom(GeoIntersects(geoIntersects.type, geoIntersects.coordinates))
        } else {
            null
        }
        // SearchData takes its fields positionally and the order must match its constructor; this
        // list mirrors the one in toSaveSearchItemModel.
        data = SearchData(
            dataModel.catalogType, zones, dataModel.roomQtyMin, dataModel.roomQtyMax, dataModel.totalPriceMin,
            dataModel.totalPriceMax, dataModel.unitAreaExtentMin, dataModel.unitAreaExtentMax,
            dataModel.mortgageAmountMin, dataModel.mortgageAmountMax, dataModel.monthlyRentMin,
            dataModel.monthlyRentMax, dataModel.buildingPerFloorUnitCount, dataModel.hasParking,
            dataModel.hasWarehouse, dataModel.unitIsBrandNew, dataModel.hasElevator, dataModel.hasBalcony,
            dataModel.isEmpty, dataModel.unmarriedRentable, dataModel.exchangeableRent, dataModel.hasFarangiToilet,
            dataModel.hasSurfaceGas, dataModel.elevatorOrLowFloor, dataModel.preferredDirection,
            dataModel.createTimestamp, geom, dataModel.minBuildingAge, dataModel.maxBuildingAge,
            dataModel.petAllowed, dataModel.showLessAmountPrice, dataModel.notShowMoreAmountPrice
        )
    } else {
        data = null
    }
    return SaveSearchForm(data, notifyType, source, savedSearchUuid, notifyPath)
}

/**
 * Builds a coroutine whose context is the scope's context merged with the given one. A lazy start
 * only creates the coroutine and runs nothing until it is started or joined; any other start mode
 * schedules the block at once. The returned Job is the coroutine itself.
 */
fun CoroutineScope.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
): Job {
    val newContext = newCoroutineContext(context)
    val coroutine = if (start.isLazy) {
        LazyStandaloneCoroutine(newContext, block)
    } else {
        // The true argument creates the coroutine already active.
        StandaloneCoroutine(newContext, true)
    }
    // The constructor attaches the parent job (newContext[Job]) before start runs the block. This way
    // a parent that is already cancelled is seen by the coroutine from its first step.
    start.invoke(block, coroutine, coroutine)
    return coroutine
}

/**
 * Mirrors toSaveSearchForm in the other direction. A null search payload stays null, a null zone
 * list becomes empty, a missing geometry stays null, and a missing title stays null.
 */
fun SaveSearch.toSaveSearchItemModel(): SaveSearchItemModel {
    val data = searchData
    val dataModel: SearchDataModel?
    if (data != null) {
        val zones = data.zonePermalinks
        val zoneModels: List<ZonePermalinkModel> = if (zones != null) {
            val zoneList = ArrayList<ZonePermalinkModel>(zones.collectionSizeOrDefault(10))
            for (zone in zones) {
                zoneList.add(
                    ZonePermalinkModel(zone.districtUuid, zone.subName, zone.mainName, zone.districtName, zone.mainPermalink, zone.centerLat, zone.centerLng)
                )
            }
            zoneList
        } else {
            emptyList()
        }
        val geom = data.geom
        val geomModel: GeomModel? = if (geom != null) {
            val geoIntersects = geom.geoIntersects
            GeomModel(GeoIntersectsModel(geoIntersects.type, geoIntersects.coordinates))
        } else {
            null
        }
        // Positional arguments whose order must match SearchDataModel.
        dataModel = SearchDataModel(
            data.catalogType, zoneModels, data.roomQtyMin, data.roomQtyMax, data.totalPriceMin, data.totalPriceMax,
            data.unitAreaExtentMin, data.unitAreaExtentMax, data.mortgageAmountMin, data.mortgageAmountMax,
            data.monthlyRentMin, data.monthlyRentMax, data.buildingPerFloorUnitCount, data.hasParking,
            data.hasWarehouse, data.unitIsBrandNew, data.hasElevator, data.hasBalcony, data.isEmpty,
            data.unmarriedRentable, data.exchangeableRent, data.hasFarangiToilet, data.hasSurfaceGas,
            data.elevatorOrLowFloor, data.preferredDirection, data.createTimestamp, geomModel, data.minBuildingAge,
            data.maxBuildingAge, data.petAllowed, data.showLessAmountPrice, data.notShowMoreAmountPrice
        )
    } else {
        dataModel = null
    }
    val searchTitle = title
    val titleModel = if (searchTitle != null) {
        SaveSearchTitleModel(searchTitle.districtTitle, searchTitle.priceTitle, searchTitle.featureTitle)
    } else {
        null
    }
    // As with notifyPath, a null notifyType stays null and an unknown one becomes
    // SumUpMode.NONE.
    val activityName = notifyType
    val activity: SumUpMode?
    if (activityName != null) {
        val upperActivity = activityName.uppercase(Locale.ENGLISH)
        var parsed = SumUpMode.NONE
        try {
            parsed = SumUpMode.valueOf(upperActivity)
        } catch (e: Exception) {
        }
        activity = parsed
    } else {
        activity = null
    }
    // The notify path is parsed the same way as in toNotifyPathModel.
    val pathName = notifyPath
    val path: NotifyPath?
    if (pathName != null) {
        val upperPath = pathName.uppercase(Locale.ENGLISH)
        var parsed = NotifyPath.NONE
        try {
            parsed = NotifyPath.valueOf(upperPath)
        } catch (e: Exception) {
        }
        path = parsed
    } else {
        path = null
    }
    return SaveSearchItemModel(
        savedSearchUuid, addressUserUuid, dataModel, searchTime, createTimestamp, deleteTimestamp, modifyTimestamp,
        titleModel, shouldNotify, status, lastCountTimestamp, activity, count, searchUrl, totalCount, path, todaySearchUrl
    )
}

fun <T> Array<out T>.asList(): List<T> {
    // Wraps the array as a fixed-size list view without copying. Writes to the array show through
    // the list, and adding or removing elements throws.
    return ArraysUtilJVM.asList(this)
}

/**
 * The result hands out the same iterator every time and may be iterated only once; a second
 * iteration throws IllegalStateException.
 */
fun <T> Iterator<T>.asSequence(): Sequence<T> {
    val iterator = this
    val sequence: Sequence<T> = object : Sequence<T> {
        override fun iterator(): Iterator<T> = iterator
    }
    return if (sequence is ConstrainedOnceSequence<*>) sequence else ConstrainedOnceSequence(sequence)
}

fun toTimeString(date: Date): String {
    // Uses the device's default time zone. The hour is not zero-padded and the minute is, so 9:05
    // gives "9:05" and 21:30 gives "21:30".
    val calendar = Calendar.getInstance()
    calendar.time = date
    val hour = calendar.get(Calendar.HOUR_OF_DAY)
    val minute = calendar.get(Calendar.MINUTE)
    val minuteStr = if (minute < 10) "0$minute" else "$minute"
    return String.format("%d:%s", hour, minuteStr)
}

/**
 * A status value "A" with a state value "B" gives "A-B", and a null statusReason is sent as null.
 */
fun VisitStatusFormModel.toVisitStatusForm(): VisitStatusForm {
    // The event is sent as "activity-state" joined by a hyphen.
    return VisitStatusForm(customerCatalogUUid, status.value + "-" + states.value, statusReason?.value)
}

fun VisitStatus.toVisitStatusModel(): VisitStatusModel {
    // Carries over only the response code and message.
    return VisitStatusModel(code, message)
}

fun WhatsAppHashLink.toWhatsAppHashLinkModel(): WhatsAppHashLinkModel {
    return WhatsAppHashLinkModel(hashLink)
}

/**
 * Channels are cancelled with a CancellationException. A null cause passes null for the default
 * cancellation, a cause that already is a CancellationException is passed through, and any other
 * error is wrapped with the error kept as the cause.
 */
fun ReceiveChannel<*>.cancelConsumed(cause: Throwable?) {
    var cancellation: CancellationException? = null
    if (cause != null) {
        cancellation = cause as? CancellationException
        if (cancellation == null) {
            cancellation = CancellationException("Channel was consumed, consumer had failed")
            cancellation.initCause(cause)
        }
    }
    cancel(cancellation)
}

/**
 * Runs the block immediately on the current thread with newContext's thread-context elements
 * installed, without dispatching. The frame continuation reports newContext as its context and
 * forwards the result to the caller's continuation. The block's return value, either a result or
 * COROUTINE_SUSPENDED, is returned directly to the suspension machinery.
 */
suspend fun <T, V> withContextUndispatched(
    newContext: CoroutineContext,
    countOrElement: Any?,
    block: suspend (V) -> T,
    value: V
): T = suspendCoroutineUninterceptedOrReturn { continuation ->
    val oldValue = updateThreadContext(newContext, countOrElement)
    try {
        val frame = object : Continuation<T> {
            override val context: CoroutineContext
                get() = newContext

            override fun resumeWith(result: Result<T>) {
                continuation.resumeWith(result)
            }
        }
        (block as (V, Continuation<T>) -> Any?).invoke(value, frame)
    } finally {
        // The finally block restores the thread context even when the block throws or suspends, so
        // the calling thread never keeps newContext's elements.
        restoreThreadContext(newContext, oldValue)
    }
}

/**
 * Returns the exception thrown upstream so that a catch operator can handle it, or null when
 * collection completes normally. Exceptions raised by the downstream collector are rethrown, as is
 * the cancellation of the collecting coroutine's own job. Example: the collector throws X, which
 * is recorded, and X is rethrown; the upstream flow throws Y, and Y is returned.
 */
suspend fun <T> Flow<T>.catchImpl(collector: FlowCollector<T>): Throwable? {
    var fromDownstream: Throwable? = null
    try {
        collect(object : FlowCollector<T> {
            override suspend fun emit(value: T) {
                try {
                    collector.emit(value)
                } catch (e: Throwable) {
                    // Recording the exception here is how the outer catch tells downstream
                    // failures from upstream ones.
                    fromDownstream = e
                    throw e
                }
            }
        })
    } catch (e: Throwable) {
        val downstream = fromDownstream
        if (downstream != null && downstream == e) {
            throw e
        }
        val job = coroutineContext[Job]
        // A cancellation of the current job passes through instead of being treated as an upstream
        // error.
        if (job != null && job.isCancelled && job.getCancellationException() == e) {
            throw e
        }
        return e
    }
    return null
}

fun <T> Array<out T>.copyInto(
    destination: Array<T>,
    destinationOffset: Int = 0,
    startIndex: Int = 0,
    endIndex: Int = size
): Array<T> {
    // Copies endIndex - startIndex elements. For example, copyInto(dst, 1, 1, 3) copies source
    // elements 1 and 2 into dst[1] and dst[2]. Bad ranges throw IndexOutOfBoundsException and
    // incompatible element types throw ArrayStoreException, both raised by System.arraycopy.
    System.arraycopy(this, startIndex, destination, destinationOffset, endIndex - startIndex)
    return destination
}

/**
 * A compiled suspend lambda creates its own fresh continuation through create. Any other suspend
 * function is wrapped in a small state machine. Label 0 runs the block on the first resume, label
 * 1 takes the result delivered after the block suspended, and label 2 means completed, so any
 * further resume throws. An empty context gets the restricted base class.
 */
fun <T> (suspend () -> T).createCoroutineUnintercepted(completion: Continuation<T>): Continuation<Unit> {
    if (this is BaseContinuationImpl) {
        return create(completion)
    }
    val block = this
    val context = completion.context
    return if (context === EmptyCoroutineContext) {
        object : RestrictedContinuationImpl(completion as Continuation<Any?>) {
            private var label = 0

            override fun invokeSuspend(result: Result<Any?>): Any? {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("This coroutine had already completed")
                    }
                    label = 2
                    result.throwOnFailure()
                    return result.getOrNull()
                }
                // The label is set before invoking the block, so a resume that arrives after a
                // suspension is handled by the label-1 branch.
                label = 1
                result.throwOnFailure()
                return (block as (Continuation<T>) -> Any?).invoke(this as Continuation<T>)
            }
        }
    } else {
        object : ContinuationImpl(completion as Continuation<Any?>, context) {
            private var label = 0

            override fun invokeSuspend(result: Result<Any?>): Any? {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("This coroutine had already completed")
                    }
                    label = 2
                    result.throwOnFailure()
                    return result.getOrNull()
                }
                label = 1
                result.throwOnFailure()
                return (block as (Continuation<T>) -> Any?).invoke(this as Continuation<T>)
            }
        }
    }
}

/**
 * Decodes the task's state, where CompletedExceptionally means failure and anything else is the
 * value. The result is then delivered in one of three ways. Mode 0 resumes directly. Mode 1 goes
 * through resumeCancellableWith. Mode 2 resumes the DispatchedContinuation's inner continuation
 * with its thread context installed and restored afterwards. Any other mode throws.
 */
fun <T> DispatchedTask<T>.resume(delegate: Continuation<T>, resumeMode: Int) {
    val state = takeState()
    val exception = (state as? CompletedExceptionally)?.cause
    val result: Result<T> = if (exception != null) {
        Result.failure(exception)
    } else {
        Result.success(getSuccessfulResult<T>(state))
    }
    when (resumeMode) {
        0 -> delegate.resumeWith(result)
        1 -> delegate.resumeCancellableWith(result)
        2 -> {
            val dispatched = delegate as DispatchedContinuation<T>
            val context = dispatched.context
            val oldValue = updateThreadContext(context, dispatched.countOrElement)
            try {
                dispatched.continuation.resumeWith(result)
            } finally {
                restoreThreadContext(context, oldValue)
            }
        }
        else -> throw IllegalStateException("Invalid mode $resumeMode")
    }
}

/**
 * Works like the receiver-less createCoroutineUnintercepted, except that the receiver is passed
 * into create or into the wrapped block.
 */
fun <R, T> (suspend R.() -> T).createCoroutineUnintercepted(receiver: R, completion: Continuation<T>): Continuation<Unit> {
    if (this is BaseContinuationImpl) {
        return create(receiver, completion)
    }
    val block = this
    val context = completion.context
    return if (context === EmptyCoroutineContext) {
        object : RestrictedContinuationImpl(completion as Continuation<Any?>) {
            private var label = 0

            override fun invokeSuspend(result: Result<Any?>): Any? {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("This coroutine had already completed")
                    }
                    label = 2
                    result.throwOnFailure()
                    return result.getOrNull()
                }
                label = 1
                result.throwOnFailure()
                return (block as (R, Continuation<T>) -> Any?).invoke(receiver, this as Continuation<T>)
            }
        }
    } else {
        object : ContinuationImpl(completion as Continuation<Any?>, context) {
            private var label = 0

            override fun invokeSuspend(result: Result<Any?>): Any? {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("This coroutine had already completed")
                    }
                    label = 2
                    result.throwOnFailure()
                    return result.getOrNull()
                }
                label = 1
                result.throwOnFailure()
                return (block as (R, Continuation<T>) -> Any?).invoke(receiver, this as Continuation<T>)
            }
        }
    }
}

/**
 * Emits every element until the channel closes. A close with a cause rethrows that cause, and a
 * normal close ends the loop. Any failure, including one thrown by emit, is remembered, so that
 * with consume set the channel is cancelled with that cause; a normal end cancels it with a null
 * cause.
 */
suspend fun <T> FlowCollector<T>.emitAllImpl(channel: ReceiveChannel<T>, consume: Boolean) {
    var cause: Throwable? = null
    try {
        while (true) {
            val result = channel.receiveCatching()
            if (result.isClosed) {
                // A closed result without an exception is a normal close and just ends the loop.
                result.exceptionOrNull()?.let { throw it }
                break
            }
            emit(result.getOrThrow())
        }
    } catch (e: Throwable) {
        cause = e
        throw e
    } finally {
        if (consume) {
            channel.cancelConsumed(cause)
        }
    }
}

/**
 * A Job in the context is rejected because a flow's job comes from its collector. An empty context
 * returns the same flow. Fusible flows merge the context into themselves, with capacity -3 passed
 * through, and other flows get a channel-based operator that runs upstream in the given context.
 */
fun <T> Flow<T>.flowOn(context: CoroutineContext): Flow<T> {
    if (context[Job] != null) {
        throw IllegalArgumentException("Flow context cannot contain job in it. Had $context")
    }
    return when {
        context == EmptyCoroutineContext -> this
        this is FusibleFlow<*> -> (this as FusibleFlow<T>).fuse(context, -3)
        else -> ChannelFlowOperatorImpl(this, context)
    }
}

/**
 * A Hilt component is cast straight to the entry point, and a component manager supplies its
 * generated component first. Anything else throws. The cast throws ClassCastException when the
 * component does not implement the entry-point interface.
 */
fun <T> getComponent(component: Any, entryPoint: Class<T>): T {
    if (component is GeneratedComponent) {
        return entryPoint.cast(component)
    }
    if (component !is GeneratedComponentManager<*>) {
        throw IllegalStateException(
            String.format(
                "Given component holder %s does not implement %s or %s",
                component.javaClass, GeneratedComponent::class.java, GeneratedComponentManager::class.java
            )
        )
    }
    return entryPoint.cast(component.generatedComponent())
}

fun getSimpleClassName(any: Any): String {
    return any.javaClass.simpleName
}

/**
 * An empty set gives null, more than one factory throws, and a single null element also throws, so
 * a non-null return is the only factory present.
 */
fun getFactory(factories: Set<ViewModelProvider.Factory?>): ViewModelProvider.Factory? {
    if (factories.isEmpty()) {
        return null
    }
    if (factories.size > 1) {
        throw IllegalStateException("At most one default view model factory is expected. Found $factories")
    }
    return factories.iterator().next()
        ?: throw IllegalStateException("Default view model factory must not be null.")
}

fun Result<*>.throwOnFailure() {
    // Success is a no-op; only a stored Failure rethrows its exception.
    if (value is Result.Failure) {
        throw (value as Result.Failure).exception
    }
}

/**
 * Resolves the fragment's Hilt entry point and takes at most one default factory from it,
 * following the rules in getFactory.
 */
fun Fragment.getDefaultViewModelFactory(): ViewModelProvider.Factory? {
    return getFactory(getComponent(this, DefaultViewModelFactories.FragmentEntryPoint::class.java).fragmentViewModelFactory)
}

/**
 * Returns the object's identity hash code in hexadecimal, for example 255 gives "ff".
 * toDebugString uses it below.
 */
val Any.simpleName: String
    get() = Integer.toHexString(System.identityHashCode(this))

/**
 * Only works for KClass implementations that are class-based declaration containers. For a
 * primitive, such as Int::class, it gives the primitive class.
 */
val <T : Any> KClass<T>.java: Class<T>
    get() = (this as ClassBasedDeclarationContainer).jClass as Class<T>

val <T : Any> KClass<T>.javaObjectType: Class<T>
    get() {
        val jClass = (this as ClassBasedDeclarationContainer).jClass
        if (!jClass.isPrimitive) {
            return jClass as Class<T>
        }
        // Maps each primitive name to its boxed class through the imported library function, not
        // this property, so the lookup does not recurse. Int::class gives java.lang.Integer, and
        // "void" gives java.lang.Void.
        return when (jClass.name) {
            "boolean" -> Boolean::class.boxedType
            "char" -> Char::class.boxedType
            "byte" -> Byte::class.boxedType
            "short" -> Short::class.boxedType
            "int" -> Int::class.boxedType
            "float" -> Float::class.boxedType
            "long" -> Long::class.boxedType
            "double" -> Double::class.boxedType
            "void" -> Void::class.java
            else -> jClass
        } as Class<T>
    }

/**
 * Each visit goes through toCustomerCatalogModel, so the same NONE fallbacks apply to every
 * element.
 */
fun toCustomerCatalogModelList(list: List<Visit>): List<CustomerCatalogModel> {
    val customerCatalogModels = ArrayList<CustomerCatalogModel>()
    val iterator = list.iterator()
    while (iterator.hasNext()) {
        customerCatalogModels.add(iterator.next().toCustomerCatalogModel())
    }
    return customerCatalogModels
}

/**
 * Counts whole 86,400,000 ms days since the epoch for the converted date and for now, then
 * subtracts, so day boundaries fall at UTC midnight. For example, a date on day 11 when now is on
 * day 10 gives 1. Past dates give negative values.
 */
fun getOffsetDays(date: Date): Int {
    val millisDate = date.toDeviceTime().time
    val dayMillis = 24 * 60 * 60 * 1000L
    return (millisDate / dayMillis - System.currentTimeMillis() / dayMillis).toInt()
}

/**
 * A DispatchedContinuation keeps its own toString. Other continuations give their toString, "@",
 * and the identity hash in hexadecimal. If toString throws, the class name is used in its place.
 */
fun Continuation<*>.toDebugString(): String {
    if (this is DispatchedContinuation<*>) {
        return toString()
    }
    val result: Any = try {
        this.toString() + "@" + simpleName
    } catch (e: Throwable) {
        createFailure(e)
    }
    // The failure marker from createFailure selects the fallback text instead of propagating the
    // exception.
    return (if (result is Result.Failure) javaClass.name + "@" + simpleName else result) as String
}

fun getPersianFriendlyWeekDay(date: Date): String {
    // Only offsets 0 and 1 get fixed labels. Every other offset, negative or two days and more,
    // gets the weekday name from the Persian calendar.
    return when (getOffsetDays(date)) {
        0 -> "امروز"
        1 -> "فردا"
        else -> toPersianCalendar(date).weekdayName
    }
}

fun <T> Continuation<T>.intercepted(): Continuation<T> {
    // Only ContinuationImpl instances are intercepted; any other continuation is returned
    // unchanged.
    return ((this as? ContinuationImpl)?.intercepted() ?: this) as Continuation<T>
}

fun toPersianCalendar(date: Date): PersianCalendar {
    // The calendar is built from the date's epoch milliseconds.
    return PersianCalendar(date.time)
}

val Int.isCancellableMode: Boolean
    get() = this == 1

fun Char.isWhitespace(): Boolean {
    // Also accepts Unicode space characters that Java does not treat as whitespace; for example,
    // the no-break space U+00A0 returns true.
    return Character.isWhitespace(this) || Character.isSpaceChar(this)
}

fun List<SaveSearch>.toSaveSearchItemList(): List<SaveSearchItemModel> {
    // Pre-sized from the list size; each element goes through toSaveSearchItemModel.
    val saveSearchItems = ArrayList<SaveSearchItemModel>(collectionSizeOrDefault(10))
    val iterator = iterator()
    while (iterator.hasNext()) {
        saveSearchItems.add(iterator.next().toSaveSearchItemModel())
    }
    return saveSearchItems
}

fun addSuppressed(throwable: Throwable, exception: Throwable) {
    // Adding a throwable to itself as suppressed would throw IllegalArgumentException, so that
    // case is skipped.
    if (throwable !== exception) {
        IMPLEMENTATIONS.addSuppressed(throwable, exception)
    }
}

fun <T> lazy(initializer: () -> T): Lazy<T> {
    // Access is synchronized: the initializer runs on first access and its result is cached. If
    // the initializer throws, the next access tries again.
    return SynchronizedLazyImpl(initializer)
}

fun <T> Result<T>.toState(): Any? {
    val exception = exceptionOrNull()
    // Matches the decoding in resume: a failure is stored as CompletedExceptionally, and a success
    // value, even null, is stored as it is.
    return if (exception != null) CompletedExceptionally(exception) else getOrNull()
}

fun <T> listOf(element: T): List<T> {
    // The returned list is immutable with exactly one element; set, add and remove throw
    // UnsupportedOperationException.
    return Collections.singletonList(element)
}

fun RecyclerView.attachSnapHelperWithListener(
    snapHelper: SnapHelper,
    behavior: SnapOnScrollListener.Behavior,
    onSnapPositionChangeListener: (Int) -> Unit
) {
    // The snap helper is attached before the listener is added, and the listener reads snap
    // positions through that same helper.
    snapHelper.attachToRecyclerView(this)
    addOnScrollListener(SnapOnScrollListener(snapHelper, behavior, onSnapPositionChangeListener))
}

fun <T : TextView> T.bold(): T {
    // Keeps the current typeface family, changes only the style to bold, and returns the view for
    // chaining.
    setTypeface(typeface, Typeface.BOLD)
    return this
}

fun hasReceivers(context: Context, intent: Intent): Boolean {
    val receivers: List<ResolveInfo>? = context.packageManager.queryBroadcastReceivers(intent, 0)
    // True only when at least one broadcast receiver matches the intent; flags 0 applies no extra
    // filtering.
    return receivers != null && receivers.size > 0
}

/**
 * Gives a hash table capacity that holds expectedSize entries at a 0.75 load factor without
 * resizing. Examples: 2 gives 3, 12 gives 12/0.75+1 = 17, and 2^30 or more gives Int.MAX_VALUE.
 * Negative input is returned unchanged.
 */
fun nextCapacity(expectedSize: Int): Int {
    if (expectedSize < 0) {
        return expectedSize
    }
    if (expectedSize < 3) {
        return expectedSize + 1
    }
    if (expectedSize < 1073741824) {
        return (expectedSize / 0.75f + 1.0f).toInt()
    }
    return Int.MAX_VALUE
}

/**
 * Modulo operator to support negative values.
 */
fun Int.floorMod(other: Int): Int {
    // For example, -7 floorMod 3 gives -7 % 3 = -1, and adding 3 gives 2.
    val r = this % other
    return if (r < 0) r + other else r
}

fun DialogFragment.closeDialogFragment() {
    // Unlike dismiss, this does not throw when called after the host's state has been saved; the
    // dismissal may then be lost on restore.
    dismissAllowingStateLoss()
}

fun DialogFragment.dismissDialogFragment() {
    // Throws IllegalStateException if called after the fragment manager has saved its state.
    dismiss()
}

fun <T> checkBuilderRequirement(instance: T?, requirement: Class<T>) {
    if (instance == null) {
        // The message names the missing type by its canonical name.
        throw IllegalStateException(requirement.canonicalName + " must be set")
    }
}

fun DialogFragment.hideDialogFragment() {
    dismiss()
}

fun checkRadix(radix: Int): Int {
    // The bounds are inclusive: 2 and 36 pass, and 1 or 37 throw.
    if (2 > radix || 36 < radix) {
        throw IllegalArgumentException("radix $radix was not in valid range ${IntRange(2, 36)}")
    }
    return radix
}

fun DialogFragment.cancelDialogFragment() {
    dismiss()
}

fun checkState(expression: Boolean, errorMessageTemplate: String, vararg errorMessageArgs: Any?) {
    if (!expression) {
        // String.format runs only on failure, so the arguments are formatted just when the
        // exception is built.
        throw IllegalStateException(String.format(errorMessageTemplate, *errorMessageArgs))
    }
}

/**
 * Example: 15.clamp(0, 10) gives 10 and -3.clamp(0, 10) gives 0. An empty range with min greater
 * than max throws even when the value lies between them.
 */
fun Int.clamp(min: Int, max: Int): Int {
    if (min > max) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
    }

    return when {
        this < min -> min
        this > max -> max
        else -> this
    }
}

/**
 * Folds every element of context into base, each element replacing any base element with the same
 * key, and always keeps the continuation interceptor at the end. Example: base [Job, Dispatcher]
 * plus [Name] gives ((Job, Name), Dispatcher). If the new element is itself a dispatcher, the old
 * one is removed first and the new one ends up last.
 */
fun combineContexts(base: CoroutineContext, context: CoroutineContext): CoroutineContext {
    if (context === EmptyCoroutineContext) {
        return base
    }
    return context.fold(base) { accumulated, element ->
        val removed = accumulated.minusKey(element.key)
        // When nothing else remains, the element stands alone instead of being wrapped in a
        // CombinedContext.
        if (removed === EmptyCoroutineContext) {
            element
        } else {
            val interceptor = removed[ContinuationInterceptor]
            if (interceptor == null) {
                CombinedContext(removed, element)
            } else {
                val left = removed.minusKey(ContinuationInterceptor)
                if (left === EmptyCoroutineContext) {
                    CombinedContext(element, interceptor)
                } else {
                    CombinedContext(CombinedContext(left, element), interceptor)
                }
            }
        }
    }
}

/**
 * Holds zero, one or many values in one reference. Null becomes the element itself; an existing
 * ArrayList is appended to in place and returned; a single value becomes a new list of two.
 */
fun inlineListPlus(holder: Any?, element: Any?): Any? {
    return when (holder) {
        null -> element
        is ArrayList<*> -> {
            (holder as ArrayList<Any?>).add(element)
            holder
        }
        else -> {
            val list = ArrayList<Any?>(4)
            list.add(holder)
            list.add(element)
            list
        }
    }
}

/**
 * Every source change calls block with the mediator, and the block is expected to read the sources
 * and set the mediator's value. Sources are only observed while the mediator itself has active
 * observers.
 */
fun <T> combineLiveData(liveData: Array<LiveData<*>>, block: (MediatorLiveData<T>) -> Unit): LiveData<T> {
    val mediator = MediatorLiveData<T>()
    for (data in liveData) {
        mediator.addSource(data as LiveData<Any?>) {
            block(mediator)
        }
    }
    return mediator
}

fun RecyclerView.reportFocusedItem(
    layoutManager: LinearLayoutManager,
    focusDelay: Long,
    onFocused: (Int) -> Unit
) {
    // Each position the idle listener reports is passed to onFocused; the layout manager and delay
    // are given to the listener.
    addOnScrollListener(ScrollIdleListener(layoutManager, focusDelay) { position: Int ->
        onFocused(position)
    })
}

/**
 * NaN throws. Values beyond the Int range clamp to its bounds, and the rest round half up: 2.5
 * gives 3 and -2.5 gives -2.
 */
fun Double.roundToInt(): Int {
    if (isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
    }
    return when {
        this > Int.MAX_VALUE -> Int.MAX_VALUE
        this < Int.MIN_VALUE -> Int.MIN_VALUE
        else -> Math.round(this).toInt()
    }
}

fun createFailure(exception: Throwable): Any {
    // Wraps the exception in the failure marker that toDebugString checks with is Result.Failure.
    return Result.Failure(exception)
}

fun Float.roundToInt(): Int {
    if (isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
    }
    // Math.round on a float already returns an Int and saturates at the Int bounds, so only NaN
    // needs a check.
    return Math.round(this)
}

fun Double.roundToLong(): Long {
    if (isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
    }
    // Saturates at the Long bounds; only NaN is rejected.
    return Math.round(this)
}

fun Int.dpToPx(): Int {
    // Uses the system display metrics rather than a context's resources, and truncates the result.
    // At density 2.75, 10 dp is 27.5 px and gives 27.
    val resources = Resources.getSystem()
    val metrics = resources.displayMetrics
    val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), metrics)
    return px.toInt()
}

fun <T : ViewGroup> T.setColorFilter(colorRes: Int) {
    val color = ContextCompat.getColor(context, colorRes)
    val background = this.background
    // API 29 and later use BlendModeColorFilter; older versions use the PorterDuff overload.
    // SRC_IN in both paints the color only where the background is opaque.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        background.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_IN)
    } else {
        background.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
}

/**
 * Tints the view's background in the same way as the ViewGroup overload.
 */
fun <T : TextView> T.setColorFilter(colorRes: Int) {
    val color = ContextCompat.getColor(context, colorRes)
    val background = this.background
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        background.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_IN)
    } else {
        background.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
}

/**
 * Compares upper case first and then lower case, because some characters only match
 * case-insensitively in one of the two mappings.
 */
fun Char.regionMatchesChar(other: Char, ignoreCase: Boolean = false): Boolean {
    if (this == other) return true
    if (!ignoreCase) return false
    if (Character.toUpperCase(this) == Character.toUpperCase(other)) return true
    return Character.toLowerCase(this) == Character.toLowerCase(other)
}

/**
 * The same result as getOffsetDays.
 */
fun offsetDays(date: Date): Int = getOffsetDays(date)

fun toPersianCalendar2(date: Date): PersianCalendar = toPersianCalendar(date)

fun formatDate(date: Date, dateFormat: String): String = date.formatTo(dateFormat)

/**
 * The varargs are spread into an array, so each source is registered with block exactly as
 * combineLiveData does.
 */
fun <T> mergeLiveDataSources(vararg liveData: LiveData<*>, block: (MediatorLiveData<T>) -> Unit): LiveData<T> =
    combineLiveData(arrayOf(*liveData), block)

/**
 * The same mapping as toSaveSearchItemList, including the enum fallbacks.
 */
fun toSaveSearchItemModelList(list: List<SaveSearch>): List<SaveSearchItemModel> = list.toSaveSearchItemList()

fun List<Image>.toPlanList(): List<ImageModel> = toImageModelList(this)

fun List<Location2>.toNearbyPlaceList(): List<LocationModel> = toNearLocationModelList(this)

/**
 * This and setBackgroundTint apply the same SRC_IN background tint.
 */
fun setBackgroundColorFilter(view: ViewGroup, colorRes: Int) = view.setColorFilter(colorRes)

fun setBackgroundTint(view: ViewGroup, colorRes: Int) = view.setColorFilter(colorRes)

fun setBackgroundColorFilter2(view: TextView, colorRes: Int) = view.setColorFilter(colorRes)

/**
 * Returns the same view after making it bold.
 */
fun applySelectedStyle(view: TextView) = view.bold()

/**
 * Uses the list rules, so scheduled and cancelled visits are taken into account.
 */
fun resolveState(catalogModel: CatalogModel, isSeen: Boolean, visitsStatus: VisitsStatusModel?): RequestStatus =
    getBadgeTypeForList(catalogModel, isSeen, visitsStatus)

fun visitStatusFormToDomain(form: VisitStatusFormModel) = form.toVisitStatusForm()

fun visitStatusToUi(status: VisitStatus) = status.toVisitStatusModel()

/**
 * Attaches the snap helper and adds the scroll listener, in that order.
 */
fun addSnapScrollListener(
    recyclerView: RecyclerView,
    snapHelper: SnapHelper,
    behavior: SnapOnScrollListener.Behavior,
    onSnapPositionChangeListener: (Int) -> Unit
) = recyclerView.attachSnapHelperWithListener(snapHelper, behavior, onSnapPositionChangeListener)

// Dependency injection (to be completed with the DI set-up)
fun getDefaultFactory(factories: Set<ViewModelProvider.Factory?>): ViewModelProvider.Factory? = getFactory(factories)

/**
 * Follows the same rules as getComponent and throws for holders that are not Hilt components or
 * component managers.
 */
fun <T> castComponent(component: Any, entryPoint: Class<T>): T = getComponent(component, entryPoint)
