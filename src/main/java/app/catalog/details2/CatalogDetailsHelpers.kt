/*
 * Fills the sections of a catalog details screen from its models: nearby metro and highway rows
 * with a small map, the floor plan image, the commission comparison card, and the mortgage and
 * rent amounts. It also counts nearby places into three distance bands for the radar tabs. Every
 * function takes the CatalogDetailsFragment or extends it, and finds its views by id, so each must
 * run after the fragment's view exists. addItemsByDistance fills the three top-level lists, and
 * setupRadarTab pushes one of them into the radar RecyclerView when a tab is clicked.
 * setupNearbySection creates or reuses the fragment's map manager, then calls
 * relocateCatalogLocationOnMap to place the pin.
 */
@file:JvmName("CatalogHelpers")
@file:JvmMultifileClass
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "DEPRECATION")

package app.catalog.details2
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import ir.elrara.app.R
import app.usecase.GetSimilarCatalogs
import app.map.geo.Coordinate
import ir.elrara.app.presentation.App
import app.core.common.LoadResult
import app.core.common.LoadState
import app.analytics.Analytics
import app.analytics.ConfigHolder
import app.analytics.FeatureFlags
import app.analytics.FormatUtils
import app.analytics.ImageLoader
import app.domain.model2.CatalogDetailsModel
import app.domain.model2.CommissionModel
import app.domain.model2.CustomerCatalogModel
import app.domain.model2.LocationModel
import app.domain.model2.PointModel
import app.domain.model2.RequestStatus
import app.catalog.viewmodel.handlers.CatalogSearchResultHandler
import app.catalog.model.NearbyPlacesAdapterModel as CatalogItem
import app.catalog.details.CatalogDetailsFragment
import app.catalog.adapter2.NearbyPlacesAdapter as NearbyPlacesRecyclerAdapter
import app.map.mapbox.MapboxMapView
import ir.elrara.app.presentation.ui.catalog.view.extentions.AddressMapView
import ir.elrara.app.presentation.ui.catalog.viewmodel.CatalogDetailsViewModel
import java.lang.reflect.Type
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.roundToInt
import app.util.strings.ResourceHelper

/**
 * Id of the radar tab view that is highlighted now. A click on another tab reads it to clear the
 * old highlight before storing the new id. Being top-level, it outlives any single fragment
 * instance.
 */
var selectedRadarTabId: Int? = null
/**
 * The three bands filled by addItemsByDistance. Each must be assigned before that function or a
 * tab click uses it, or Kotlin throws UninitializedPropertyAccessException. Items pile up across
 * calls, since nothing here clears them.
 */
lateinit var oneHundredMetersItemList: MutableList<CatalogItem>
lateinit var oneKilometerItemList: MutableList<CatalogItem>
lateinit var threeKilometersItemList: MutableList<CatalogItem>

/**
 * Counts one place type's items into three exclusive distance bands and adds one CatalogItem per
 * non-empty band, holding the place name and the count. Distances 50, 500, 2000 and 5000 land in
 * the 100, 1000 and 3000 bands and in none. A null list does nothing.
 */
fun addItemsByDistance(items: List<LocationModel>?, placeName: String) {
    items?.let {
        var count100 = 0
        var count1000 = 0
        var count3000 = 0
        items.forEach { item ->
            val distance = item.distance?.toDouble() ?: return@forEach
            // The first matching branch wins, so a place at 80 counts only toward the 100 band,
            // not the wider ones.
            when {
                distance <= 100 -> count100++
                distance <= 1000 -> count1000++
                distance <= 3000 -> count3000++
            }
        }
        // Empty bands are left out, so a tab lists only the place types found within it.
        if (count100 != 0) oneHundredMetersItemList.add(CatalogItem(placeName, count100))
        if (count1000 != 0) oneKilometerItemList.add(CatalogItem(placeName, count1000))
        if (count3000 != 0) threeKilometersItemList.add(CatalogItem(placeName, count3000))
    }
}

/**
 * Fills the nearby section only when the status is not RENTED and feature flag 1024 is on.
 * Otherwise the final lines hide its card and map button. Inside, the map is set up only if it and
 * the card are still visible, and then one row is appended per metro station and per highway.
 */
