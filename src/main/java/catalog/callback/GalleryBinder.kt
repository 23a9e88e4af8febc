/*
 * Wires a catalog details fragment's gallery. Arrow buttons page a ViewPager2, and its page
 * callback keeps the arrows and the "n of m" counter in step. A reversed horizontal thumbnail list
 * either swaps the pager's image list or, for a thumbnail with no images, shows imageUrl in a
 * WebView card inside galleryFl. Both object fields are shared state and must be set before
 * bindGallery runs. bindGallery also needs the fragment's view to exist, since it calls
 * requireView.
 */
package catalog.callback

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.catalog.details.CatalogDetailsFragment
import app.catalog.details.FullScreenGalleryDialog
import app.catalog.adapter2.ImageAdapter
import app.catalog.adapter2.ThumbnailAdapter
import app.catalog.model.CatalogThumbnailModel
import app.util.strings.ResourceHelper
import ir.elrara.app.R

object GalleryBinder {

    /**
     * Read only in the no-image branch and in the final choice of starting thumbnail, where a
     * non-blank value with more than one thumbnail starts at index 1 instead of 0.
     */
    @JvmField var imageUrl: String = ""
    /**
     * lateinit, so bindGallery throws UninitializedPropertyAccessException when it reaches the
     * isEmpty check without this having been assigned.
     */
    @JvmStatic
    lateinit var galleryThumbnailImages: ArrayList<CatalogThumbnailModel>

