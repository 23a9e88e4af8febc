/*
 * Renders a paged catalog feed in a RecyclerView from one mixed list in which catalog entries,
 * banners and the "progress" and "retry" marker strings share positions. The element's runtime
 * type picks a view type, which picks a holder class, and binding dispatches on that holder class.
 * Callers change catalogList and the bookmark and selection id lists directly, then call the
 * notify methods; only removeProgress and addBanner notify on their own. Each catalog row's badge,
 * bookmark icon, image gallery, placeholder, prices and sizes are rebuilt on every bind.
 * DiffCallback compares two versions of the list for DiffUtil.
 */
package app.catalog.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FormatUtils
import app.analytics.ImageLoader
import h.a.a.a.a.a.a.explorelisteners.ExploreListener
import app.domain.model2.BannerModel
import app.domain.model2.CatalogModel
import app.domain.model2.VisitsStatusModel
import app.list.paging.PagingAdapter
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.rd.PageIndicatorView
import app.catalog.details2.getBadgeTypeForList
import app.catalog.details2.setColorFilter as setBackgroundTintColor
import unnamed.CatalogItemClickListener
import ir.elrara.app.R
import ir.elrara.app.presentation.App
import ir.elrara.app.presentation.common.view.LoopingViewPager
import java.util.UUID

class CatalogListAdapter : PagingAdapter<RecyclerView.ViewHolder>() {
    /**
     * Banners keyed by the position they were requested at; addBanner records one here even when
     * the list is too short to show it yet.
     */
    @JvmField val banners = mutableMapOf<Int, BannerModel>()
    /**
     * Passed to getBadgeTypeForList on every catalog bind; may be null.
     */
    @JvmField var settings: VisitsStatusModel? = null
    /**
     * Backing list for every position; it holds CatalogModel, BannerModel or the marker strings
     * "progress" and "retry".
     */
    @JvmField var catalogList = arrayListOf<Any>()
    /**
     * Ids whose rows show the active bookmark icon; membership is checked again on every bind.
     */
    @JvmField var bookmarkIds = arrayListOf<String>()
    /**
     * Ids passed to the badge computation as a flag saying whether the row's catalog is selected.
     */
    @JvmField var selectedIds = arrayListOf<String>()

    /**
     * Receives the BannerModel of a tapped banner row.
     */
    @JvmField var listener: ExploreListener? = null

    override fun getItemCount(): Int = catalogList.size

    /**
     * Maps each element to a view type that onCreateViewHolder must handle: "progress" to -2,
     * "retry" to -1, CatalogModel to 1, BannerModel to -3; any other type throws.
     */
    override fun getItemViewType(position: Int): Int = when (catalogList[position]) {
        is String -> if (catalogList[position] == "progress") {
            -2
        } else if (catalogList[position] == "retry") {
            -1
        } else {
            1
        }
        is CatalogModel -> 1
        is BannerModel -> -3
        else -> throw IllegalArgumentException("Invalid catalog adapter type of data $position")
    }