fun setupNearbySection(
    fragment: CatalogDetailsFragment,
    catalogDetailsModel: CatalogDetailsModel,
    customerCatalogModel: CustomerCatalogModel?,
    requestStatus: RequestStatus
) {
    if (requestStatus != RequestStatus.RENTED && FeatureFlags.isEnabled(1024L)) {
        // With the second flag off, the map and its button are hidden here, which makes the
        // visibility check below skip the whole map setup.
        if (!FeatureFlags.isEnabled(131072L)) {
            fragment.findViewById<TextView>(R.id.showOnMapBtn).visibility =
                View.GONE
            fragment.findViewById<ImageView>(R.id.showOnMapIv).visibility =
                View.GONE
            fragment.findViewById<FrameLayout>(R.id.nearbyMapView).visibility =
                View.GONE
        }
        val mapView = fragment.findViewById<AddressMapView>(R.id.nearbyMapView)
        // Both views must be visible, so a card hidden by the layout also skips creating the map.
        if (mapView.visibility == View.VISIBLE && fragment.findViewById<CardView>(R.id.nearbyCardView).visibility == View.VISIBLE) {
            // Reuses the manager stored on the fragment, so repeated calls do not build a second
            // map. A newly built one is stored on the fragment for later calls.
            val mapManager = fragment.mapManager ?: MapboxMapView(fragment.requireContext(), "").also { fragment.mapManager = it }
            // Binding to viewLifecycleOwner makes the map follow the fragment view's lifecycle
            // rather than the fragment's.
            mapManager.observeLifecycle(fragment.viewLifecycleOwner)
            mapManager.styleUrl = "https://tiles.example/vector_style.json"
            mapManager.maxZoom = 15f
            mapManager.minZoom = 9f
            mapManager.setZoom(18f)
            (mapView as ir.elrara.app.map.MapView).setMapManager(mapManager)

            // The customer's own positions win over the catalog's. The real point is preferred,
            // and dummyPoint is used only when point is null.
            val geoPositions = customerCatalogModel?.geoPositions ?: catalogDetailsModel.geoPositions
            val location = geoPositions?.point ?: geoPositions?.dummyPoint

            // With no point at all, the map stays attached but gets no marker and no camera move.
            if (location != null) {
                relocateCatalogLocationOnMap(fragment, location)
            }
        }
        val nearLocation = catalogDetailsModel.nearLocations

        // Shared by both loops, so the white striping continues from metro rows into highway rows.
        // With two stations, the first highway row has index 2 and keeps the default background.
        var count = 0
        nearLocation?.metroStations?.forEach {
            // Inflated against the fragment root to get layout params but not attached, since it
            // is added to nearLocationLl below.
            val item = LayoutInflater.from(fragment.contextWrapper)
                .inflate(R.layout.near_location_item, fragment.view as ViewGroup, false)
            // Odd rows get a white background, which gives alternating stripes.
            if (count % 2 == 1) {
                item.setBackgroundColor(Color.WHITE)
            }
            item.findViewById<AppCompatImageView>(R.id.nearbyIconIv)
                .setImageResource(R.drawable.ic_pois_place)
            item.findViewById<AppCompatImageView>(R.id.wendTypeIv)
                .setImageResource(R.drawable.ic_pois_walk)
            item.findViewById<TextView>(R.id.nearbyTitleTv).text = it.title
            // The duration is in seconds. 125 becomes 2.083 minutes, which is rounded to one
            // decimal as 2.1 and then to the whole number 2 for display. Rows without a duration
            // keep the layout's text.
            it.duration?.let { durationInSeconds ->
                val durationInMinutes = durationInSeconds.toDouble() / 60
                val roundedDuration = (durationInMinutes * 10).roundToInt() / 10.0
                item.findViewById<TextView>(R.id.wendDurationTv).text =
                    "${roundedDuration.roundToInt()} دقیقه"
            }
            fragment.findViewById<LinearLayout>(R.id.nearLocationLl).addView(item)
            count++
        }
        // Highway rows use the road and car icons instead of place and walk, and are otherwise
        // built like metro rows.
        catalogDetailsModel.nearLocations?.highways?.forEach {
            val item = LayoutInflater.from(fragment.contextWrapper)
                .inflate(R.layout.near_location_item, fragment.view as ViewGroup, false)
            if (count % 2 == 1) {
                item.setBackgroundColor(Color.WHITE)
            }
            item.findViewById<AppCompatImageView>(R.id.nearbyIconIv)
                .setImageResource(R.drawable.ic_pois_road)
            item.findViewById<AppCompatImageView>(R.id.wendTypeIv)
                .setImageResource(R.drawable.ic_pois_car)
            item.findViewById<TextView>(R.id.nearbyTitleTv).text = it.title
            it.duration?.let { durationInSeconds ->
                val durationInMinutes = durationInSeconds.toDouble() / 60
                val roundedDuration = (durationInMinutes * 10).roundToInt() / 10.0
                item.findViewById<TextView>(R.id.wendDurationTv).text =
                    "${roundedDuration.roundToInt()} دقیقه"
            }
            fragment.findViewById<LinearLayout>(R.id.nearLocationLl).addView(item)
            count++
        }

        return
    }
    // Reached only when the status is RENTED or the flag is off: the button, its icon and the
    // whole card are hidden.
    fragment.findViewById<TextView>(R.id.showOnMapBtn).visibility =
        View.GONE
    fragment.findViewById<ImageView>(R.id.showOnMapIv).visibility =
        View.GONE
    fragment.findViewById<CardView>(R.id.nearbyCardView).visibility = View.GONE
}

