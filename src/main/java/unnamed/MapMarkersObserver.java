/*
 * Moves the explore fragment's map camera to fit observed lists of coordinates. Kind 0 centres on
 * a single point at the view model's current zoom, or fits several points inside a 60dp margin.
 * Kind 1 fits the whole list, with the padding chosen by list size. Padding is set before each
 * bounds move so that the move takes it into account.
 */
package unnamed;

import androidx.lifecycle.Observer;

import app.analytics.FormatUtils;
import app.catalog.adapter.ExploreFragment;
import app.map.geo.Coordinate;
import app.map.mapbox.MapboxMapView;

import ir.elrara.app.map.MapManager;

import java.util.List;

import v0.l.b.k;

public final class MapMarkersObserver<T> implements Observer {
    /** Selects which camera update this observer applies. */
    public final int kind;
    public final Object target;

    public MapMarkersObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object o) {
        int i = this.kind;
        if (i == 0) {
            List list = (List) o;
            // An empty list matches neither branch, so the camera stays where it is.
            if (list.size() == 1) {
                // Mask 8 leaves the last camera argument at its default.
                MapManager.moveCameraDefaults(((ExploreFragment) this.target).getMapManager(), (Coordinate) list.get(0), ((ExploreFragment) this.target).getExploreViewModel().getCurrentZoom(), 800, false, 8, null);
            } else if (list.size() > 1) {
                // With several points the padding is set first, then moveCameraToBounds fits them
                // all, using the same 800 value as the single-point move.
                MapboxMapView mapManager = ((ExploreFragment) this.target).getMapManager();
                // dpToPx converts 60 density-independent pixels to pixels, so the margin keeps its
                // size on screens of different density.
                int dpToPx = FormatUtils.instance.dpToPx(60);
                mapManager.setCameraPadding(dpToPx, dpToPx, dpToPx, dpToPx);
                MapboxMapView mapManager2 = ((ExploreFragment) this.target).getMapManager();
                k.d(list, "it");
                mapManager2.moveCameraToBounds(list, 800);
            }
        } else if (i == 1) {
            List list = (List) o;
            // Above 30 points the margin is an even 16dp, so 31 points get 16dp on each side. With
            // 30 or fewer the padding is 55, 50, 55 and 20 dp, in the order setCameraPadding takes
            // them.
            if (list.size() > 30) {
                MapboxMapView mapManager3 = ((ExploreFragment) this.target).getMapManager();
                int dpToPx2 = FormatUtils.instance.dpToPx(16);
                mapManager3.setCameraPadding(dpToPx2, dpToPx2, dpToPx2, dpToPx2);
            } else {
                MapboxMapView mapManager4 = ((ExploreFragment) this.target).getMapManager();
                FormatUtils formatUtils = FormatUtils.instance;
                mapManager4.setCameraPadding(formatUtils.dpToPx(55), formatUtils.dpToPx(50), formatUtils.dpToPx(55), formatUtils.dpToPx(20));
            }
            MapboxMapView mapManager5 = ((ExploreFragment) this.target).getMapManager();
            k.d(list, "it");
            // Unlike kind 0, this path does not check the list size before moving the camera.
            mapManager5.moveCameraToBounds(list, 1000);
        } else {
            throw null;
        }
    }
}
