/*
 * Robolectric tests that open the app from the splash screen with a link or push intent and check
 * where the main screen lands. open builds the splash with the intent, follows its started intent
 * into MainActivity, and returns the main fragment. The listener's current fragment or a child
 * fragment tag then shows the routed screen. Short links need a server round trip, so those tests
 * poll. The analytics checks read the logged events, which belong to the process and so include
 * earlier tests' events.
 */
package ir.elrara.app.deeplink;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import com.google.android.gms.measurement.AppMeasurementInstallReferrerReceiver;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.yandex.metrica.YandexMetrica;

import app.bookmark.fragment.BookmarkFragment;
import app.catalog.adapter.ExploreFragment;
import app.catalog.details.CatalogDetailsFragment;
import app.catalog.details2.k1;
import app.main.fragment.MainFragment;
import app.more.MoreFragment;
import app.ui.savesearch.wizard.SaveSearchWizardDialogFragment;
import app.visit.catalog.adapter.IxvoNexFragment;
import ir.dorravo.sdk.MetrixReferrerReceiver;
import ir.elrara.app.data.StubBackend;
import ir.elrara.app.presentation.ui.main.activity.view.MainActivity;
import ir.elrara.app.presentation.ui.splash.activity.view.SplashActivity;

import static ir.elrara.app.data.StubBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Deep links and short links, push open, attribution and analytics, from the start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp")
public class DeepLinkTest {
    /**
     * The listing id that the catalog links and the push test route to.
     */
    private static final String LISTING = "c0a8e001-03eb-4b2c-9d3e-0000000003eb";

    /** Starts the splash with the intent, follows it to the main screen and returns the main fragment. */
    private MainFragment open(Intent intent) throws Exception {
        StubBackend.INSTANCE.start();  // shared by the test classes, left running
        // The link intent goes to the splash, which passes it on to the main screen it starts.
        ActivityController<SplashActivity> started = Robolectric.buildActivity(SplashActivity.class, intent).setup();
        SplashActivity splash = started.get();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // left alive: destroying it with the Visits tab's login wizard up throws (LoginWizardDialog.onDismiss)
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        started.pause().stop().destroy();  // the finished splash ends, as Android ends it
        // The half second of looper time lets MainActivity route the link before the main fragment
        // is returned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return (MainFragment) main.getSupportFragmentManager().findFragmentByTag(MainFragment.TAG);
    }

    private static Intent link(String path) {
        // Only the path after the host decides the route.
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/" + path));
    }

    private static String detailsShown(MainFragment main) {
        Fragment f = main.getChildFragmentManager().findFragmentByTag(CatalogDetailsFragment.TAG);
        // Null when no details screen is open, otherwise the id its view model loaded. This serves
        // as both the presence check and the id check.
        return f == null ? null : ((CatalogDetailsFragment) f).getCatalogDetailsViewModel().catalogId;
    }

    @Test
    public void catalogLinkOpensItsDetails() throws Exception {
        MainFragment main = open(link("catalog/" + LISTING));
        assertEquals(LISTING, detailsShown(main));
    }

    @Test
    public void tabAndWizardLinksOpenTheirScreens() throws Exception {
        String[] links = {"favorites", "visits", "visit-feedback", "more"};
        Class<?>[] tabs = {BookmarkFragment.class, IxvoNexFragment.class, IxvoNexFragment.class, MoreFragment.class};
        // The arrays are paired by index, so the link at index i must open the tab class at index
        // i. Both visit links land on the same fragment class, and each link is opened through a
        // fresh splash and main screen.
        for (int i = 0; i < links.length; i++) assertTrue(links[i], tabs[i].isInstance(open(link(links[i])).listener.getCurrentFragment()));
        // A saved-search link with an id opens the wizard dialog in the main fragment's children.
        MainFragment main = open(link("savedsearch/any"));
        assertNotNull(main.getChildFragmentManager().findFragmentByTag(SaveSearchWizardDialogFragment.TAG));
    }