/**
 * Groups digits with commas in the US locale, so the output uses Latin digits on any device, and
 * appends the toman unit string. 1234567 becomes 1,234,567 followed by the unit.
 */
fun formatPrice(fragment: CatalogDetailsFragment, price: Long): String {
    return "${
        (NumberFormat.getNumberInstance(Locale.US) as DecimalFormat).apply { applyPattern("#,###") }
            .format(price)
    } ${fragment.getString(R.string.uni_toman)}"
}

/**
 * Adds a fresh plan layout into the plan container on every call. The container is shown, and the
 * first image's urlMax loaded, only if the plan has images; otherwise the container is hidden.
 * Nothing happens when the fragment has no contextWrapper.
 */
fun setupPlanImage(fragment: CatalogDetailsFragment, catalogDetailsModel: CatalogDetailsModel) {
    val contextWrapper = fragment.contextWrapper ?: return
    val planView = LayoutInflater.from(contextWrapper)
        .inflate(R.layout.catalog_plan_layout, fragment.view as ViewGroup, false)
    // The view is added even when there are no images, and the container's visibility decides
    // whether it shows.
    fragment.findViewById<FrameLayout>(R.id.catalogDetailsPlanContainer).addView(planView)
    val images = catalogDetailsModel.plan?.images
    if (images != null && images.isNotEmpty()) {
        fragment.findViewById<FrameLayout>(R.id.catalogDetailsPlanContainer).visibility = View.VISIBLE
        // Only the first image is shown.
        ImageLoader.load(images[0].urlMax, planView.findViewById<ImageView>(R.id.planImageView), null)
        return
    }
    fragment.findViewById<FrameLayout>(R.id.catalogDetailsPlanContainer).visibility = View.GONE
}

/**
 * Shows a card comparing a traditional commission with the app's, only when feature flag 8 is on
 * and a commission model is given; otherwise the card is hidden. The amounts arrive later from the
 * mortgageAndRent LiveData, so the observer fills in the values and may hide the card again.
 */
