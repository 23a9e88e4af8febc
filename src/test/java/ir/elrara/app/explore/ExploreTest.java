/*
 * Robolectric tests of Explore's list and map modes, run against the stub server on
 * StubBackend.port. explore() reaches Explore the way the app starts: it sets up SplashActivity,
 * waits until the splash queues its next activity, and builds MainActivity from that intent. The
 * shared openExplore() builds MainActivity directly and waits until listings show. The helpers
 * read the list adapter's catalogList and count only CatalogModel entries, because banners sit
 * among them. Tests cover paging, the banner link, map markers and a cluster tap, the
 * current-location button, empty states and retry. @After tears down whatever a test created.
 */
package ir.elrara.app.explore;

import android.Manifest;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonArray;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Point;
import java.util.ArrayList;
import java.util.List;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import app.catalog.adapter.CatalogListAdapter;
import app.catalog.adapter.ExploreFragment;
import app.domain.model2.BannerModel;
import app.domain.model2.CatalogModel;
import app.explore.map.MarkerClusterHelper;
import app.main.fragment.MainFragment;
import app.map.geo.Coordinate;
import ir.elrara.app.R;
import ir.elrara.app.data.StubBackend;
import ir.elrara.app.presentation.ui.explore.viewmodel.ExploreViewModel;
import ir.elrara.app.presentation.ui.main.activity.view.MainActivity;
import ir.elrara.app.presentation.ui.splash.activity.view.SplashActivity;
import server.StubServer;
import static ir.elrara.app.data.StubBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Explore (list and map) through the app's fragment against the stub server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp")
public class ExploreTest {
    private StubServer server;
    /**
     * Set only by explore(), so tests that use openExplore leave it null.
     */
    private ActivityController<MainActivity> main;

    @After
    public void stop() {
        // Both fields can be null if a test failed before explore() assigned them, hence the
        // checks.
        if (main != null) main.destroy();
        if (server != null) server.stop();
    }


    static void idle(long ms) throws InterruptedException {
        // Advances the main looper's clock by the given time, running tasks that fall due in it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        // A short real sleep gives work on other threads some wall-clock time, which the looper
        // clock alone does not advance.
        Thread.sleep(20);
    }

    /** The start as the host does it: splash (config and feature bits from the stub), then the main screen's Explore tab. */
    ExploreFragment explore() throws Exception {
        return explore(true);
    }

    ExploreFragment explore(boolean serverStaysUp) throws Exception {
        server = StubServer.start(StubBackend.port);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits until the splash, having finished its startup work against the stub, has asked to
        // start the next activity.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // With serverStaysUp false the splash still succeeds, but the server is down before the
        // main screen's first Explore load, so that load fails.
        if (!serverStaysUp) server.stop();
        // The intent the splash started is handed to MainActivity, so the main screen receives
        // whatever the splash put in it.
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        // Lets the main fragment and its tabs attach before they are looked up.
        idle(100);
        MainFragment mainFragment = (MainFragment) main.get().getSupportFragmentManager().findFragmentByTag(MainFragment.TAG);
        // The current tab is cast to ExploreFragment, so Explore must be the tab the main screen
        // opens on.
        return (ExploreFragment) mainFragment.listener.getCurrentFragment();
    }

