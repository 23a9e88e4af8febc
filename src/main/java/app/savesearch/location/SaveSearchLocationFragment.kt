/*
 * Lets the user choose a search area on a map. An optional polygon from the arguments frames the
 * camera and enables the confirm button. The fragment builds a MapboxMapView, configures it from
 * the view model's style, zoom and default location, and hands it to the layout's MapView.
 * District query updates arrive through ActiveQueryListener and are pushed into the view model.
 * Observers and listener objects for the title, the selected location and camera idle all reach
 * back through this fragment and its shared mapController.
 */
package app.savesearch.location

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.district.search2.DistrictSearchDialog
import app.domain.model2.DistrictSearch
import app.map.geo.Coordinate
import app.map.mapbox.MapboxMapView
import app.ui.search.zone.callback.ActiveQueryListener
import dagger.hilt.android.AndroidEntryPoint
import ir.elrara.app.R
import ir.elrara.app.map.MapView
import ir.elrara.app.presentation.common.view.HichButton
import ui.savesearch.callbacks.PriceChartListener
import ir.elrara.app.presentation.ui.savesearch.location.viewmodel.SaveSearchLocationViewModel

@AndroidEntryPoint
class SaveSearchLocationFragment : BaseHiltFragment(R.layout.fragment_save_search_location), ActiveQueryListener {


    /**
     * Assigned only when the parent implements PriceChartListener; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    lateinit var parentCallback: PriceChartListener
    /**
     * Stays null until onActivityCreated has a context. onLowMemory and onSaveInstanceState skip
     * it while it is null.
     */
    @JvmField var mapController: MapboxMapView? = null


    override fun getScreenName() = "SaveSearch - Location"


    val viewModel: SaveSearchLocationViewModel by viewModels()

    /**
     * Holds a single key; clearQueries resets its value to false.
     */
    @JvmField val selectionState = hashMapOf(DistrictSearchDialog.selectionKey to false)

    override fun onQueriesUpdated(districtSearchList: ArrayList<DistrictSearch>) {

        viewModel.let {

            // The same list goes to the plain field and to the LiveData, so observers see exactly
            // what locations holds.
            it.locations = districtSearchList

            it.mutableLocations.value = districtSearchList
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        // If the argument is absent, polygon keeps the view model's current value.
        arguments?.get("ARG_COORDINATES")?.let {

            viewModel.polygon = it as List<List<Double>>

        }


        requireView().findViewById<TextView>(R.id.searchBarTv).setOnClickListener(SelectDistrictClickListener(this))


        viewModel.title.observe(viewLifecycleOwner, SearchBarTextObserver<String>(this))

        with(requireView().findViewById<HichButton>(R.id.btnSelectZone)) {

            // Starts disabled; the polygon branch below enables it only when coordinates were
            // supplied.
            isEnabled = false
            setOnClickListener(ConfirmZoneClickListener(this@SaveSearchLocationFragment))
        }


        context?.let {
            mapController = MapboxMapView(it, "YOUR_MAPBOX_ACCESS_TOKEN")
        }


        requireView().findViewById<MapView>(R.id.mapView).run {

            setMapManager(mapController?.apply {

                observeLifecycle(viewLifecycleOwner)

                setStyleUrl(viewModel.mapStyleUrl)

                viewModel.defaultLocation.let {

                    setZoom(viewModel.defaultZoom)

                    setMinZoom2(viewModel.minZoom)

                    setMaxZoom2(viewModel.maxZoom)

                    // animate is false, so the first view jumps straight to the default location.
                    moveCamera(viewModel.defaultLocation, viewModel.defaultZoom, animationDuration, false)
                }

            })
        }

        // The idle listener is attached after the camera setup above.
        mapController?.apply { idleListener = SearchZoneBoundsAction(this@SaveSearchLocationFragment) }


        viewModel.selectedLocation.observe(viewLifecycleOwner, MapLocationObserver<Coordinate>(this))

        if (viewModel.polygon.isNotEmpty()) {
            // The padding applies only to the bounds fit below and is reset to zero right after,
            // so later camera moves are unpadded.
            mapController?.setCameraPadding(resources.getDimensionPixelSize(R.dimen.map_scale_top_padding2), resources.getDimensionPixelSize(R.dimen.map_scale_right_padding2), resources.getDimensionPixelSize(R.dimen.map_scale_bottom_padding2), resources.getDimensionPixelSize(R.dimen.map_scale_left_padding2))
            // stored points are [longitude, latitude]
            val coordinates = ArrayList<Coordinate>()
            for (point in viewModel.polygon) {
                // For example, a point [51.4, 35.7] becomes Coordinate(35.7, 51.4).
                coordinates.add(Coordinate(point[1], point[0]))
            }
            mapController?.let { it.moveCameraToBounds(coordinates, it.animationDuration) }
            mapController?.setCameraPadding(0, 0, 0, 0)
            requireView().findViewById<HichButton>(R.id.btnSelectZone).isEnabled = true
        }

    }


    override fun onAttach(context: Context) {
        super.onAttach(context)

        parentFragment?.let {

            if (it is PriceChartListener)
                parentCallback = it as PriceChartListener

        }

    }


    override fun onLowMemory() {
        super.onLowMemory()
        mapController?.redraw()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Map state is written after super, into the same bundle.
        mapController?.saveState(outState)
    }


    override fun clearQueries() {
        selectionState[DistrictSearchDialog.selectionKey] = false
    }

    /**
     * This is a fresh lookup on every call, not a cache; it returns null when there is no view.
     */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    companion object { const val DEFAULT_MODE = 0 }


}