fun loadCommissionMeter(
    fragment: CatalogDetailsFragment,
    commissionModel: CommissionModel?
) {
    if (FeatureFlags.isEnabled(8L) && commissionModel != null) {
        fragment.findViewById<CardView>(R.id.commissionMeterContainer).visibility = View.VISIBLE
        fragment.findViewById<TextView>(R.id.commissionDescTv).text = commissionModel.description
        val description = commissionModel.description
        // A null or blank description hides its text view.
        fragment.findViewById<TextView>(R.id.commissionDescTv).visibility =
            if (description == null || description.isBlank()) View.GONE else View.VISIBLE
        val traditionalValueTv = fragment.findViewById<TextView>(R.id.commissionTraditionalValueTv)
        // Strikes through the traditional amount, which the app's amount is shown against.
        traditionalValueTv.paintFlags = traditionalValueTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // One-time expand: the button disables itself, the bar hides, the expanded part shows, and
        // the card's corner radius is set from main_corner_radius.
        fragment.findViewById<TextView>(R.id.commissionMeterExpandBtn).setOnClickListener {
            Analytics.sendEvent(
                Analytics.ScreenName.CATALOG_DETAILS,
                Analytics.EventName.SHOW_COMMISSION_METER
            )
            fragment.findViewById<TextView>(R.id.commissionMeterExpandBtn).isEnabled = false
            fragment.findViewById<ConstraintLayout>(R.id.commissionMeterExpandedContainer).visibility =
                View.VISIBLE
            fragment.findViewById<FrameLayout>(R.id.commissionMeterBarContainer).visibility =
                View.GONE
            fragment.findViewById<CardView>(R.id.commissionMeterContainer).radius =
                fragment.resources.getDimensionPixelSize(R.dimen.main_corner_radius).toFloat()
            ValueAnimator.ofFloat()
        }
        fragment.viewModel.mortgageAndRent.observe(
            fragment.viewLifecycleOwner,
            Observer<CatalogDetailsViewModel.MortgageAndRent> { mortgageAndRent ->
                val mortgage = mortgageAndRent.mortgage
                val rent = mortgageAndRent.rent
                // Both amounts must be present and at least one must be nonzero. Otherwise the
                // card is hidden at the end of the observer.
                if (mortgage != null && rent != null && (mortgage != 0L || rent != 0L)) {
                    // The traditional fee is 0.5% of the mortgage plus a quarter of the rent,
                    // rounded up. A mortgage of 100,000,000 and a rent of 10,000,000 give 500,000
                    // + 2,500,000 = 3,000,000.
                    val traditionalCommission = Math.ceil(mortgage * 0.005 + rent * 0.25).toLong()
                    val commissionRate = commissionModel.tenant
                    // The tenant rate is read as a share of the traditional fee when it is at most
                    // 1, and as a flat amount when it is above 1. On the example above, 0.5 gives
                    // 1,500,000, 2,000,000 gives exactly 2,000,000, and 0 gives 0.
                    val addressCommission = when {
                        commissionRate == 0.0 -> 0L
                        commissionRate <= 1.0 -> Math.ceil(
                            Math.ceil(mortgage * 0.005 + rent * 0.25).toLong().toDouble() * commissionRate
                        ).toLong()
                        else -> commissionRate.toLong()
                    }
                    // The percent saved against the traditional fee, rounded. On the example,
                    // 1,500,000 gives 50, 2,000,000 gives 33 (from 33.3), and 0 gives 100.
                    val discountPercent = ((traditionalCommission - addressCommission).toDouble() /
                            traditionalCommission.toDouble() * 100.0).roundToInt()
                    fragment.findViewById<CardView>(R.id.commissionMeterContainer).visibility = View.VISIBLE
                    fragment.findViewById<TextView>(R.id.commissionTraditionalValueTv).text =
                        formatPrice(fragment, traditionalCommission)
                    fragment.findViewById<TextView>(R.id.commissionAddressValueTv).text =
                        formatPrice(fragment, addressCommission)
                    fragment.findViewById<TextView>(R.id.commissionDiscountTv).text =
                        fragment.getString(R.string.commission_meter_discount, discountPercent)
                    // A saving of zero or less hides the discount label, which happens when the
                    // app's fee is not lower.
                    if (discountPercent <= 0) {
                        fragment.findViewById<TextView>(R.id.commissionDiscountTv).visibility = View.GONE
                    } else {
                        fragment.findViewById<TextView>(R.id.commissionDiscountTv).visibility = View.VISIBLE
                    }
                    return@Observer
                }
                fragment.findViewById<CardView>(R.id.commissionMeterContainer).visibility =
                    View.GONE
            })
        return
    }
    fragment.findViewById<CardView>(R.id.commissionMeterContainer).visibility = View.GONE
}

/**
 * Marks similarCatalogs as LOADING, finds a token, and runs the similar-catalogs use case. Its
 * results go through a CatalogSearchResultHandler on the same view model.
 */
fun CatalogDetailsFragment.loadSimilarCatalogs() {
    val model = viewModel
    val catalogId = viewModel.catalogId
    model.similarCatalogs.value = LoadResult(LoadState.LOADING)
    var config = ConfigHolder.config
    var token = ""
    // When the in-memory config is not loaded, falls back to the JSON saved under config_model in
    // the default shared preferences. A missing or empty entry leaves config null.
    if (config == null) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(App.getContext())
        val gson = Gson()
        val json = preferences.getString("config_model", "")
        config = if (!TextUtils.isEmpty(json)) {
            gson.fromJson<Any>(
                json,
                ui.splash.model.ConfigModel2::class.java as Type
            ) as ui.splash.model.ConfigModel2
        } else {
            null
        }
    }
    // Without any config or token, the request is still sent, with an empty token.
    if (config != null) {
        val configToken = config.token
        if (configToken != null) {
            token = configToken
        }
    }
    val request = GetSimilarCatalogs.GetSimilarCatalogsInputs(catalogId, token)
    model.observe(
        model.getSimilarCatalogsUseCase.execute(request, model.exceptionParser::parse),
        CatalogSearchResultHandler(model)
    )
}