    @Test
    public void savedSearchLinkWithoutIdOpensTheWizard() throws Exception {  // a link with no search id
        MainFragment main = open(link("savedsearch"));
        assertNotNull(main.getChildFragmentManager().findFragmentByTag(SaveSearchWizardDialogFragment.TAG));
    }

    @Test
    public void backFromALinkedTabGoesToExplore() throws Exception {  // back on a tab's first screen
        MainFragment main = open(link("favorites"));
        // Back is pressed on the tab the link opened, which is that tab's first screen.
        main.requireActivity().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.listener.getCurrentFragment() instanceof ExploreFragment);
        // Back must move to Explore without finishing the activity.
        assertTrue(!main.requireActivity().isFinishing());
    }

    @Test
    public void shortLinkResolvesThroughTheServerThenRoutes() throws Exception {
        MainFragment main = open(link("s/k7Qa"));
        // The short code must first be resolved through the server, so the details screen appears
        // only after that answer.
        waitFor(() -> detailsShown(main) != null);
        assertEquals("c0a8e001-03e9-4b2c-9d3e-0000000003e9", detailsShown(main));
    }

    @Test
    public void unknownShortLinkStaysOnMain() throws Exception {
        MainFragment main = open(link("s/nope"));
        FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication());
        waitFor(() -> {  // HTTP errors are reported (from the network thread), once the answer is in
            boolean reported = false;
            synchronized (firebase.b) {
                for (int i = 0; i < firebase.b.names.size(); i++) reported |= firebase.b.names.get(i).equals("server_response")
                        && String.valueOf(firebase.b.params.get(i).getString("url")).endsWith("long_url/nope") && "404".equals(firebase.b.params.get(i).getString("response_code"));
            }
            return reported;
        });
        // After the 404 is reported, two more seconds of looper time give any late routing a
        // chance to happen before the test asserts that none did.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(detailsShown(main));
        assertTrue(main.listener.getCurrentFragment() instanceof ExploreFragment);
    }

    @Test
    public void openedPushRoutesItsLaunchUrl() throws Exception {
        assertTrue(k1.openNotification("https://app.example/catalog/" + LISTING));
        // The next activity the application started must be the splash, with
        // FLAG_ACTIVITY_NEW_TASK, as the next two asserts check.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The push's intent is fed to a new splash, which must route to the same listing.
        assertEquals(LISTING, detailsShown(open(started)));
    }

    @Test
    public void pushedShortLinkOpensItsListingOverTheMainScreen() throws Exception {  // the splash the push starts resolves it
        // A main screen is already up on the bookmarks tab before the push arrives.
        open(link("favorites"));
        assertTrue(k1.openNotification("https://app.example/s/k7Qa"));
        MainFragment main = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        waitFor(() -> detailsShown(main) != null);
        assertEquals("c0a8e001-03e9-4b2c-9d3e-0000000003e9", detailsShown(main));
    }

    @Test
    public void referrerAndEventsReachTheAnalytics() throws Exception {
        Intent referrer = new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "utm_source=test");
        // Setting the package limits the broadcast to the app's own receivers.
        referrer.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        RuntimeEnvironment.getApplication().sendBroadcast(referrer);
        // Idling delivers the broadcast, after which both receivers must have kept the referrer
        // string.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("utm_source=test", AppMeasurementInstallReferrerReceiver.lastReferrer);
        assertEquals("utm_source=test", MetrixReferrerReceiver.lastReferrer);
        FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication());
        int before = firebase.b.names.size();  // the log is the process's: earlier tests' events stand before this
        open(link("favorites"));
        boolean logged = false;
        // Only events logged after the link was opened count, and one of them must be a deeplink
        // event whose action is Bookmarks.
        for (int i = before; i < firebase.b.names.size(); i++)
            logged |= firebase.b.names.get(i).equals("deeplink") && "Bookmarks".equals(firebase.b.params.get(i).getString("action"));
        assertTrue(logged);
        assertTrue(YandexMetrica.eventNames.contains("deeplink"));
        assertTrue(firebase.b.names.contains("screen_view"));
    }
}
