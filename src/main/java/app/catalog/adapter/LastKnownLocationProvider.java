/*
 * Moves the explore map to the device location when invoked. It checks the last known fix of each
 * enabled provider from the map manager's location manager; if one exists, its coordinate goes
 * straight to MoveToLocationAction. Otherwise it asks the gps, network and passive providers for
 * one update each, all routed through a single LocationUpdateListener. The return value is the
 * coordinate used at once, or null when the move waits for an update.
 */
package app.catalog.adapter;

import android.location.Location;

import app.map.LocationUpdateListener;
import app.map.ResourceLoader;
import app.map.geo.Coordinate;
import app.map.mapbox.MapboxMapView;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class LastKnownLocationProvider extends Lambda implements Function0 {
    public LastKnownLocationProvider(ExploreFragment exploreFragment) {
        super(0);
        this.fragment = exploreFragment;
    }

    @Override
    public Object invoke() {
        MapboxMapView mapManager = this.fragment.getMapManager();
        MoveToLocationAction moveToLocationAction = new MoveToLocationAction(this);
        ResourceLoader resourceLoader = mapManager.resourceLoader;
        List<String> providers = resourceLoader.locationManager.getProviders(true);
        Intrinsics.checkNotNullExpressionValue(providers, "locationManager.getProviders(true)");
        Iterator<String> it = providers.iterator();
        // Pick the most accurate last known fix among the enabled providers.
        Location bestLocation = null;
        while (it.hasNext()) {
            Location lastKnownLocation = resourceLoader.locationManager.getLastKnownLocation(it.next());
            // A lower getAccuracy means a tighter radius, so of fixes at 50 m and 20 m the 20 m
            // one is kept. Providers with no last fix return null and are skipped.
            if (lastKnownLocation != null && (bestLocation == null || lastKnownLocation.getAccuracy() < bestLocation.getAccuracy())) {
                bestLocation = lastKnownLocation;
            }
        }
        Coordinate coordinate = bestLocation != null ? new Coordinate(bestLocation.getLatitude(), bestLocation.getLongitude()) : null;
        if (coordinate != null) {
            moveToLocationAction.invoke(coordinate);
        } else {
            // One flag and one listener are shared by all three requests, so each reply reaches
            // the same handler and the same state.
            Ref.BooleanRef handled = new Ref.BooleanRef();
            handled.element = false;
            LocationUpdateListener locationUpdateListener = new LocationUpdateListener(handled, moveToLocationAction);
            // With a null Looper, the callbacks arrive on the calling thread's looper.
            resourceLoader.locationManager.requestSingleUpdate("gps", locationUpdateListener, null);
            resourceLoader.locationManager.requestSingleUpdate("network", locationUpdateListener, null);
            resourceLoader.locationManager.requestSingleUpdate("passive", locationUpdateListener, null);
        }
        return coordinate;
    }

    public final ExploreFragment fragment;
}
