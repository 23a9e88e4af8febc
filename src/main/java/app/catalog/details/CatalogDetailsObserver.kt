/*
 * Renders a catalog details screen from LoadResult values observed on the fragment's view model.
 * It switches on the result's state ordinal between a loading view, a fully bound detail page and
 * an error view with a retry button. On success it fills, in order, the gallery, a title line
 * built in TitleSection.text, the price and mortgage/rent exchange controls, the feature rows, the
 * plan and nearby-radar sections and a similar-catalogs carousel, and only then shows the content
 * state. Several steps write shared static state: GalleryBinder.galleryThumbnailImages,
 * TitleSection.text, the three radar item lists and selectedRadarTabId. That state is reset before
 * being filled, and listeners or observers that would pile up on repeated emissions are removed
 * before new ones are attached.
 */
package app.catalog.details

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import app.analytics.ConfigHolder
import app.analytics.FeatureFlags
import app.analytics.FormatUtils
import app.analytics.SnapOnScrollListener
import app.catalog.adapter2.NearbyPlacesAdapter
import catalog.callback.CatalogTitleFunction
import catalog.callback.GalleryBinder
import catalog.callback.NearbyClickListener
import catalog.callback.ScrollEventHandler
import catalog.callback.SimilarCatalogsObserver
import catalog.callback.TimeSeekListener
import catalog.callback.ActionClickListener as SubscribeCatalogClickListener
import catalog.callback.SharedText as TitleSection
import app.catalog.details2.*
import app.core.common.LoadResult
import app.domain.model2.CatalogDetailsModel
import app.domain.model2.CustomerCatalogModel
import app.domain.model2.RequestStatus
import app.catalog.model.CatalogThumbnailModel
import ir.elrara.app.R
import ir.elrara.app.presentation.App
import ir.elrara.app.presentation.common.view.HichButton
import ui.splash.model.ConfigModel2 as ConfigModel
import java.lang.reflect.Type
import java.util.UUID
import kotlin.jvm.internal.Ref
import app.util.strings.ResourceHelper
import unnamed.CatalogDetailsClickListener
import unnamed.ImageListCollector

/**
 * Generic over T only so it can be registered as an Observer on any LiveData. onChanged casts
 * every value to LoadResult<*>, so a value of another type throws ClassCastException. Almost every
 * view is found through fragment.requireView(), which throws IllegalStateException if the fragment
 * has no view when the value arrives.
 */