    /** The main screen opened with the config already held, as after the splash; its Explore tab once it lists listings. */
    public static ExploreFragment openExplore() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ExploreFragment explore = (ExploreFragment) ((MainFragment) main.getSupportFragmentManager().findFragmentByTag(MainFragment.TAG)).listener.getCurrentFragment();
        // Returns only once Explore's list holds at least one listing.
        waitFor(() -> !shown(explore).isEmpty());
        return explore;
    }

    /** The listings Explore's list shows. */
    public static List<CatalogModel> shown(ExploreFragment explore) {
        List<CatalogModel> shown = new ArrayList<>();
        // Skips non-listing entries such as banners.
        for (Object item : explore.catalogAdapter.catalogList) if (item instanceof CatalogModel) shown.add((CatalogModel) item);
        return shown;
    }

    static long listings(RecyclerView list) {
        // Counts listings the same way as shown(), but straight from a RecyclerView's adapter.
        return ((CatalogListAdapter) list.getAdapter()).catalogList.stream().filter(o -> o instanceof CatalogModel).count();
    }

    static void tap(View view, PointF at) {
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, make a single tap for the view's click
        // and map gesture handling.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.x, at.y, 0));
    }

    @Test
    public void listShowsListingsAndScrollingLoadsTheNextPage() throws Exception {
        ExploreFragment explore = explore();
        RecyclerView list = explore.requireView().findViewById(R.id.exploreRecyclerView);
        // The first page holds ten listings.
        waitFor(() -> listings(list) == 10);
        // The dynamic-content banner sits between the listings; a tap opens its link.
        List<Object> items = ((CatalogListAdapter) list.getAdapter()).catalogList;
        // Index of the first banner in the list; get() throws if the page has none.
        int banner = items.indexOf(items.stream().filter(o -> o instanceof BannerModel).findFirst().get());
        list.scrollToPosition(banner);
        // Lets the list lay out the scrolled-to row; findViewHolderForAdapterPosition returns null
        // for a row that is not laid out.
        idle(500);
        list.findViewHolderForAdapterPosition(banner).itemView.performClick();
        // The click starts an activity whose data string is the banner's targetUrl.
        assertEquals(((BannerModel) items.get(banner)).targetUrl, shadowOf(explore.requireActivity()).getNextStartedActivity().getDataString());
        // Scrolling to the last item triggers the next page, bringing the count from 10 to 20.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> listings(list) == 20);
    }

    @Test
    public void mapShowsMarkersOfTheRegionAndAMarkerTapShowsItsCard() throws Exception {
        ExploreFragment explore = explore();
        View switcher = explore.requireView().findViewById(R.id.btnExploreTypeSwitcher);
        switcher.performClick();
        // Waits for the map's cluster source to be created and filled with at least one feature.
        waitFor(() -> MarkerClusterHelper.clusterSource != null && !MarkerClusterHelper.clusterSource.features().isEmpty());
        // Markers only for the listings inside the visible region around the default camera (Punak, west, is outside).
        View map = explore.getMapManager().getMapView();
        // The screen's top-left corner converted to a coordinate gives the west edge of the
        // visible region.
        Coordinate west = explore.getMapManager().fromScreenLocation(new PointF(0, 0));
        List<Feature> markers = MarkerClusterHelper.clusterSource.features();
        assertTrue(markers.stream().allMatch(f -> ((Point) f.geometry()).longitude() >= west.longitude));
        // The fixed bound of 51.34 checks directly that the listing west of the default view got
        // no marker.
        assertTrue(markers.stream().noneMatch(f -> ((Point) f.geometry()).longitude() < 51.34));
        // Narmak's four listings are drawn as one cluster; a tap on it shows the slider with a Narmak card first.
        PointF narmak = explore.getMapManager().coordinateToScreen(new Coordinate(35.7454, 51.504));
        // A 20-pixel square centred on Narmak's screen point, used to query the rendered cluster
        // layers.
        RectF around = new RectF(narmak.x - 10, narmak.y - 10, narmak.x + 10, narmak.y + 10);
        // The first feature found there is the cluster, and its point_count is 4.
        assertEquals(4, MarkerClusterHelper.mapInstance.queryRenderedFeatures(around, MarkerClusterHelper.clusterLayers, null)
                .get(0).getNumberProperty("point_count").intValue());
        tap(map, narmak);
        idle(1000);
        RecyclerView slider = explore.requireView().findViewById(R.id.sliderRecyclerView);
        assertTrue(slider.isShown());
        assertTrue(slider.getAdapter().getItemCount() >= 4);
        // The slider's sorted cards start with a Narmak listing.
        assertEquals("نارمک", explore.getExploreViewModel().getSortedCatalogs().getValue().get(0).zoneMainName);
        // The slider keeps the selected marker in step with its card.
        ExploreViewModel model = explore.getExploreViewModel();
        List<CatalogModel> cards = model.getSortedCatalogs().getValue();
        // markersByKey is keyed by listing id, so the first card's marker must be the selected
        // one.
        assertEquals(model.markersByKey.get(cards.get(0).id), model.getSelectedMarker().getValue());
        slider.smoothScrollToPosition(1);
        // Two seconds let the smooth scroll finish before the selected marker is checked.
        idle(2000);
        assertEquals(model.markersByKey.get(cards.get(1).id), model.getSelectedMarker().getValue());
        // The current-location button moves the camera to the device's last known fix.
        shadowOf(explore.requireActivity().getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) explore.requireContext().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(35.7);
        here.setLongitude(51.42);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Enabling the GPS provider and simulating this fix makes it the last known location the
        // button reads.
        shadowOf(locations).simulateLocation(here);
        explore.requireView().findViewById(R.id.btnCurrentLocation).performClick();
        idle(2000);
        // The camera must land on the simulated fix, within 1e-6 degrees.
        assertEquals(35.7, explore.getMapManager().getCameraPosition().coordinate.latitude, 1e-6);
        assertEquals(51.42, explore.getMapManager().getCameraPosition().coordinate.longitude, 1e-6);
        assertEquals(0, MarkerClusterHelper.mapInstance.a().bearing, 0);  // moves keep the map north up
        // And back to the list.
        switcher.performClick();
        idle(500);
        // Switching back hides the map view and shows the list container again.
        assertEquals(View.GONE, explore.requireView().findViewById(R.id.mapView).getVisibility());
        assertEquals(View.VISIBLE, explore.requireView().findViewById(R.id.exploreFrameContainer).getVisibility());
    }

    @Test
    public void emptyResultShowsTheEmptyStates() throws Exception {
        // The seed replaces the listings and visits with empty arrays, so both list and map get
        // nothing.
        StubBackend.useSeed(seed -> {
            seed.add("listings", new JsonArray());
            seed.add("visits", new JsonArray());  // the seeded visits are of the listings removed
        });
        try {
            ExploreFragment explore = explore();
            View emptyList = explore.requireView().findViewById(R.id.placeholderEmptyViewContainer);
            waitFor(() -> emptyList.getVisibility() == View.VISIBLE);
            // The list's empty placeholder shows the empty-zone text.
            assertEquals(explore.getString(R.string.text_empty_zone), ((TextView) explore.requireView().findViewById(R.id.placeholderEmptyTv)).getText().toString());
            explore.requireView().findViewById(R.id.btnExploreTypeSwitcher).performClick();
            View emptyMap = explore.requireView().findViewById(R.id.emptyMapTv);
            waitFor(() -> emptyMap.getVisibility() == View.VISIBLE);
        } finally {
            // Cleared in finally so it is reset even when an assertion above fails.
            System.clearProperty("stub.seed");
        }
    }

    @Test
    public void failedLoadShowsRetryAndRetryLoads() throws Exception {
        // The splash succeeds but Explore's first load fails, since the server is stopped in
        // between.
        ExploreFragment explore = explore(false);
        View retry = explore.requireView().findViewById(R.id.placeholderTryAgainContainer);
        waitFor(() -> retry.getVisibility() == View.VISIBLE);
        server = StubServer.start(StubBackend.port);
        explore.requireView().findViewById(R.id.placeholderTryAgainBtn).performClick();
        RecyclerView list = explore.requireView().findViewById(R.id.exploreRecyclerView);
        // Both conditions are needed: ten listings arrive and the retry placeholder goes away.
        waitFor(() -> listings(list) == 10 && retry.getVisibility() != View.VISIBLE);
        // The map's failed load shows its message.
        server.stop();
        explore.requireView().findViewById(R.id.btnExploreTypeSwitcher).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // The failure toast carries a non-empty message.
        assertTrue(((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.message)).length() > 0);
    }
}