    fun bindGallery(catalogFragment: CatalogDetailsFragment) {
        // The same contextWrapper is later used to inflate the WebView card, so returning here
        // keeps every view untouched when it is null.
        if (catalogFragment.contextWrapper == null)
            return
        val fragmentView = catalogFragment.requireView()

        val leftArrowFl = fragmentView.findViewById<FrameLayout>(R.id.leftArrowFl)
        // The left arrow moves forward (+1) and the right arrow moves back (-1), matching the
        // visibility rules in onPageSelected.
        leftArrowFl.setOnClickListener {
            val pager = fragmentView.findViewById<ViewPager2>(R.id.catalogGalleryViewPager)
            pager.currentItem = pager.currentItem + 1
        }

        val rightArrowFl = fragmentView.findViewById<FrameLayout>(R.id.rightArrowFl)
        rightArrowFl.setOnClickListener {
            val pager = fragmentView.findViewById<ViewPager2>(R.id.catalogGalleryViewPager)
            pager.currentItem = pager.currentItem - 1
        }

        // One adapter serves every thumbnail: a selection replaces its imageList instead of
        // building a new adapter.
        val imageAdapter = ImageAdapter(false)
        fragmentView.findViewById<ViewPager2>(R.id.catalogGalleryViewPager).apply {
            adapter = imageAdapter
            // Opens the full-screen dialog on the tapped image, passing the whole current list, in
            // the child fragment manager so it belongs to this fragment.
            imageAdapter.onImagesSelected = { imagePinned, imageList ->
                FullScreenGalleryDialog().apply {
                    arguments = bundleOf(
                        "ARG_IMAGES" to imageList,
                        "ARG_SELECTED" to imagePinned,
                    )
                    setStyle(
                        DialogFragment.STYLE_NORMAL,
                        R.style.LequipChangePhotoStyle
                    )
                    show(
                        catalogFragment.childFragmentManager,
                        FullScreenGalleryDialog.TAG
                    )
                }
            }
            this.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Despite its name, prevPosition is the page just selected. With 5 images, page 0
                // hides the back (right) arrow, and page 4 gives 4 % 5 == 4, hiding the forward
                // (left) arrow.
                override fun onPageSelected(prevPosition: Int) {
                    fragmentView.findViewById<FrameLayout>(R.id.rightArrowFl).visibility =
                        if (prevPosition == 0) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                    fragmentView.findViewById<FrameLayout>(R.id.leftArrowFl).visibility =
                        if (prevPosition % imageAdapter.itemCount == imageAdapter.itemCount - 1) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                    // The counter is 1-based: page 2 of 5 images shows 3 of 5.
                    fragmentView.findViewById<TextView>(R.id.imagesCountTv).text =
                        catalogFragment.getString(
                            R.string.catalog_gallery_image_count,
                            prevPosition % imageAdapter.itemCount + 1,
                            imageAdapter.itemCount
                        )
                }
            })
        }

        // Without thumbnails nothing below runs, so the pager keeps whatever list the adapter
        // started with.
        if (galleryThumbnailImages.isEmpty()) return

        val thumbnailAdapter = ThumbnailAdapter(galleryThumbnailImages)

        fragmentView.findViewById<RecyclerView>(R.id.galleryThumbnailRv).apply {
            adapter = thumbnailAdapter
            layoutManager =
                LinearLayoutManager(catalogFragment.requireContext(), RecyclerView.HORIZONTAL, true)
            thumbnailAdapter.onItemSelected = { catalogThumbnailModel ->
                if (catalogThumbnailModel.items.isNotEmpty()) {
                    // Single-image lists hide the arrow container entirely, since there is nowhere
                    // to page.
                    imageAdapter.imageList = catalogThumbnailModel.items
                    imageAdapter.notifyDataSetChanged()
                    fragmentView.findViewById<ConstraintLayout>(R.id.slider_arrow_container).visibility =
                        if (catalogThumbnailModel.items.size == 1) View.GONE
                        else View.VISIBLE

                    // Set here directly because the jump to page 0 below may not raise
                    // onPageSelected when the pager is already on page 0.
                    fragmentView.findViewById<TextView>(R.id.imagesCountTv).text =
                        catalogFragment.getString(
                            R.string.catalog_gallery_image_count,
                            1,
                            catalogThumbnailModel.items.size
                        )

                    // Resets to the first page without animation, since the previous position may
                    // lie beyond the new list's size.
                    fragmentView.findViewById<ViewPager2>(R.id.catalogGalleryViewPager).setCurrentItem(
                        0, false
                    )
                    ResourceHelper.setViewVisibility(catalogFragment, R.id.galleryImageSlider, "galleryImageSlider", View.VISIBLE)
                    // Drops a WebView card added by an earlier no-image selection so the slider is
                    // not covered.
                    fragmentView.findViewById<FrameLayout>(R.id.galleryFl).findViewById<View>(
                        R.id.listCardRoot
                    )?.let {
                        fragmentView.findViewById<FrameLayout>(R.id.galleryFl)
                            .removeView(it)
                    }
                } else {
                    // A thumbnail without images shows imageUrl in an embedded WebView instead
                    catalogFragment.contextWrapper?.let { wrapper ->
                        val inflater = LayoutInflater.from(wrapper)
                        // The fragment root is passed only for layout params; the card is attached
                        // to galleryFl further down.
                        val view = inflater.inflate(
                            R.layout.catalog_card_webview,
                            catalogFragment.view as ViewGroup,
                            false
                        )
                        val webView = view.findViewById<WebView>(R.id.listCardWebView)
                        // "&" is escaped first so the entities added after it are not escaped
                        // twice. For example, a"b becomes a&quot;b and stays inside the quoted src
                        // attribute.
                        val safeUrl = imageUrl
                            .replace("&", "&amp;")
                            .replace("\"", "&quot;")
                            .replace("<", "&lt;")
                            .replace(">", "&gt;")
                        // A black, borderless, full-size iframe whose src is the escaped URL.
                        val html =
                            "<html><body style=\"margin:0;padding:0;background-color:black;\">" +
                                    "<iframe style=\"width:100%;height:100%;margin:0;padding:0;background-color:black;\" src=\"${safeUrl}\"" +
                                    " frameborder=\"0\" allowfullscreen></iframe>" +
                                    "</body></html>"

                        // Client and settings are applied before loadData so the first load
                        // already uses them.
                        try {
                            webView.apply {
                                scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
                                webViewClient = WebViewShowClient(this)
                                settings.apply {
                                    javaScriptEnabled = true
                                    domStorageEnabled = true
                                    databaseEnabled = true
                                    mediaPlaybackRequiresUserGesture = false
                                }
                                loadData(html, "text/html", "utf-8")
                            }
                        } catch (e: Exception) {
                            // A failure while setting up or loading is printed and swallowed; the
                            // card is still added below.
                            e.printStackTrace()
                        }
                        // The slider is hidden and any older card removed before adding, so
                        // galleryFl holds at most one card.
                        ResourceHelper.setViewVisibility(catalogFragment, R.id.galleryImageSlider, "galleryImageSlider", View.GONE)
                        val galleryFl = fragmentView.findViewById<FrameLayout>(R.id.galleryFl)
                        galleryFl.findViewById<View>(R.id.listCardRoot)?.let {
                            galleryFl.removeView(it)
                        }
                        galleryFl.addView(view)
                    }
                }
            }
        }
        // Picks the starting thumbnail: with imageUrl "x" and 3 thumbnails it selects index 1,
        // with a blank imageUrl it selects index 0. The size > 0 check always holds here, because
        // of the earlier empty return.
        if (imageUrl.isNotBlank() && galleryThumbnailImages.size > 1)
            thumbnailAdapter.setSelectedPosition(1)
        else if (galleryThumbnailImages.size > 0)
            thumbnailAdapter.setSelectedPosition(0)
    }
}