class CatalogDetailsObserver<T>(@JvmField val fragment: CatalogDetailsFragment) : Observer<T> {
    override fun onChanged(result: T) {
        val loadResult = result as LoadResult<*>
        // Ordinal 0 shows loading, 1 binds the loaded details and 2 shows the error views. Any
        // other ordinal leaves the screen exactly as it was.
        when (loadResult.state.ordinal) {
            0 -> {
                CatalogDetailsFragment.showLoadingState(fragment)
            }
            1 -> {
                // A result with ordinal 1 but null data does nothing. No view is touched, and the
                // previous state stays on screen.
                val data = loadResult.data as CatalogDetailsModel?
                if (data != null) {
                    // requestStatus is computed once here and reused in three places: the state
                    // badge below, setupNearbySection, and the decision whether the radar runs.
                    val requestStatus = getBadgeType(data, false, null)
                    // CatalogTitleFunction runs only while flag 64 is enabled, and it runs before
                    // the shared thumbnail list is reset.
                    FeatureFlags.ifEnabled(longArrayOf(64L)) { CatalogTitleFunction(data).invoke() }
                    // The shared thumbnail list is replaced with a fresh empty list before the
                    // three flag-gated ImageListCollector calls, with indices 0, 1 and 2. Entries
                    // from an earlier emission therefore never carry over, and the list is read
                    // right after these calls to choose between the gallery and a placeholder.
                    GalleryBinder.galleryThumbnailImages = ArrayList()
                    FeatureFlags.ifEnabled(longArrayOf(16L)) { ImageListCollector(0, fragment, data).invoke() }
                    FeatureFlags.ifEnabled(longArrayOf(32L)) { ImageListCollector(1, fragment, data).invoke() }
                    FeatureFlags.ifEnabled(longArrayOf(128L)) { ImageListCollector(2, fragment, data).invoke() }
                    ArrayList<Any>()
                    if (data.unitInfo != null) {
                        if (data.unitInfo!!.videos != null) {
                            // The video entry reuses the first item of the first gallery group as
                            // its thumbnail and is inserted at index 0 so it leads the gallery.
                            // When the list is empty or its first group has no items, getOrNull
                            // yields null and nothing is inserted. No video entry is added when
                            // unitInfo or its videos are null.
                            val firstVideo =
                                GalleryBinder.galleryThumbnailImages.getOrNull(0)?.items?.getOrNull(0)
                            if (firstVideo != null) {
                                GalleryBinder.galleryThumbnailImages.add(
                                    0,
                                    CatalogThumbnailModel(
                                        firstVideo,
                                        listOf(),
                                        true,
                                        fragment.getString(R.string.video)
                                    )
                                )
                            }
                        }
                    }
                    // An empty list with a null badge skips the whole let block, so neither the
                    // gallery nor any placeholder is bound for that emission.
                    if (GalleryBinder.galleryThumbnailImages.isEmpty()) {
                        data.badge?.let {
                            when (it) {
                                "info_picture_verified" -> {
                                    // For this badge the gallery binder runs even though the
                                    // thumbnail list is empty.
                                    GalleryBinder.bindGallery(fragment)
                                }
                                "drafting_catalog" -> {
                                    // The placeholder is inflated against the fragment root with
                                    // attachToRoot false, so its root layout params are generated
                                    // but the view is not added there; addGalleryPlaceholder puts
                                    // it into the gallery frame instead. The drafting variant
                                    // keeps the subscribe card visible and wires it to
                                    // SubscribeCatalogClickListener.
                                    val placeholderView = LayoutInflater.from(fragment.contextWrapper!!)
                                        .inflate(R.layout.catalog_placeholder_layout, fragment.view as ViewGroup, false)
                                    placeholderView.findViewById<AppCompatImageView>(R.id.placeholderIconIv).setImageResource(
                                        R.drawable.ic_drafting_catalog
                                    )
                                    placeholderView.findViewById<TextView>(R.id.placeholderTitleTv).text =
                                        placeholderView.context.getString(R.string.drafting_placeholder_title)
                                    placeholderView.findViewById<TextView>(R.id.placeholderDescriptionTv).text =
                                        placeholderView.context.getString(R.string.drafting_placeholder_desc)
                                    addGalleryPlaceholder(placeholderView)
                                    placeholderView.findViewById<CardView>(R.id.subscribeCatalogCardView).visibility =
                                        View.VISIBLE
                                    // The bookmark icon switches to its on state only when the
                                    // view model reports bookmarked; otherwise the icon from the
                                    // layout stays.
                                    if (fragment.catalogDetailsViewModel.bookmarked) {
                                        placeholderView.findViewById<ImageView>(R.id.subscribeCatalogIv)
                                            .setImageResource(R.drawable.ic_bookmark_catalog_on)
                                    }
                                    placeholderView.findViewById<CardView>(R.id.subscribeCatalogCardView)
                                        .setOnClickListener(
                                            SubscribeCatalogClickListener(fragment)
                                        )
                                }
                                else -> {
                                    // The config comes from ConfigHolder when it is already
                                    // loaded. Otherwise it is parsed with Gson from the JSON
                                    // string stored under "config_model" in the default shared
                                    // preferences. A missing or empty stored value gives a null
                                    // config, and malformed JSON makes Gson throw.
                                    var config = ConfigHolder.config
                                    if (config == null) {
                                        val preferences = PreferenceManager.getDefaultSharedPreferences(App.instance)
                                        val gson = Gson()
                                        val string = preferences.getString("config_model", "")
                                        config = if (!TextUtils.isEmpty(string)) {
                                            gson.fromJson<Any>(string, ConfigModel::class.java as Type) as ConfigModel
                                        } else {
                                            null
                                        }
                                    }
                                    // A null config or a null showCorona counts as false, which
                                    // selects the generic no-image placeholder in the else branch.
                                    val showCorona = config?.showCorona ?: false
                                    val placeholderView: View
                                    // The special variant is used only when showCorona is true and
                                    // the list is empty. It keeps the gallery icon, sets its own
                                    // title, recolors that title with a fixed color and clears the
                                    // description text.
                                    if (showCorona && GalleryBinder.galleryThumbnailImages.isEmpty()) {
                                        placeholderView =
                                            LayoutInflater.from(fragment.contextWrapper!!)
                                                .inflate(
                                                    R.layout.catalog_placeholder_layout,
                                                    fragment.view as ViewGroup,
                                                    false
                                                )
                                                .apply {
                                                    findViewById<AppCompatImageView>(R.id.placeholderIconIv)
                                                        .setImageResource(R.drawable.ic_placeholder_gallery)
                                                    findViewById<TextView>(R.id.placeholderTitleTv).apply {
                                                        text =
                                                            context.getString(R.string.special_placeholder_title)
                                                        setTextColor(Color.parseColor("#7A52CC"))
                                                    }
                                                    findViewById<TextView>(R.id.placeholderDescriptionTv).text =
                                                        ""
                                                }
                                    } else {
                                        // The generic variant shows the gallery icon with the
                                        // no-image title and description strings, and leaves the
                                        // title color from the layout.
                                        placeholderView =
                                            LayoutInflater.from(fragment.contextWrapper!!)
                                                .inflate(
                                                    R.layout.catalog_placeholder_layout,
                                                    fragment.view as ViewGroup,
                                                    false
                                                )
                                                .apply {
                                                    findViewById<AppCompatImageView>(R.id.placeholderIconIv)
                                                        .setImageResource(R.drawable.ic_placeholder_gallery)
                                                    findViewById<TextView>(R.id.placeholderTitleTv).text =
                                                        context.getString(R.string.no_image_placeholder_title)
                                                    findViewById<TextView>(R.id.placeholderDescriptionTv).text =
                                                        context.getString(R.string.no_image_placeholder_desc)
                                                }
                                    }
                                    // After either non-drafting placeholder is added, the
                                    // subscribe card is hidden. As a result, only drafting
                                    // catalogs show the bookmark card on a placeholder.
                                    addGalleryPlaceholder(placeholderView)
                                    placeholderView.findViewById<CardView>(R.id.subscribeCatalogCardView).visibility =
                                        View.GONE
                                }
                            }
                        }
                    } else {
                        // A non-empty list, possibly holding only the inserted video entry, always
                        // binds the gallery whatever the badge is.
                        GalleryBinder.bindGallery(fragment)
                    }
                    // Ordinals 0 through 3 hide the state badge. Ordinals 4 and 5 show it with
                    // their own text, icon and tint, reveal the similar-catalogs card and hide
                    // telviRoCard. Any other ordinal leaves these views as they were.
                    when (requestStatus.ordinal) {
                        0, 1, 2, 3 -> {
                            fragment.requireView().findViewById<LinearLayout>(R.id.catalogStateContainer).visibility =
                                View.GONE
                        }
                        4 -> {
                            fragment.requireView().findViewById<TextView>(R.id.catalogStateTv)
                                .setText(R.string.badge_rented)
                            fragment.requireView().findViewById<ImageView>(R.id.catalogStateIconIv)
                                .setImageResource(R.drawable.ic_state_rented)
                            setBackgroundColorFilter(fragment.requireView().findViewById<LinearLayout>(R.id.catalogStateContainer), R.color.state_badge_gray)
                            fragment.requireView().findViewById<LinearLayout>(R.id.catalogStateContainer).visibility =
                                View.VISIBLE
                            fragment.requireView().findViewById<CardView>(R.id.showSimilarCatalogsCard).visibility =
                                View.VISIBLE
                            fragment.requireView().findViewById<CardView>(R.id.telviRoCard).visibility =
                                View.GONE
                        }
                        5 -> {
                            fragment.requireView().findViewById<TextView>(R.id.catalogStateTv)
                                .setText(R.string.badge_negotiating)
                            fragment.requireView().findViewById<ImageView>(R.id.catalogStateIconIv)
                                .setImageResource(R.drawable.ic_state_negotiating)
                            setBackgroundColorFilter(fragment.requireView().findViewById<LinearLayout>(R.id.catalogStateContainer), R.color.state_badge_orange)
                            fragment.requireView().findViewById<LinearLayout>(R.id.catalogStateContainer).visibility =
                                View.VISIBLE
                            fragment.requireView().findViewById<CardView>(R.id.showSimilarCatalogsCard).visibility =
                                View.VISIBLE
                            fragment.requireView().findViewById<CardView>(R.id.telviRoCard).visibility =
                                View.GONE
                        }
                    }
                    // TitleSection.text is a shared string rebuilt on every emission. It is
                    // cleared here, then given the area, the room part and the zone, in that
                    // order. For example, area 85.9 becomes "85" followed by the meter suffix, and
                    // roomQty 2.0 then appends " 2" with the room suffix. With a null area, the
                    // room part starts with a leading space.
                    TitleSection.text = ""
                    data.unitAreaExtent?.let { areaDouble ->
                        val areaInt = areaDouble.toInt()
                        fragment.requireView().findViewById<TextView>(R.id.catalogDetailsAreaTitle).text = areaInt.toString()
                        TitleSection.text = areaInt.toString() + " متر"
                    }
                    // The room count is truncated to Int, so 2.7 becomes 2. Zero and null take the
                    // same path: the room heading is hidden, the value's typeface style is set to
                    // 0 (Typeface.NORMAL) while its font is kept, and the no-bedroom string is
                    // both shown and appended to the title.
                    fragment.requireView().findViewById<TextView>(R.id.catalogDetailsRoomQtyTitle).apply {
                        text = data.roomQty?.let { qtyDouble ->
                            val qtyInt = qtyDouble.toInt()
                            if (qtyInt == 0) {
                                fragment.requireView().findViewById<TextView>(R.id.hasRoomTitleTv).visibility =
                                    View.GONE
                                fragment.requireView().findViewById<TextView>(R.id.catalogDetailsRoomQtyTitle).setTypeface(
                                    fragment.requireView().findViewById<TextView>(R.id.catalogDetailsRoomQtyTitle).typeface,
                                    0
                                )
                                val qtyText = fragment.getString(R.string.without_bedroom)
                                TitleSection.text += " $qtyText"
                                qtyText
                            } else {
                                TitleSection.text += " $qtyInt خوابه"
                                qtyInt.toString()
                            }
                        } ?: run {
                            fragment.requireView().findViewById<TextView>(R.id.hasRoomTitleTv).visibility =
                                View.GONE
                            fragment.requireView().findViewById<TextView>(R.id.catalogDetailsRoomQtyTitle).setTypeface(
                                fragment.requireView().findViewById<TextView>(R.id.catalogDetailsRoomQtyTitle).typeface,
                                0
                            )
                            val qtyText = fragment.getString(R.string.without_bedroom)
                            TitleSection.text += " $qtyText"
                            qtyText
                        }
                    }
                    // The zone is joined onto the title through concatWithSeparator only when
                    // zoneMainName is non-null. Without it, the title keeps just the area and room
                    // parts.
                    data.zoneMainName?.let {
                        TitleSection.text =
                            ResourceHelper.concatWithSeparator(TitleSection.text, "، در ", it)
                    }
                    // With a null address, the address view keeps whatever text it had before.
                    data.address?.let { addr ->
                        fragment.requireView().findViewById<TextView>(R.id.catalogDetailsAddressTv).text = addr
                    }
                    // The code is converted to Latin digits before formatting, so the very same
                    // string can be located again with indexOf. The span covers its first
                    // occurrence in the formatted text. For example, a code of 8 characters
                    // starting at index 14 gives the span [14, 22).
                    data.trackingCode?.let { trackingCode ->
                        val formattedCode = FormatUtils.toLatinDigits(trackingCode)
                        val fullText = fragment.getString(R.string.tracking_code_format, formattedCode)
                        val start = fullText.indexOf(formattedCode)
                        val end = formattedCode.length + start
                        fragment.requireView().findViewById<TextView>(R.id.trackingCodeTv).text =
                            FormatUtils.makeBoldLargeSpan(fullText, start, end)
                    }
                    fragment.requireView().findViewById<TextView>(R.id.showOnMapBtn).setOnClickListener(
                        NearbyClickListener(fragment)
                    )
                    // Each amount is taken from the view model's catalogModel when that model is
                    // set and its field is non-null. Otherwise it falls back to the loaded
                    // details, and each field falls back on its own.
                    val selectedCatalog = fragment.catalogDetailsViewModel.catalogModel
                    val mortgage = selectedCatalog?.mortgageAmount ?: data.mortgageAmount
                    val monthlyRent = selectedCatalog?.monthlyRent ?: data.monthlyRent
                    val exchangeable = selectedCatalog?.exchangeableRent ?: data.exchangeableRent
                    setMortgageAmount(fragment, mortgage)
                    setRentAmount(fragment, monthlyRent)
                    // exchangeableTv is shown only when exchangeable is exactly true.
                    // exchangeContainer is then shown only if that view is visible and
                    // exchangeableRentAmounts is non-null, and the exchange block below runs only
                    // when the container ended up visible.
                    fragment.requireView().findViewById<TextView>(R.id.exchangeableTv).visibility =
                        if (exchangeable == true) View.VISIBLE else View.GONE
                    fragment.requireView().findViewById<LinearLayout>(R.id.exchangeContainer).visibility =
                        if (data.exchangeableRentAmounts == null || fragment.requireView().findViewById<TextView>(R.id.exchangeableTv).visibility != View.VISIBLE) View.GONE else View.VISIBLE
                    if (fragment.requireView().findViewById<LinearLayout>(R.id.exchangeContainer).visibility == View.VISIBLE) {
                        // Null totals count as 0, and a null conversionRatio falls back to 33.
                        // Without exchange amounts, or with a null minimum, that minimum equals
                        // its total, so nothing is convertible in that direction. minOf keeps each
                        // minimum at or below its total, so both differences below stay
                        // non-negative.
                        val totalRent = monthlyRent ?: 0L
                        val totalMortgage = mortgage ?: 0L
                        var ratio = 33
                        var minMortgage = totalMortgage
                        var minRent = totalRent
                        data.exchangeableRentAmounts?.let { amounts ->
                            ratio = amounts.conversionRatio?.toInt() ?: 33
                            amounts.minimumConvertibleMortgage?.let {
                                minMortgage = minOf(it.toLong(), totalMortgage)
                            }
                            amounts.minimumConvertibleRent?.let {
                                minRent = minOf(it.toLong(), totalRent)
                            }
                        }
                        // Mortgage that may be turned into rent, and the rent it adds
                        val convertibleMortgage = totalMortgage - minMortgage
                        // Mortgage is converted into rent at `ratio` mortgage units per unit of
                        // rent, using integer division. For example, totalMortgage 300,000,000,
                        // minMortgage 100,000,000 and ratio 33 give convertibleMortgage
                        // 200,000,000 and convertedRent 6,060,606. The ratio must be non-zero,
                        // because integer division by zero throws ArithmeticException.
                        // convertibleMortgage is kept as the Long difference.
                        val convertedRent = convertibleMortgage / ratio
                        // The highest mortgage is reached by turning all rent above minRent back
                        // into mortgage, then flooring to a whole million. For example, totalRent
                        // 10,000,000, minRent 4,500,000 and ratio 33 give 5,500,000 * 33 +
                        // 300,000,000 = 481,500,000, which becomes 481,000,000. The product is
                        // computed in Long.
                        val maxMortgage = ((totalRent - minRent) * ratio + totalMortgage) / 1000000L * 1000000L
                        // maxRent adds the rent gained by converting all convertible mortgage,
                        // then floors the sum to a multiple of 50,000. Continuing the example
                        // above, 6,060,606 + 10,000,000 = 16,060,606, which becomes 16,050,000.
                        val maxRent = (convertedRent + totalRent) / 50000L * 50000L
                        // A minimum under 100,000 is shown as the no-rent or no-deposit string
                        // instead of a price. Rent amounts use formatPriceWithDecimals, and
                        // mortgage amounts use formatPriceShort.
                        fragment.requireView().findViewById<TextView>(R.id.minRentAmountTv).text =
                            if (minRent >= 100000L) FormatUtils.formatPriceWithDecimals(minRent) + " " + fragment.getString(R.string.rent_unit_short)
                            else fragment.getString(R.string.no_rent)
                        fragment.requireView().findViewById<TextView>(R.id.maxRentAmountTv).text =
                            FormatUtils.formatPriceWithDecimals(maxRent.toLong()) + " " + fragment.getString(R.string.rent_unit_short)
                        fragment.requireView().findViewById<TextView>(R.id.minMortgageAmountTv).text =
                            if (minMortgage >= 100000L) FormatUtils.formatPriceShort(minMortgage) + " " + fragment.getString(R.string.mortgage_unit_short)
                            else fragment.getString(R.string.no_deposit)
                        fragment.requireView().findViewById<TextView>(R.id.maxMortgageAmountTv).text =
                            FormatUtils.formatPriceShort(maxMortgage) + " " + fragment.getString(R.string.mortgage_unit_short)
                        // Equal minimum and maximum mortgage leave no range to slide, so the whole
                        // exchange section is hidden. This happens, for example, when both
                        // minimums equal their totals and totalMortgage is already a whole
                        // million. Otherwise the seek bar moves in steps of one million mortgage
                        // units.
                        if (minMortgage == maxMortgage) {
                            fragment.requireView().findViewById<LinearLayout>(R.id.exchangeContainer).visibility =
                                View.GONE
                        } else {
                            // With the figures above, max is (481,000,000 - 100,000,000) /
                            // 1,000,000 = 381, and progress starts at 200,000,000 / 1,000,000 =
                            // 200, which marks the current split. TimeSeekListener receives the
                            // raw minimum, the totals and the ratio rather than the floored
                            // values.
                            fragment.requireView().findViewById<SeekBar>(R.id.exchangeSeekBar).max =
                                ((maxMortgage - minMortgage) / 1000000L).toInt()
                            fragment.requireView().findViewById<SeekBar>(R.id.exchangeSeekBar).progress =
                                (convertibleMortgage / 1000000L).toInt()
                            fragment.requireView().findViewById<SeekBar>(R.id.exchangeSeekBar).setOnSeekBarChangeListener(
                                TimeSeekListener(fragment, minMortgage, totalMortgage, totalRent, ratio)
                            )
                        }
                    }
                    // The text is null, and the view shows nothing, when the area is null. An area
                    // of 85.9 is truncated to 85 before formatting.
                    fragment.requireView().findViewById<TextView>(R.id.buildingAreaTv).text =
                        data.unitAreaExtent?.let { areaDouble ->
                            val areaInt = areaDouble.toInt()
                            fragment.getString(R.string.building_area_meters, areaInt)
                        }
                    // This follows the same rule as the title: a zero or null room count gives the
                    // no-bedroom string, and any other count is truncated and passed to
                    // room_count.
                    fragment.requireView().findViewById<TextView>(R.id.roomQuantityTv).text =
                        data.roomQty?.let { qtyDouble ->
                            val qtyInt = qtyDouble.toInt()
                            if (qtyInt == 0) {
                                fragment.getString(R.string.without_bedroom)
                            } else {
                                fragment.getString(R.string.room_count, qtyInt)
                            }
                        } ?: fragment.getString(R.string.without_bedroom)
                    // A brand-new unit shows the brand-new string. When unitIsBrandNew is false or
                    // null, the truncated propertyAge is formatted instead, and a fixed fallback
                    // text is used when the age is also null.
                    fragment.requireView().findViewById<TextView>(R.id.buildingAgeFeatureTv).text =
                        data.unitIsBrandNew?.let { isBrandNew ->
                            if (isBrandNew) {
                                fragment.getString(R.string.brand_new_building)
                            } else {
                                data.propertyAge?.let { ageDouble ->
                                    val ageInt = ageDouble.toInt()
                                    fragment.getString(R.string.building_age_years, ageInt)
                                } ?: "نامشخص"
                            }
                        } ?: data.propertyAge?.let { ageDouble ->
                            val ageInt = ageDouble.toInt()
                            fragment.getString(R.string.building_age_years, ageInt)
                        } ?: "نامشخص"
                    // A null floorQty gives null text, so the view shows nothing. When
                    // buildingFloorCount is present, both truncated numbers go into
                    // floor_of_total, so 3.0 and 5.0 give 3 and 5. Otherwise only the floor number
                    // is formatted.
                    fragment.requireView().findViewById<TextView>(R.id.buildingFloorTv).text =
                        data.floorQty?.let { floorQtyDouble ->
                            val floorQtyInt = floorQtyDouble.toInt()
                            val totalFloorQty = data.buildingFloorCount
                            if (totalFloorQty != null) {
                                val totalFloorInt = totalFloorQty.toInt()
                                fragment.getString(R.string.floor_of_total, floorQtyInt, totalFloorInt)
                                    ?: fragment.getString(R.string.floor_number, floorQtyInt)
                            } else {
                                fragment.getString(R.string.floor_number, floorQtyInt)
                            }
                        }
                    // For elevator, warehouse and balcony, only true uses the plain positive
                    // string. False and null both go through dimTextAndGetString with the view,
                    // its id name, 0.4F, the fragment and the negative string, and the text that
                    // call returns becomes the view's text.
                    fragment.requireView().findViewById<TextView>(R.id.hasElevatorTv).text =
                        data.hasElevator?.let {
                            if (it) {
                                fragment.getString(R.string.has_elevator)
                            } else {
                                ResourceHelper.dimTextAndGetString(
                                    fragment.requireView().findViewById<TextView>(R.id.hasElevatorTv),
                                    "hasElevatorTv", 0.4F, fragment, R.string.no_elevator
                                )
                            }
                        } ?: ResourceHelper.dimTextAndGetString(
                            fragment.requireView().findViewById<TextView>(R.id.hasElevatorTv),
                            "hasElevatorTv", 0.4F, fragment, R.string.no_elevator
                        )
                    // The parking count is truncated before the zero test. Null, 0.0 and any value
                    // below 1, such as 0.5, therefore all take the no-parking path.
                    fragment.requireView().findViewById<TextView>(R.id.parkingQuantityTv).text =
                        data.parkingQty?.takeIf { it.toInt() != 0 }?.let {
                            fragment.getString(R.string.parking_count, it.toInt())
                        } ?: ResourceHelper.dimTextAndGetString(
                            fragment.requireView().findViewById<TextView>(R.id.parkingQuantityTv),
                            "parkingQuantityTv", 0.4F, fragment, R.string.no_parking
                        )
                    fragment.requireView().findViewById<TextView>(R.id.hasWarehouseTv).text =
                        data.hasWarehouse?.let {
                            if (it) {
                                fragment.getString(R.string.has_warehouse)
                            } else {
                                ResourceHelper.dimTextAndGetString(
                                    fragment.requireView().findViewById<TextView>(R.id.hasWarehouseTv),
                                    "hasWarehouseTv", 0.4F, fragment, R.string.no_warehouse
                                )
                            }
                        } ?: ResourceHelper.dimTextAndGetString(
                            fragment.requireView().findViewById<TextView>(R.id.hasWarehouseTv),
                            "hasWarehouseTv", 0.4F, fragment, R.string.no_warehouse
                        )
                    fragment.requireView().findViewById<TextView>(R.id.hasBalconyTv).text =
                        data.hasBalcony?.let {
                            if (it) {
                                fragment.getString(R.string.has_balcony)
                            } else {
                                ResourceHelper.dimTextAndGetString(
                                    fragment.requireView().findViewById<TextView>(R.id.hasBalconyTv),
                                    "hasBalconyTv", 0.4F, fragment, R.string.no_balcony
                                )
                            }
                        } ?: ResourceHelper.dimTextAndGetString(
                            fragment.requireView().findViewById<TextView>(R.id.hasBalconyTv),
                            "hasBalconyTv", 0.4F, fragment, R.string.no_balcony
                        )
                    // Only true counts as allowed; null and false both show the not-allowed text
                    // and icon. Drawables are loaded through the application instance
                    // App.instance, not the fragment's context.
                    if (data.unitInfo?.unmarriedRentable == true) {
                        fragment.requireView().findViewById<TextView>(R.id.rentableForUnmarriedTv).text =
                            fragment.getString(R.string.unmarried_allowed)
                        fragment.requireView().findViewById<ImageView>(R.id.rentableForUnmarriedIv).setImageDrawable(
                            ContextCompat.getDrawable(
                                App.instance,
                                R.drawable.ic_unmarried_allowed
                            )
                        )
                    } else {
                        fragment.requireView().findViewById<TextView>(R.id.rentableForUnmarriedTv).text =
                            fragment.getString(R.string.unmarried_not_allowed)
                        fragment.requireView().findViewById<ImageView>(R.id.rentableForUnmarriedIv).setImageDrawable(
                            ContextCompat.getDrawable(
                                App.instance,
                                R.drawable.ic_unmarried_not_allowed
                            )
                        )
                    }
                    // A status containing "not_empty" selects the occupied text and icon, and any
                    // other non-null status selects the empty-house ones. A null status leaves
                    // both views unchanged.
                    data.residenceStatusType?.let { status ->
                        val isEmpty = status.contains("not_empty")
                        if (isEmpty) {
                            fragment.requireView().findViewById<TextView>(R.id.isEmptyHouseTv).text =
                                fragment.getString(R.string.house_is_occupied)
                            fragment.requireView().findViewById<ImageView>(R.id.isEmptyHouseIv).setImageDrawable(
                                ContextCompat.getDrawable(App.instance, R.drawable.ic_occupied_house)
                            )
                        } else {
                            fragment.requireView().findViewById<TextView>(R.id.isEmptyHouseTv).text =
                                fragment.getString(R.string.house_is_empty)
                            fragment.requireView().findViewById<ImageView>(R.id.isEmptyHouseIv).setImageDrawable(
                                ContextCompat.getDrawable(App.instance, R.drawable.ic_empty_house)
                            )
                        }
                    }
                    // Pets follow the same rule as the unmarried row: anything but true shows the
                    // not-allowed text and icon.
                    if (data.petAllowed == true) {
                        fragment.requireView().findViewById<TextView>(R.id.rentableWithPetTv).text =
                            fragment.getString(R.string.pets_allowed)
                        fragment.requireView().findViewById<ImageView>(R.id.rentableWithPetIv).setImageDrawable(
                            ContextCompat.getDrawable(App.instance, R.drawable.ic_pet_allowed)
                        )
                    } else {
                        fragment.requireView().findViewById<TextView>(R.id.rentableWithPetTv).text =
                            fragment.getString(R.string.pets_not_allowed)
                        fragment.requireView().findViewById<ImageView>(R.id.rentableWithPetIv).setImageDrawable(
                            ContextCompat.getDrawable(App.instance, R.drawable.ic_pet_not_allowed)
                        )
                    }
                    // When flag 256 is off, the plan container is hidden. When it is on, the plan
                    // loads only for a null badge or one of the two verified badge values, and any
                    // other badge leaves the container as it was.
                    if (!FeatureFlags.isEnabled(256L)) {
                        fragment.requireView().findViewById<FrameLayout>(R.id.catalogDetailsPlanContainer).visibility =
                            View.GONE
                    } else {
                        val badge = data.badge
                        if (badge == null || badge == "info_picture_verified" || badge == "info_verified") {
                            loadPlanSection(fragment, data)
                        }
                    }
                    // This runs on every success emission. It receives the customer catalog the
                    // view model currently holds, which may be null, and the status computed at
                    // the top.
                    setupNearbySection(
                        fragment,
                        data,
                        fragment.catalogDetailsViewModel.customerCatalog.value?.data as CustomerCatalogModel?,
                        requestStatus
                    )
                    // The radar section runs only when flag 512 is enabled and the status is not
                    // RENTED. Otherwise the whole radar card is hidden and none of the shared
                    // radar state is touched.
                    if (FeatureFlags.isEnabled(512L) &&
                        requestStatus != RequestStatus.RENTED
                    ) {
                        val anim = AnimationUtils.loadAnimation(App.instance, R.anim.rotate_radar)
                        fragment.requireView().findViewById<ImageView>(R.id.rotatingRadar).startAnimation(anim)
                        val nearLocations = data.nearLocations
                        // The three shared distance lists are replaced with empty ones before the
                        // addNearbyPlaceItem calls, which run only when nearLocations is non-null.
                        // With null nearLocations, the tabs below are set up with these fresh
                        // empty lists.
                        oneHundredMetersItemList = ArrayList()
                        oneKilometerItemList = ArrayList()
                        threeKilometersItemList = ArrayList()
                        if (nearLocations != null) {
                            ResourceHelper.addNearbyPlaceItem(fragment, R.string.schoolStr, "getString(R.string.schoolStr)", nearLocations.schools)
                            ResourceHelper.addNearbyPlaceItem(fragment, R.string.mosqueStr, "getString(R.string.mosqueStr)", nearLocations.mosques)
                            ResourceHelper.addNearbyPlaceItem(fragment, R.string.parkStr, "getString(R.string.parkStr)", nearLocations.parks)
                            ResourceHelper.addNearbyPlaceItem(fragment, R.string.cafeStr, "getString(R.string.cafeStr)", nearLocations.cafes)
                            ResourceHelper.addNearbyPlaceItem(fragment, R.string.mallStr, "getString(R.string.mallStr)", nearLocations.shoppingMalls)
                            ResourceHelper.addNearbyPlaceItem(fragment, R.string.pharmacyStr, "getString(R.string.pharmacyStr)", nearLocations.pharmacies)
                            ResourceHelper.addNearbyPlaceItem(fragment, R.string.hospitalStr, "getString(R.string.hospitalStr)", nearLocations.hospitals)
                        }
                        // A new NearbyPlacesAdapter is attached on each emission, replacing any
                        // adapter from an earlier one.
                        fragment.requireView().findViewById<RecyclerView>(R.id.nearbyPlacesRadarRecyclerView).adapter =
                            NearbyPlacesAdapter()
                        // selectedRadarTabId points at the first tab container before any tab is
                        // set up. Together with the click at the end of this block, the first tab
                        // starts out selected.
                        selectedRadarTabId = fragment.requireView().findViewById<FrameLayout>(R.id.firstTabContainer).id
                        // With places within 100 meters, the three tabs show the 100m, 1km and 3km
                        // lists. Without them, the middle tab is hidden and the first and last
                        // tabs show 1km and 3km, so an empty 100m tab never appears.
                        if (oneHundredMetersItemList.isNotEmpty()) {
                            setupRadarTab(
                                fragment,
                                fragment.requireView().findViewById<FrameLayout>(R.id.firstTabContainer),
                                oneHundredMetersItemList,
                                R.string.radar_100m,
                                "100m"
                            )
                            setupRadarTab(
                                fragment,
                                fragment.requireView().findViewById<FrameLayout>(R.id.middleTabContainer),
                                oneKilometerItemList,
                                R.string.radar_1km,
                                "1km"
                            )
                            setupRadarTab(
                                fragment,
                                fragment.requireView().findViewById<FrameLayout>(R.id.lastTabContainer),
                                threeKilometersItemList,
                                R.string.radar_3km,
                                "3km"
                            )
                        } else {
                            fragment.requireView().findViewById<FrameLayout>(R.id.middleTabContainer).visibility =
                                View.GONE
                            setupRadarTab(
                                fragment,
                                fragment.requireView().findViewById<FrameLayout>(R.id.firstTabContainer),
                                oneKilometerItemList,
                                R.string.radar_1km,
                                "1km"
                            )
                            setupRadarTab(
                                fragment,
                                fragment.requireView().findViewById<FrameLayout>(R.id.lastTabContainer),
                                threeKilometersItemList,
                                R.string.radar_3km,
                                "3km"
                            )
                        }
                        // callOnClick runs the first tab's click listener directly, without a
                        // touch event. It does nothing if no listener has been set on that
                        // container.
                        fragment.requireView().findViewById<FrameLayout>(R.id.firstTabContainer).callOnClick()
                    } else {
                        fragment.requireView().findViewById<CardView>(R.id.radarContainer).visibility =
                            View.GONE
                    }
                    // The carousel adapter comes from the fragment and is shared by the scroll
                    // handler and the similar-catalogs observer below.
                    val similarHousesAdapter = CatalogDetailsFragment.getSimilarHousesAdapter(fragment)
                    val similarCatalogsRecyclerView =
                        fragment.requireView().findViewById<RecyclerView>(R.id.similarCatalogsRecyclerView)
                    similarCatalogsRecyclerView.adapter = similarHousesAdapter
                    // A new session id and a visible counter starting at 0 are created for each
                    // emission and handed to ScrollEventHandler. The counter is an IntRef so the
                    // handler can update it in place.
                    val sessionId = UUID.randomUUID().toString()
                    val visibleCount = Ref.IntRef()
                    visibleCount.element = 0
                    // LinearSnapHelper.attachToRecyclerView throws IllegalStateException when the
                    // RecyclerView already has an OnFlingListener. That is the case once an
                    // earlier emission has attached a helper. Clearing it here, together with the
                    // old scroll listeners, lets the new helper attach and keeps scroll callbacks
                    // from doubling.
                    if (similarCatalogsRecyclerView.onFlingListener != null) {
                        similarCatalogsRecyclerView.onFlingListener = null
                        similarCatalogsRecyclerView.clearOnScrollListeners()
                    }
                    val linearSnapHelper: SnapHelper = LinearSnapHelper()
                    linearSnapHelper.attachToRecyclerView(similarCatalogsRecyclerView)
                    // The handler is notified only when scrolling settles into the idle state, not
                    // on every scroll step.
                    addSnapScrollListener(
                        similarCatalogsRecyclerView,
                        linearSnapHelper,
                        SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
                        ScrollEventHandler(visibleCount, sessionId, fragment, similarHousesAdapter)::invoke
                    )
                    // All similarCatalogs observers tied to the view lifecycle owner are removed
                    // first. Repeated emissions then leave a single SimilarCatalogsObserver for
                    // that owner.
                    fragment.catalogDetailsViewModel.similarCatalogs.removeObservers(fragment.viewLifecycleOwner)
                    fragment.catalogDetailsViewModel.similarCatalogs.observe(
                        fragment.viewLifecycleOwner,
                        SimilarCatalogsObserver(fragment, similarHousesAdapter)
                    )
                    // setOnScrollChangeListener replaces any earlier listener, so a fresh
                    // ScrollRadarListener is attached on each emission even when the radar section
                    // was hidden.
                    fragment.requireView().findViewById<NestedScrollView>(R.id.scroll).setOnScrollChangeListener(
                        ScrollRadarListener(fragment)
                    )
                    // Content is shown only after every section has been bound. The three action
                    // listeners are then set, created with indices 0, 1 and 2.
                    CatalogDetailsFragment.showContentState(fragment)
                    fragment.requireView().findViewById<HichButton>(R.id.telviRoBtn).setOnClickListener(
                        CatalogDetailsClickListener(0, fragment)
                    )
                    fragment.requireView().findViewById<LinearLayout>(R.id.visitDetailsBtn).setOnClickListener(
                        CatalogDetailsClickListener(1, fragment)
                    )
                    fragment.requireView().findViewById<HichButton>(R.id.showSimilarCatalogsBtn).setOnClickListener(
                        CatalogDetailsClickListener(2, fragment)
                    )
                }
            }
            2 -> {
                // A null error leaves the previous message text in place.
                val errorMessage = loadResult.error
                if (errorMessage != null) {
                    fragment.requireView().findViewById<TextView>(R.id.errorMessageTextView)
                        .text = errorMessage
                }
                // Here the name resolves to a different class than the aliased catalog.callback
                // import, because that import is visible only as SubscribeCatalogClickListener.
                fragment.requireView().findViewById<MaterialButton>(R.id.tryAgainButton).setOnClickListener(
                    ActionClickListener(fragment)
                )
                // Loading, the main layout and the bottom action bar are all hidden, so none of
                // the detail content remains visible behind the error message.
                fragment.requireView().findViewById<ProgressBar>(R.id.loading).visibility =
                    View.GONE
                fragment.requireView().findViewById<CoordinatorLayout>(R.id.layoutCl).visibility =
                    View.GONE
                fragment.requireView().findViewById<FrameLayout>(R.id.bottomActionBar).visibility =
                    View.GONE
                ResourceHelper.setupButtonText(fragment, R.id.tryAgain, "tryAgain", 0)
            }
        }
    }

    /**
     * Keeps at most one placeholder in the gallery frame. A view added by an earlier call is found
     * by the "galleryPlaceholder" tag and removed, and the new view gets the same tag before it is
     * added, so the next call can replace it in turn.
     */
    private fun addGalleryPlaceholder(placeholderView: View) {
        val galleryFl = fragment.requireView().findViewById<FrameLayout>(R.id.galleryFl)
        galleryFl.findViewWithTag<View>("galleryPlaceholder")?.let { galleryFl.removeView(it) }
        placeholderView.tag = "galleryPlaceholder"
        galleryFl.addView(placeholderView)
    }
}
