/*
 * Robolectric tests of the start path: the splash fetches the config from a StubServer and then
 * launches MainActivity. They also cover the retry shown while no server runs, the update dialog
 * for a forced version, and MainActivity's bottom navigation. Each test starts its own server, one
 * of them only after the splash is built, and teardown stops it only when one was started.
 */
package ir.elrara.app.start;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.analytics.ConfigHolder;
import app.bookmark.fragment.BookmarkFragment;
import app.catalog.adapter.ExploreFragment;
import app.di.dialog.base.UpdateDialogFragment;
import app.main.fragment.MainFragment;
import app.more.MoreFragment;
import app.visit.catalog.adapter.IxvoNexFragment;
import ir.elrara.app.R;
import ir.elrara.app.presentation.ui.main.activity.view.MainActivity;
import ir.elrara.app.presentation.ui.splash.activity.view.SplashActivity;
import server.StubServer;

import static ir.elrara.app.data.StubBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start path through the app's own classes against the stub server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp")
public class AppStartTest {
    /**
     * Stays null until a test starts a server, which is why the teardown checks it.
     */
    private StubServer server;

    @After
    public void stopServer() {
        if (server != null) server.stop();
        // The property is cleared after every test, including those that did not seed.
        System.clearProperty("stub.seed");
    }


    @Test
    public void splashFetchesConfigThenOpensMain() throws Exception {
        server = StubServer.start(ir.elrara.app.data.StubBackend.port);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // peek leaves the intent queued for getNextStartedActivity on the next line.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(ConfigHolder.config.token);
        // The config is also expected under config_model in the default preferences.
        assertNotNull(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("config_model", null));
    }

    @Test
    public void serverDownShowsRetryThenRetryReachesMain() throws Exception {
        // Built before any server is started, so the splash's config request cannot reach the
        // stub.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View retry = splash.findViewById(R.id.tryAgainButton);
        // The test goes on once the retry button is displayed, and the error text must not be
        // empty.
        waitFor(() -> retry.isShown());
        assertTrue(((TextView) splash.findViewById(R.id.errorMessageTextView)).getText().length() > 0);
        // The server is started only now, so it is the retry that reaches it.
        server = StubServer.start(ir.elrara.app.data.StubBackend.port);
        retry.performClick();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void forcedUpdateShowsTheUpdateDialog() throws Exception {
        // The seed is changed before the server starts.
        ir.elrara.app.data.StubBackend.useSeed(seed -> seed.getAsJsonObject("config").addProperty("androidVersionCodeIsForce", 20001000));
        server = StubServer.start(ir.elrara.app.data.StubBackend.port);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Fragment splashFragment = splash.getSupportFragmentManager().findFragmentByTag("splash_fragment");
        // The dialog is looked up in the splash fragment's child manager, by the tag the dialog
        // class exposes.
        waitFor(() -> splashFragment.getChildFragmentManager().findFragmentByTag(UpdateDialogFragment.Companion.getTAG()) != null);
        // No activity was started, so the update dialog holds the splash back from Main.
        assertEquals(null, shadowOf(splash).peekNextStartedActivity());
    }

    @Test
    public void mainShowsFourTabsAndSwitches() throws Exception {
        server = StubServer.start(ir.elrara.app.data.StubBackend.port);
        // Main is built directly, without the splash's intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MainFragment mainFragment = (MainFragment) main.getSupportFragmentManager().findFragmentByTag(MainFragment.TAG);
        BottomNavigationView nav = main.findViewById(R.id.bottomNavigationView);
        assertEquals(4, nav.getMenu().size());
        assertTrue(mainFragment.listener.getCurrentFragment() instanceof ExploreFragment);
        // Items and expected fragments are paired by index, and the last item brings the bar back
        // to the catalogs tab and Explore.
        int[] items = {R.id.mnu_item_bookmarks, R.id.mnu_item_visits, R.id.mnu_item_others, R.id.mnu_item_catalogs};
        Class<?>[] shown = {BookmarkFragment.class, IxvoNexFragment.class, MoreFragment.class, ExploreFragment.class};
        for (int i = 0; i < items.length; i++) {
            nav.setSelectedItemId(items[i]);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(shown[i].isInstance(mainFragment.listener.getCurrentFragment()));
        }
    }
}