    /**
     * The id is the element's hashCode, so two equal elements in the list get the same id.
     */
    override fun getItemId(position: Int) = catalogList[position].hashCode().toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // Catalog rows get two click listeners built with the adapter and holder: code 0 for
            // the whole row and code 1 for the bookmark button.
            1 -> CatalogItemHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.single_catalog, parent, false)).apply {
                    itemView.setOnClickListener(CatalogItemClickListener(0, this@CatalogListAdapter, this))
                    itemView.findViewById<FloatingActionButton>(R.id.bookmarkFab)
                        .setOnClickListener(CatalogItemClickListener(1, this@CatalogListAdapter, this))
                }
            -2 -> LoadMoreHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.loadmore_layout, parent, false))
            -1 -> RetryHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.retry_layout, parent, false).apply {
                    // The retry button's listener is built from the adapter alone, not from a
                    // holder or position.
                    findViewById<MaterialButton>(R.id.retryMoreMaterialButton)
                        .setOnClickListener(ActionClickListener(this@CatalogListAdapter))
                })
            -3 -> BannerHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.banner_item_layout, parent, false).apply {
                    setRight(10) })
            else -> throw IllegalArgumentException("Invalid catalog adapter view type")
        }

    /**
     * The view type chosen for this position makes sure the holder and the element agree, so the
     * casts below hold for every type getItemViewType accepts.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val element = catalogList[position]

        // Every holder made by onCreateViewHolder extends CatalogHolder, so this cast only narrows
        // the type for the when below.
        holder as CatalogHolder<*>
        when (holder) {
            is CatalogItemHolder -> {
                element as CatalogModel
                holder.itemView.also {
                    // state badge picked by the ordinal of the catalog's badge type
                    when (getBadgeTypeForList(element, element.id?.let { id -> selectedIds.contains(id) } ?: false, settings).ordinal) {
                        0 -> {
                            it.findViewById<LinearLayout>(R.id.catalogStateContainer).visibility =
                                View.GONE
                        }
                        1 -> {
                            it.findViewById<TextView>(R.id.catalogStateTv).setText(R.string.badge_seen)
                            it.findViewById<ImageView>(R.id.catalogStateIconIv).setImageResource(R.drawable.ic_state_seen)
                            it.findViewById<LinearLayout>(R.id.catalogStateContainer)
                                .setBackgroundTintColor(R.color.state_badge_blue)
                            it.findViewById<LinearLayout>(R.id.catalogStateContainer).visibility = View.VISIBLE
                        }
                        2 -> {
                            it.findViewById<TextView>(R.id.catalogStateTv).setText(R.string.badge_canceled)
                            it.findViewById<ImageView>(R.id.catalogStateIconIv).setImageResource(R.drawable.ic_state_canceled)
                            it.findViewById<LinearLayout>(R.id.catalogStateContainer)
                                .setBackgroundTintColor(R.color.state_badge_blue)
                            it.findViewById<LinearLayout>(R.id.catalogStateContainer).visibility = View.VISIBLE
                        }
                        3 -> {
                            it.findViewById<TextView>(R.id.catalogStateTv).setText(R.string.badge_booked)
                            it.findViewById<ImageView>(R.id.catalogStateIconIv).setImageResource(R.drawable.ic_state_booked)
                            it.findViewById<LinearLayout>(R.id.catalogStateContainer)
                                .setBackgroundTintColor(R.color.state_badge_green)
                            it.findViewById<LinearLayout>(R.id.catalogStateContainer).visibility = View.VISIBLE
                        }
                        4 -> {
                            it.findViewById<TextView>(R.id.catalogStateTv).setText(R.string.badge_rented)
                            it.findViewById<ImageView>(R.id.catalogStateIconIv).setImageResource(R.drawable.ic_state_rented)
                            it.findViewById<LinearLayout>(R.id.catalogStateContainer)
                                .setBackgroundTintColor(R.color.state_badge_gray)
                            it.findViewById<LinearLayout>(R.id.catalogStateContainer).visibility = View.VISIBLE
                        }
                        5 -> {
                            it.findViewById<TextView>(R.id.catalogStateTv).setText(R.string.badge_negotiating)
                            it.findViewById<ImageView>(R.id.catalogStateIconIv).setImageResource(R.drawable.ic_state_negotiating)
                            it.findViewById<LinearLayout>(R.id.catalogStateContainer)
                                .setBackgroundTintColor(R.color.state_badge_orange)
                            it.findViewById<LinearLayout>(R.id.catalogStateContainer).visibility = View.VISIBLE
                        }
                    }

                    // A catalog without an id always gets the inactive bookmark icon, since it
                    // cannot appear in bookmarkIds.
                    val catalogId = element.id
                    if (catalogId != null) {
                        if (bookmarkIds.contains(catalogId)) {
                            it.findViewById<FloatingActionButton>(R.id.bookmarkFab)
                                .setImageDrawable(ContextCompat.getDrawable(it.context, R.drawable.ic_round_bookmark_active))
                        } else {
                            it.findViewById<FloatingActionButton>(R.id.bookmarkFab)
                                .setImageDrawable(ContextCompat.getDrawable(it.context, R.drawable.ic_round_bookmark_deactive))
                        }
                    } else {
                        it.findViewById<FloatingActionButton>(R.id.bookmarkFab)
                            .setImageResource(R.drawable.ic_round_bookmark_deactive)
                    }


                    // Collects up to three gallery images in a fixed order, saloon, rooms,
                    // kitchens, skipping any that are null; for example, only rooms and kitchens
                    // images give a two-item list.
                    val resList = arrayListOf<String>().also { list ->
                        element.saloonsImg?.let { image -> list.add(image) }

                        element.roomsImg?.let { image -> list.add(image) }

                        element.kitchensImg?.let { image -> list.add(image) }
                    }

                    it.context.also { context ->
                        val adapter = ImageStripAdapter(context, resList, true)
                        adapter.listener = FilterSelectCallback(holder, element)
                        // A fresh random id is made per bind and passed to the swipe listener, so
                        // two binds of the same catalog get different ids.
                        val currentId = UUID.randomUUID().toString()
                        (it.findViewById(R.id.exploreItemGalleryViewPager) as LoopingViewPager).apply {
                            this.adapter = adapter
                            it.findViewById<LoopingViewPager>(R.id.exploreItemGalleryViewPager)
                                .setOnPageChangeListener(SwipeTrackingListener(currentId))
                        }


                        // With images present, the placeholder behind the pager gets the neutral
                        // placeholder color and the no-image icon.
                        if (resList.isNotEmpty()) {

                            it.findViewById<FrameLayout>(R.id.placeholderLl).apply {
                                this.setBackgroundColor(
                                    ContextCompat.getColor(
                                        it.context,
                                        R.color.colorPlaceholder
                                    )
                                )
                            }
                            it.findViewById<ImageView>(R.id.placeholderIv)
                                .setImageResource(R.drawable.ic_monocle_no_image)

                        } else {
                            // Without images, the background color is chosen by the first digit of
                            // the id, for example id "ab7c3" gives index 7; no id or no digit
                            // gives 0.
                            val firstDigit = element.id?.let { id -> getFirstDigit(id) } ?: 0
                            it.findViewById<FrameLayout>(R.id.placeholderLl)
                                .setBackgroundColor(FormatUtils.instance.getColorByIndex(firstDigit))
                            // Only the "drafting_catalog" badge selects the drawing icon; any
                            // other non-null badge uses the plain house, and none the layout's icon.
                            element.badge?.also { badge ->
                                if (badge == "drafting_catalog") {
                                    it.findViewById<ImageView>(R.id.placeholderIv)
                                        .setImageResource(R.drawable.ic_house_drawing)
                                } else
                                    it.findViewById<ImageView>(R.id.placeholderIv)
                                        .setImageResource(R.drawable.ic_house)
                            } ?: it.findViewById<ImageView>(R.id.placeholderIv).setImageResource(R.drawable.ic_monocle_no_image)
                        }

                        // page indicator only when the pager has more than one item
                        val galleryPager = it.findViewById<LoopingViewPager>(R.id.exploreItemGalleryViewPager)
                        // The pager's adapter was assigned just above; the indicator is shown and
                        // synced only when the pager reports more than one indicator page, so a
                        // single image shows no dots.
                        if (galleryPager != null && galleryPager.adapter != null) {
                            if (it.findViewById<LoopingViewPager>(R.id.exploreItemGalleryViewPager)
                                    .getIndicatorCount() > 1
                            ) {
                                it.findViewById<PageIndicatorView>(R.id.pageIndicatorView)
                                    .visibility = View.VISIBLE
                                it.findViewById<PageIndicatorView>(R.id.pageIndicatorView)
                                    .count = it.findViewById<LoopingViewPager>(R.id.exploreItemGalleryViewPager)
                                    .getIndicatorCount()
                                it.findViewById<LoopingViewPager>(R.id.exploreItemGalleryViewPager)
                                    .setIndicatorPageChangeListener(
                                        PageIndicatorListener(
                                            holder
                                        )
                                    )
                            } else {
                                it.findViewById<PageIndicatorView>(R.id.pageIndicatorView)
                                    .visibility = View.GONE
                            }
                        }

                    }


                    (element.zoneMainName ?: element.districtName)?.also { catalogZoneMainName ->
                        it.findViewById<TextView>(R.id.catalogZoneMainNameTextView).visibility = View.VISIBLE
                        it.findViewById<TextView>(R.id.catalogZoneMainNameTextView).text = catalogZoneMainName.trim()
                    } ?: it.findViewById<TextView>(R.id.catalogZoneMainNameTextView).also { view ->
                        view.visibility = View.GONE
                    }
                    // A null timestamp hides the label and also clears its text, so no stale value
                    // stays in a recycled row.
                    element.modifyTimestamp?.also { timestamp ->
                        it.findViewById<TextView>(R.id.modifyTimestampTextView).visibility = View.VISIBLE
                        val label = FormatUtils.instance.getTimeAgoLabel(timestamp, null)
                        it.findViewById<TextView>(R.id.modifyTimestampTextView).text = label.trim()
                    } ?: it.findViewById<TextView>(R.id.modifyTimestampTextView).also { view ->
                        view.visibility = View.GONE
                        view.text = ""
                    }
                    // Amounts are shown only from 100,000 up; for example 99,999, or null, falls
                    // to the agreement label at 16sp with prefix and unit hidden, while 150,000
                    // shows in 24sp with prefix and a currency unit chosen by the amount.
                    element.monthlyRent?.toLong()?.takeIf { it >= 100_000L }?.also { monthlyRent ->
                        it.findViewById<TextView>(R.id.catalogMonthlyRentPriceTextView)
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 24F)
                        it.findViewById<TextView>(R.id.catalogMonthlyRentPriceTextView).visibility = View.VISIBLE
                        it.findViewById<TextView>(R.id.catalogMonthlyRentPriceTextView).text =
                            FormatUtils.instance.formatPriceWithDecimals(monthlyRent)
                        it.findViewById<TextView>(R.id.catalogMonthlyRentPrefixTextView).visibility = View.VISIBLE
                        it.findViewById<TextView>(R.id.catalogMonthlyRentPrefixTextView).setText(R.string.rent_price_label)
                        it.findViewById<TextView>(R.id.catalogMonthlyRentUnitTextView).visibility = View.VISIBLE
                        it.findViewById<TextView>(R.id.catalogMonthlyRentUnitTextView).setText(
                            FormatUtils.instance.getCurrencyStringResource(monthlyRent))
                    } ?: run {
                        it.findViewById<TextView>(R.id.catalogMonthlyRentPriceTextView)
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
                        it.findViewById<TextView>(R.id.catalogMonthlyRentPriceTextView).setText(R.string.agreemental_label)
                        it.findViewById<TextView>(R.id.catalogMonthlyRentUnitTextView).visibility = View.GONE
                        it.findViewById<TextView>(R.id.catalogMonthlyRentPrefixTextView).visibility = View.GONE
                    }
                    // Same 100,000 threshold and text sizes as the rent, but formatted in short
                    // form; below the threshold or null, the free label is shown instead.
                    element.mortgageAmount?.toLong()?.takeIf { it >= 100_000L }?.also { mortgageAmount ->
                        it.findViewById<TextView>(R.id.catalogMortgagesAmountPriceTextView)
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 24F)
                        it.findViewById<TextView>(R.id.catalogMortgagesAmountPriceTextView).visibility = View.VISIBLE
                        it.findViewById<TextView>(R.id.catalogMortgagesAmountPriceTextView).text =
                            FormatUtils.instance.formatPriceShort(mortgageAmount)
                        it.findViewById<TextView>(R.id.catalogMortgagesAmountPrefixTextView).visibility = View.VISIBLE
                        it.findViewById<TextView>(R.id.catalogMortgagesAmountPrefixTextView).setText(R.string.mortgage_price_prefix_label)
                        it.findViewById<TextView>(R.id.catalogMortgagesAmountUnitTextView).visibility = View.VISIBLE
                        it.findViewById<TextView>(R.id.catalogMortgagesAmountUnitTextView).setText(
                            FormatUtils.instance.getCurrencyStringResource(mortgageAmount))
                    } ?: run {
                        it.findViewById<TextView>(R.id.catalogMortgagesAmountPriceTextView)
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
                        it.findViewById<TextView>(R.id.catalogMortgagesAmountPriceTextView).setText(R.string.free_label)
                        it.findViewById<TextView>(R.id.catalogMortgagesAmountPrefixTextView).visibility = View.GONE
                        it.findViewById<TextView>(R.id.catalogMortgagesAmountUnitTextView).visibility = View.GONE
                    }
                    // Only an explicit true shows the icon; false and null both hide it.
                    element.exchangeableRent?.takeIf { it }?.also { _ ->
                        it.findViewById<AppCompatImageView>(R.id.budgetExchangeableIconIv).visibility = View.VISIBLE
                    } ?: run {
                        it.findViewById<AppCompatImageView>(R.id.budgetExchangeableIconIv).visibility = View.GONE
                    }
                    // The number, icon and postfix are shown or hidden together; the postfix
                    // string is read from the application context, not from the row's context.
                    element.unitAreaExtent?.also { unitAreaExtent: Int ->
                        it.findViewById<AppCompatTextView>(R.id.unitAreaExtentTextView).visibility = View.VISIBLE
                        it.findViewById<AppCompatImageView>(R.id.unitAreaExtentImageView).visibility = View.VISIBLE
                        it.findViewById<AppCompatTextView>(R.id.unitAreaExtentPostfixTextView).visibility = View.VISIBLE
                        it.findViewById<AppCompatTextView>(R.id.unitAreaExtentTextView).text =
                            unitAreaExtent.toString()
                        val areaPostFixName =
                            App.appContext.resources.getString(R.string.unit_ariea_extend_postfix)
                        it.findViewById<AppCompatTextView>(R.id.unitAreaExtentPostfixTextView)
                            .text =
                            areaPostFixName
                    } ?: run {
                        it.findViewById<AppCompatTextView>(R.id.unitAreaExtentTextView).visibility = View.GONE
                        it.findViewById<AppCompatImageView>(R.id.unitAreaExtentImageView).visibility = View.GONE
                        it.findViewById<AppCompatTextView>(R.id.unitAreaExtentPostfixTextView).visibility = View.GONE

                    }

                    // A nonzero count shows the number with the normal postfix, for example 3
                    // gives "3"; zero blanks the number and shows the zero postfix, which is read
                    // with getText so any styling in the resource is kept.
                    element.roomQuantity?.also { roomQuantity: Int ->
                        it.findViewById<AppCompatImageView>(R.id.roomQuantityImageView).visibility = View.VISIBLE
                        it.findViewById<AppCompatTextView>(R.id.roomQuantityTextView).visibility = View.VISIBLE
                        it.findViewById<AppCompatTextView>(R.id.roomQuantityPostfixTextView).visibility = View.VISIBLE
                        val roomPostFixName: CharSequence = if (roomQuantity != 0) {
                            it.findViewById<AppCompatTextView>(R.id.roomQuantityTextView).text =
                                roomQuantity.toString()
                            App.appContext.resources.getString(R.string.room_quantity_postfix)
                        } else App.appContext.resources.getText(
                            R.string.room_quantity_postfix_zero)

                        if (roomQuantity == 0)
                            it.findViewById<AppCompatTextView>(R.id.roomQuantityTextView).text = ""
                        it.findViewById<AppCompatTextView>(R.id.roomQuantityPostfixTextView)
                            .text =
                            roomPostFixName
                    } ?: run {
                        it.findViewById<AppCompatTextView>(R.id.roomQuantityTextView).visibility = View.GONE
                        it.findViewById<AppCompatImageView>(R.id.roomQuantityImageView).visibility = View.GONE
                        it.findViewById<AppCompatTextView>(R.id.roomQuantityPostfixTextView).visibility = View.GONE

                    }

                }
            }
            is LoadMoreHolder -> element as String
            is RetryHolder -> element as String
            is BannerHolder -> {
                // Banner rows only load the image; click handling is set up once in the holder's
                // init.
                element as BannerModel
                ImageLoader.load(element.imageUrl, holder.bannerImage, null)
            }
            else -> throw IllegalArgumentException("Invalid catalog adapter view binding")
        }
    }

    // value of the first digit in the catalog id, 0 when there is none
    private fun getFirstDigit(id: String): Int {
        // isBlank is also true for an empty string, so any id without visible characters gives 0.
        if (id.isBlank() || id.isEmpty()) {
            return 0
        }
        // Keeps every digit with its index, but only the first one is used; for example "x-42"
        // gives 4 and "abc" gives 0.
        val digits = id.toCharArray().withIndex().filter { Character.isDigit(it.value) }
        return if (digits.isNotEmpty()) digits[0].value.toString().toInt() else 0
    }

    /**
     * Removes the trailing "progress" marker if it is the last element; an empty list or any other
     * last element leaves everything unchanged.
     */
    fun removeProgress() {
        if (itemCount == 0) {
            return
        }
        if (catalogList[itemCount - 1] is String && catalogList[itemCount - 1] == "progress") {
            catalogList.removeAt(itemCount - 1)
            // After the removal itemCount is the new size, which equals the removed index; for
            // example a size of 5 drops index 4 and notifies position 4.
            val removedPosition = itemCount
            notifyItemRangeRemoved(removedPosition, 1)
        }
    }

    /**
     * Skips the call when a banner already sits at that position, so repeating the call does not
     * insert a second one at the same place.
     */
    fun addBanner(bannerModel: BannerModel, position: Int) {
        if (catalogList.getOrNull(position) is BannerModel)
            return

        banners[position] = bannerModel
        // Inserting is allowed up to the current size, which appends the banner; for example
        // position 10 on a 10-item list appends, but position 12 only records it in banners.
        if (catalogList.size >= position) {
            catalogList.add(position, bannerModel)
            notifyItemInserted(position)
        }
    }

    /**
     * Base of all holders; it exposes the owning adapter as a field for code that gets only the
     * holder.
     */
    abstract inner class CatalogHolder<out T>(itemView: View) : RecyclerView.ViewHolder(itemView) { @JvmField val adapter = this@CatalogListAdapter }
    inner class CatalogItemHolder(itemView: View) : CatalogHolder<CatalogModel>(itemView)
    inner class LoadMoreHolder(itemView: View) : CatalogHolder<String>(itemView) {
        init {
            itemView.findViewById<FrameLayout>(R.id.loadMoreFrameLayout)
        }
    }

    inner class RetryHolder(itemView: View) : CatalogHolder<String>(itemView) {
        init {
            itemView.findViewById<FrameLayout>(R.id.retryMoreFrameLayout)
        }
    }

    inner class BannerHolder(itemView: View) : CatalogHolder<BannerModel>(itemView) {
        /**
         * Height is fixed once per holder: the screen width minus 32dp, divided by 6.56; for
         * example 1080 px at 480 dpi gives 32dp = 96 px and (1080 - 96) / 6.56 = 150 px.
         */
        val bannerImage: ImageView = itemView.findViewById(R.id.bannerIv)

        init {
            bannerImage.layoutParams.height =
                ((itemView.context.resources.displayMetrics.widthPixels - (itemView.context.resources.displayMetrics.densityDpi.toFloat() / 160 * 32).toInt()) / 6.56F).toInt()
            bannerImage.requestLayout()
            itemView.setOnClickListener {
                // The position is read at tap time, and NO_POSITION is skipped for a holder that
                // no longer maps to a list position.
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                listener?.also { listener ->
                    listener.onRegionChanged(catalogList[position] as BannerModel)
                }
            }
        }
    }

    /**
     * Only catalog entries can match between versions; banners and marker strings always count as
     * different items, so DiffUtil removes and reinserts them.
     */
    class DiffCallback(oldCatalogList: List<Any>, newCatalogList: List<Any>) : DiffUtil.Callback() {
        private val oldList = oldCatalogList
        private val newList = newCatalogList

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        /**
         * Matches by id only; two catalogs with null ids also match, because null equals null.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldCatalog = oldList[oldItemPosition]
            val newCatalog = newList[newItemPosition]

            return if (oldCatalog is CatalogModel && newCatalog is CatalogModel)
                oldCatalog.id == newCatalog.id
            else false
        }

        /**
         * Reached only for pairs that areItemsTheSame accepted, and compares the two catalog
         * objects with equals.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldCatalog = oldList[oldItemPosition]
            val newCatalog = newList[newItemPosition]

            return if (oldCatalog is CatalogModel && newCatalog is CatalogModel)
                oldCatalog == newCatalog
            else false
        }
    }
}
