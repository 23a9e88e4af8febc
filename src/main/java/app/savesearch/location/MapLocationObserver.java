/*
 * Moves the map camera to each non-null coordinate emitted by the observed LiveData, using the
 * view model's selectedZoom.
 */
package app.savesearch.location;

import androidx.lifecycle.Observer;

import ir.elrara.app.map.MapManager;
import app.map.geo.Coordinate;
import app.map.mapbox.MapboxMapView;

public final class MapLocationObserver<T> implements Observer<Coordinate> {
    public final SaveSearchLocationFragment fragment;

    public MapLocationObserver(SaveSearchLocationFragment saveSearchLocationFragment) {
        this.fragment = saveSearchLocationFragment;
    }

    @Override
    public void onChanged(Coordinate coordinate) {
        if (coordinate != null) {
            SaveSearchLocationFragment saveSearchLocationFragment = this.fragment;
            MapboxMapView mapboxMapView = saveSearchLocationFragment.mapController;
            // Emissions that arrive while mapController is null are dropped, and this observer
            // does not replay them later.
            if (mapboxMapView != null) {
                MapManager.moveCameraDefaults(mapboxMapView, coordinate, saveSearchLocationFragment.getViewModel().selectedZoom, 800, false, 8, null);
            }
        }
    }
}
