/*
 * Moves the catalog's map marker once its details load successfully. The position is taken from
 * the model's geoPositions: the exact point if present, otherwise the dummy point. Nothing moves
 * if neither exists, or if the load did not succeed.
 */
package app.catalog.details;

import app.catalog.details2.CatalogHelpers;
import app.core.common.LoadResult;
import app.core.common.LoadState;
import app.domain.model2.CustomerCatalogModel;
import app.domain.model2.GeoPositionsModel;
import app.domain.model2.PointModel;

import androidx.lifecycle.Observer;

public final class DetailsObserver<T> implements Observer {
    public final CatalogDetailsFragment fragment;

    public DetailsObserver(CatalogDetailsFragment catalogDetailsFragment) {
        this.fragment = catalogDetailsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        LoadResult loadResult2 = (LoadResult) obj;
        // The emitted LoadResult must be non-null, because its state is read directly; results
        // that are not SUCCESS are ignored.
        if (loadResult2.state == LoadState.SUCCESS) {
            CustomerCatalogModel customerCatalogModel = (CustomerCatalogModel) loadResult2.data;
            GeoPositionsModel geoPositions;
            PointModel point;
            // Prefer the exact point, fall back to the dummy one
            if (customerCatalogModel == null || (geoPositions = customerCatalogModel.geoPositions) == null || (point = geoPositions.point) == null) {
                // The fallback is reached when the model, its geoPositions or the exact point is
                // null. For example, a null point with a dummyPoint set uses the dummyPoint, and a
                // null geoPositions gives no point at all.
                if (customerCatalogModel != null) {
                    GeoPositionsModel fallbackPositions = customerCatalogModel.geoPositions;
                    if (fallbackPositions != null) {
                        point = fallbackPositions.dummyPoint;
                    } else {
                        point = null;
                    }
                } else {
                    point = null;
                }
            }
            // With no usable point the map is left where it was.
            if (point != null) {
                CatalogHelpers.relocateCatalogLocationOnMap(this.fragment, point);
            }
        }
    }
}
