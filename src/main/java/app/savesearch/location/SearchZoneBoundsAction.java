/*
 * Turns the visible selection frame on the map into a search polygon. When invoked on an added
 * fragment, it first stores the camera's coordinate and zoom as the view model's defaults. It then
 * projects the four frame corners, taken as the map view size minus the dimension insets, into
 * coordinates. It saves them as a closed five-point ring in the view model's polygon and enables
 * the select-zone button. If any corner fails to project, the polygon and the button are left
 * unchanged.
 */
package app.savesearch.location;

import android.graphics.PointF;

import ir.elrara.app.R;
import ir.elrara.app.map.MapView;
import app.map.geo.CameraState;
import app.map.geo.Coordinate;
import app.map.mapbox.MapboxMapView;
import ir.elrara.app.presentation.common.view.HichButton;
import ir.elrara.app.presentation.ui.savesearch.location.viewmodel.SaveSearchLocationViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;


public final class SearchZoneBoundsAction extends Lambda<Unit> implements Function0<Unit> {
    public final SaveSearchLocationFragment fragment;

    public SearchZoneBoundsAction(SaveSearchLocationFragment saveSearchLocationFragment) {
        super(0);
        this.fragment = saveSearchLocationFragment;
    }

    @Override
    public Unit invoke() {
        MapboxMapView mapboxMapView;
        CameraState position;
        Coordinate topRight;
        // getResources and the view lookups below need an attached fragment; when it is not added,
        // nothing changes and Unit is returned.
        if (this.fragment.isAdded()) {
            // Store the current camera position in the view model
            if ((mapboxMapView = this.fragment.mapController) != null && (position = mapboxMapView.getCameraPosition()) != null) {
                SaveSearchLocationViewModel viewModel = this.fragment.getViewModel();
                Coordinate coordinate = position.coordinate;
                viewModel.defaultLocation = coordinate;
                this.fragment.getViewModel().defaultZoom = position.zoom;
            }
            MapboxMapView mapController = this.fragment.mapController;
            if (mapController != null) {
                MapView mapView = (MapView) this.fragment.findCachedViewById(R.id.mapView);
                float width = (float) mapView.getWidth();
                MapView sameMapView = (MapView) this.fragment.findCachedViewById(R.id.mapView);
                float height = (float) sameMapView.getHeight();
                // Insets of the selection frame, read from dimension resources
                float topInset = (float) this.fragment.getResources().getDimensionPixelSize(R.dimen.search_zone_inset_top);
                float bottomInset = (float) this.fragment.getResources().getDimensionPixelSize(R.dimen.search_zone_inset_bottom);
                float leftInset = (float) this.fragment.getResources().getDimensionPixelSize(R.dimen.search_zone_inset_left);
                float rightInset = (float) this.fragment.getResources().getDimensionPixelSize(R.dimen.search_zone_inset_right);
                // Example: for a 1080×1920 map view with insets top 200, bottom 300, left 40 and
                // right 40, the corners are sampled at (40,200), (1040,200), (1040,1620) and
                // (40,1620), going clockwise from top-left.
                Coordinate topLeft = mapController.fromScreenLocation(new PointF(leftInset, topInset));
                // The corners are projected one at a time, and the first null stops the chain, so
                // a partial ring is never stored.
                if (topLeft != null && (topRight = mapController.fromScreenLocation(new PointF(width - rightInset, topInset))) != null) {
                    Coordinate bottomRight = mapController.fromScreenLocation(new PointF(width - rightInset, height - bottomInset));
                    if (bottomRight != null) {
                        Coordinate bottomLeft = mapController.fromScreenLocation(new PointF(leftInset, height - bottomInset));
                        if (bottomLeft != null) {
                            SaveSearchLocationViewModel viewModel = this.fragment.getViewModel();
                            // Closed ring of [longitude, latitude] pairs; the first corner is repeated at the end
                            List corners = CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new Double[]{Double.valueOf(topLeft.longitude - 0.0d), Double.valueOf(topLeft.latitude)}), CollectionsKt.listOf(new Double[]{Double.valueOf(topRight.longitude + 0.0d), Double.valueOf(topRight.latitude)}), CollectionsKt.listOf(new Double[]{Double.valueOf(bottomRight.longitude + 0.0d), Double.valueOf(bottomRight.latitude - 0.0d)}), CollectionsKt.listOf(new Double[]{Double.valueOf(bottomLeft.longitude - 0.0d), Double.valueOf(bottomLeft.latitude - 0.0d)}), CollectionsKt.listOf(new Double[]{Double.valueOf(topLeft.longitude - 0.0d), Double.valueOf(topLeft.latitude)})});
                            // Replaces the whole list; ConfirmZoneClickListener later reads this
                            // same field.
                            viewModel.polygon = corners;
                            HichButton hichButton = (HichButton) this.fragment.findCachedViewById(R.id.btnSelectZone);
                            // The button is enabled only after a complete ring has been stored.
                            hichButton.setEnabled(true);
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
