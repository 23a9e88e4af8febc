/*
 * Shows an image gallery full screen. onCreate reads the image list and starting index from the
 * arguments. onActivityCreated then wires the back button and a ViewPager2 adapter, and for more
 * than one image it adds a page indicator that follows swipes. Views are found through a
 * per-instance id-to-view cache, which is emptied when the view is destroyed so that a later view
 * hierarchy is not served stale views. Each page change posts a swipe analytics event with a
 * Delayer keyed by an id that is generated randomly at each setup.
 */
package app.catalog.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager2.widget.ViewPager2
import app.analytics.Analytics
import app.analytics.Analytics.EventName
import app.analytics.Analytics.ScreenName
import app.catalog.adapter2.ImageAdapter2
import com.rd.PageIndicatorView
import ir.elrara.app.R
import java.util.UUID
import app.domain.model2.ImageModel

class FullScreenGalleryDialog : HiltBaseFragmentAlt() {

    private var selectedIndex = 0
    /**
     * Created lazily by findCachedViewById and null until the first lookup.
     */
    private var viewCache: HashMap<Int, View?>? = null
    private var images: List<ImageModel> = emptyList()

    companion object {
        val TAG: String = FullScreenGalleryDialog::class.java.simpleName
    }

    override fun getScreenName(): String = "Full Screen Gallery"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // Defaults to the first image when the argument is absent.
            selectedIndex = getInt("ARG_SELECTED", 0)
            @Suppress("UNCHECKED_CAST")
            val imageList = getSerializable("ARG_IMAGES") as List<ImageModel>
            images = imageList
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_catalog_qr_dialog, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (findCachedViewById(R.id.backButtonIv) as AppCompatImageView).setOnClickListener {
            dismiss()
        }
        if (images.isNotEmpty()) {
            val viewPager = findCachedViewById(R.id.fullscreenGalleryViewPager) as ViewPager2
            val imageAdapter = ImageAdapter2(this.images)
            viewPager.adapter = imageAdapter
            // Passing false jumps straight to the starting page without a scroll animation.
            viewPager.setCurrentItem(this.selectedIndex, false)
            val totalCount = imageAdapter.itemCount
            // A single image gets no indicator; with three images, for example, the indicator gets
            // count 3 and starts at selectedIndex.
            if (totalCount > 1) {
                val indicatorView = findCachedViewById(R.id.pageIndicatorView) as PageIndicatorView
                indicatorView.count = totalCount
                indicatorView.selection = this.selectedIndex
                indicatorView.visibility = View.VISIBLE
                // A new id for each setup, shared by every swipe event's Delayer from this pager.
                val id = UUID.randomUUID().toString()
                viewPager.registerOnPageChangeCallback(GalleryPageChangeListener(id, this))
            } else {
                val indicatorView = findCachedViewById(R.id.pageIndicatorView) as PageIndicatorView
                indicatorView.visibility = View.GONE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the cache keeps views from the destroyed hierarchy from being returned for the
        // next one.
        viewCache?.clear()
    }

    override fun onDestroyViewCleanup() {
        viewCache?.clear()
    }

    fun findCachedViewById(id: Int): View? {
        // A null result from findViewById is stored, but because null counts as a miss, the next
        // call searches again.
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        var view = cache[id]
        if (view == null) {
            // Before the view exists or after it is gone, lookups return null and nothing is
            // cached.
            val root = getView() ?: return null
            view = root.findViewById(id)
            cache[id] = view
        }
        return view
    }

    class GalleryPageChangeListener(private val id: String, private val dialog: FullScreenGalleryDialog) : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            (dialog.findCachedViewById(R.id.pageIndicatorView) as PageIndicatorView).selection = position
            // Each page change builds a Delayer from this listener's id and 2000 ms and passes it
            // with the event.
            val delayer = Analytics.Delayer(id, 2000L)
            Analytics.sendEvent(
                ScreenName.FULL_SCREEN_GALLERY,
                EventName.SWIPE_IMAGE,
                null, delayer
            )
        }
    }
}
