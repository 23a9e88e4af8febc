/*
 * Orders map entries whose values are ExploreViewModel.ClusteredMarkerModel by their distance from
 * a fixed origin, nearest first, with distances computed by DistanceCalculator.
 */
package explore.observer;

import app.map.geo.Coordinate;
import app.client.main.presentation.common.util.DistanceCalculator;

import ir.elrara.app.presentation.ui.explore.viewmodel.ExploreViewModel;

import java.util.Comparator;
import java.util.Map;

public final class LocationDistanceComparator<T> implements Comparator {
    /**
     * Set once in the constructor; both distances in every comparison are measured from it.
     */
    public final Coordinate origin;

    @Override
    public int compare(Object a, Object b) {
        Map.Entry first = (Map.Entry) a;
        Map.Entry second = (Map.Entry) b;
        // A cluster position is preferred over the marker position
        Coordinate aPosition = ((ExploreViewModel.ClusteredMarkerModel) first.getValue()).cluster;
        if (aPosition == null) {
            aPosition = ((ExploreViewModel.ClusteredMarkerModel) first.getValue()).marker;
        }
        Coordinate bPosition = ((ExploreViewModel.ClusteredMarkerModel) second.getValue()).cluster;
        if (bPosition == null) {
            bPosition = ((ExploreViewModel.ClusteredMarkerModel) second.getValue()).marker;
        }
        DistanceCalculator calculator = DistanceCalculator.INSTANCE;
        Coordinate from = this.origin;
        double da = calculator.distance(from.latitude, from.longitude, aPosition.latitude, aPosition.longitude);
        Coordinate to = this.origin;
        // Double.compare gives a negative result when the first entry is closer, so an ascending
        // sort puts it first; e.g. entries 2 and 5 units away sort 2 then 5, and equal distances
        // compare as 0.
        return Double.compare(da, calculator.distance(to.latitude, to.longitude, bPosition.latitude, bPosition.longitude));
    }

    public LocationDistanceComparator(Coordinate origin) {
        this.origin = origin;
    }
}