/**
 * Puts a single marker at the location and moves the camera there. This happens only when the
 * nearby card and map are both visible and the map view already has a manager.
 */
fun relocateCatalogLocationOnMap(
    fragment: CatalogDetailsFragment,
    location: PointModel
) {
    val shouldShowMap = fragment.findViewById<CardView>(R.id.nearbyCardView).visibility == View.VISIBLE &&
            fragment.findViewById<AddressMapView>(R.id.nearbyMapView).visibility == View.VISIBLE

    if (!shouldShowMap) return

    // A positive radius marks an area rather than an exact spot. A null radius counts as 0.
    val isZoneRange = (location.radius ?: 0) > 0
    val coordinate = Coordinate(location.latitude, location.longitude)

    // Clearing first means repeated calls leave one marker rather than a pile of them.
    fragment.findViewById<AddressMapView>(R.id.nearbyMapView).getMapManager()?.let { mapManager ->
        mapManager.clear()
        // An area gets catalog_pin anchored at its center. An exact spot gets pin anchored at 0.5,
        // 0.8, so its lower part sits on the coordinate.
        if (isZoneRange) {
            mapManager.addMarker(coordinate, R.drawable.catalog_pin, arrayOf(0.5f, 0.5f), 0f, null)
        } else {
            mapManager.addMarker(coordinate, R.drawable.pin, arrayOf(0.5f, 0.8f), 0f, null)
        }
        mapManager.moveCamera(coordinate, null, mapManager.animationDuration, false)
    }
}

/**
 * Labels a radar tab and wires its click. The click highlights this tab, clears the previously
 * highlighted one, replaces the radar list with nearbyPlaceList and sends a CHANGE_RADAR_TAB event
 * with the label. The list reference is kept, and its contents are copied only at click time, so
 * items added to it later still show on the next click.
 */
fun setupRadarTab(
    fragment: CatalogDetailsFragment,
    nearbyTabView: ViewGroup,
    nearbyPlaceList: List<CatalogItem>,
    tabResId: Int,
    label: String
) {
    // Set tab title
    nearbyTabView.findViewWithTag<TextView?>("title")?.setText(tabResId)

    // Determine background based on tab id
    val backgroundResId: Int
    val isColor: Boolean
    // The first and last tabs use their own drawables. Any other tab uses a color resource, which
    // is resolved with getColor and wrapped in a ColorDrawable at click time.
    when (nearbyTabView.id) {
        R.id.firstTabContainer -> {
            backgroundResId = R.drawable.bg_radar_tab_first
            isColor = false
        }
        R.id.lastTabContainer -> {
            backgroundResId = R.drawable.bg_radar_tab_last
            isColor = false
        }
        else -> {
            backgroundResId = R.color.radar_tab_middle_bg
            isColor = true
        }
    }

    // Set tab click listener
    nearbyTabView.setOnClickListener {
        // Reset previously selected tab
        selectedRadarTabId?.let { previousId ->
            fragment.findViewById<LinearLayout?>(R.id.radarNearbyTabsContainer)
                ?.findViewById<ViewGroup>(previousId)?.apply {
                    // The old tab loses its background, and its title goes back to LilyColor. If
                    // the stored id matches no view inside radarNearbyTabsContainer, nothing is
                    // reset.
                    background = null
                    findViewWithTag<TextView?>("title")?.setTextColor(
                        ContextCompat.getColor(App.getContext(), R.color.LilyColor)
                    )
                }
        }

        // Set new selected tab
        selectedRadarTabId = nearbyTabView.id
        val context = nearbyTabView.context
        val backgroundDrawable: Drawable? = if (isColor) {
            ColorDrawable(ContextCompat.getColor(context, backgroundResId))
        } else {
            ContextCompat.getDrawable(context, backgroundResId)
        }
        nearbyTabView.background = backgroundDrawable
        nearbyTabView.findViewWithTag<TextView?>("title")?.setTextColor(
            ContextCompat.getColor(App.getContext(), R.color.primary_middle_color)
        )

        // Update nearby places RecyclerView
        val nearbyPlaceAdapter = fragment.findViewById<RecyclerView>(R.id.nearbyPlacesRadarRecyclerView)
            .adapter as NearbyPlacesRecyclerAdapter
        // Items are copied into the adapter's list on each click. The RecyclerView must already
        // hold a NearbyPlacesRecyclerAdapter, or the cast throws.
        nearbyPlaceAdapter.items.clear()
        nearbyPlaceAdapter.items.addAll(nearbyPlaceList)
        // A full refresh, since the whole list is replaced.
        nearbyPlaceAdapter.notifyDataSetChanged()

        // Send Analytics event
        Analytics.sendEvent(
            Analytics.ScreenName.CATALOG_DETAILS,
            Analytics.EventName.CHANGE_RADAR_TAB,
            mapOf(Analytics.EventParam.LABEL to label)
        )
    }
}

