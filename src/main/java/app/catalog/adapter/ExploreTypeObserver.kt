/*
 * Reacts to each view-mode change on the explore screen by updating the toggle button, showing or
 * hiding the current-location button, watermark, map and list container, closing the filter
 * dialog, and logging the new mode. The steps run in a fixed order: toolbar widgets first, then
 * dialog dismissal, then the map and list swap, then the analytics event. Map mode shows the map
 * with its location button and watermark, and list mode hides all three and shows the list
 * container instead.
 */
package app.catalog.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import app.analytics.Analytics
import app.analytics.Analytics.EventName
import app.analytics.Analytics.EventParam
import app.analytics.Analytics.ScreenName
import explore.mode.ViewMode
import ir.elrara.app.R
import ir.elrara.app.map.MapView
import ir.elrara.app.presentation.common.view.HichPlaceholderFrameLayout
import ir.elrara.app.presentation.common.view.OutlineTextView
import java.util.Locale

class ExploreTypeObserver(private val fragment: ExploreFragment) : Observer<ViewMode> {
    override fun onChanged(viewMode: ViewMode) {
        viewMode?.let { mode ->
            when (mode) {
                ViewMode.MAP -> {
                    // The toggle names the mode the user would switch to, so in map mode it offers
                    // the list with a list icon.
                    fragment.findViewCached<TextView>(R.id.btnExploreTypeSwitcher).apply {
                        setText(R.string.screen_explore_type_list)
                        setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_action_list, 0)
                    }
                    fragment.findViewCached<ImageView>(R.id.btnCurrentLocation).visibility = View.VISIBLE
                    fragment.findViewCached<OutlineTextView>(R.id.mapWaterMark).visibility = View.VISIBLE

                }
                ViewMode.LIST -> {
                    fragment.findViewCached<TextView>(R.id.btnExploreTypeSwitcher).apply {
                        setText(R.string.screen_explore_type_map)
                        setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_action_map, 0)
                    }
                    fragment.findViewCached<ImageView>(R.id.btnCurrentLocation).visibility = View.GONE
                    fragment.findViewCached<OutlineTextView>(R.id.mapWaterMark).visibility = View.GONE
                }
            }
        }
        // Runs on every change, so an open filter dialog is closed whenever the mode switches.
        fragment.dismissFilterDialog()

        val mode = viewMode!!
        when (mode) {
            ViewMode.MAP -> {
                fragment.findViewCached<MapView>(R.id.mapView).visibility = View.VISIBLE
                fragment.findViewCached<HichPlaceholderFrameLayout>(R.id.exploreFrameContainer).visibility = View.GONE
            }
            ViewMode.LIST -> {
                fragment.findViewCached<MapView>(R.id.mapView).visibility = View.GONE
                fragment.findViewCached<HichPlaceholderFrameLayout>(R.id.exploreFrameContainer).visibility = View.VISIBLE
            }
        }

        // MAP gives the type value "map" and LIST gives "list"; Locale.ENGLISH keeps the
        // lowercasing the same whatever the device locale is.
        val typeValue: String = mode.name.lowercase(Locale.ENGLISH)
        Analytics.sendEvent(
            ScreenName.EXPLORE,
            EventName.CHANGE_EXPLORE_TYPE,
            mapOf(EventParam.TYPE to typeValue)
        )
    }
}