/**
 * Amounts of at least 100000 are shown at 24sp with formatMortgage and a unit from getPriceUnit.
 * Null or smaller amounts show zero_text at 14sp, hide the unit and reveal fullRentTv. For
 * example, 99999 takes the zero branch.
 */
fun setMortgageAmount(
    fragment: CatalogDetailsFragment,
    mortgageAmount: Long?
) {
    if (mortgageAmount != null && mortgageAmount >= 100000) {
        fragment.findViewById<TextView>(R.id.mortgageAmountTv).setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            24f
        )
        fragment.findViewById<TextView>(R.id.mortgageAmountTv).text =
            FormatUtils.formatMortgage(mortgageAmount)
        fragment.findViewById<TextView>(R.id.mortgageUnitTv).text = FormatUtils.getPriceUnit(
            mortgageAmount
        )
        fragment.findViewById<TextView>(R.id.mortgageUnitTv).visibility = View.VISIBLE
        fragment.findViewById<TextView>(R.id.fullRentTv).visibility = View.GONE
    } else {
        fragment.findViewById<TextView>(R.id.mortgageAmountTv).setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            14f
        )
        fragment.findViewById<TextView>(R.id.mortgageAmountTv).text =
            fragment.getString(R.string.zero_text)
        fragment.findViewById<TextView>(R.id.mortgageUnitTv).visibility = View.GONE
        fragment.findViewById<TextView>(R.id.fullRentTv).visibility = View.VISIBLE
    }
}

/**
 * Follows the same rule as setMortgageAmount for the rent fields. At least 100000 shows formatRent
 * with its unit; anything else shows zero_text and reveals fullMortgageTv.
 */
fun setRentAmount(
    fragment: CatalogDetailsFragment,
    rentAmount: Long?
) {
    if (rentAmount != null && rentAmount >= 100000) {
        fragment.findViewById<TextView>(R.id.rentAmountTv).setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            24f
        )
        fragment.findViewById<TextView>(R.id.rentAmountTv).text =
            FormatUtils.formatRent(rentAmount)
        fragment.findViewById<TextView>(R.id.rentUnitTv).text = FormatUtils.getPriceUnit(rentAmount)
        fragment.findViewById<TextView>(R.id.rentUnitTv).visibility = View.VISIBLE
        fragment.findViewById<TextView>(R.id.fullMortgageTv).visibility = View.GONE
    } else {
        fragment.findViewById<TextView>(R.id.rentAmountTv).setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            14f
        )
        fragment.findViewById<TextView>(R.id.rentAmountTv).text =
            fragment.getString(R.string.zero_text)
        fragment.findViewById<TextView>(R.id.rentUnitTv).visibility = View.GONE
        fragment.findViewById<TextView>(R.id.fullMortgageTv).visibility = View.VISIBLE
    }
}

// Other names the callers use for the helpers in CatalogHelpers.kt

fun loadPlanSection(fragment: CatalogDetailsFragment, catalogDetailsModel: CatalogDetailsModel) =
    setupPlanImage(fragment, catalogDetailsModel)

/**
 * Resolves the name string resource and counts the items into the distance bands under that name
 * through addItemsByDistance.
 */
fun ResourceHelper.addNearbyPlaceItem(fragment: Fragment, name: Int, message: String, items: List<LocationModel>?) =
    addItemsByDistance(items, fragment.getString(name))
