/*
 * Robolectric tests of the district search dialog opened from Explore's search bar, each run
 * against a fresh stub server and a fresh Explore screen from ExploreTest.openExplore. A test
 * types a term into the dialog and then polls with waitFor until the asynchronous results, empty
 * view or retry view appear. It then picks or retries and checks Explore's listings, toolbar and
 * history. The server is started before Explore opens because openExplore waits for listings to
 * arrive, and it is stopped in the @After method.
 */
package ir.elrara.app.district;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.catalog.adapter.ExploreFragment;
import ir.elrara.app.explore.ExploreTest;
import app.district.search2.DistrictSearchDialog;
import app.domain.model2.CatalogModel;
import ir.elrara.app.R;
import ir.elrara.app.data.StubBackend;
import server.StubServer;

import static ir.elrara.app.data.StubBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** District search from Explore's search bar, against the stub server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp")
public class DistrictSearchTest {
    private StubServer server;
    private ExploreFragment explore;


    @Before
    public void openExplore() throws Exception {
        // Started before the cache is cleared and Explore is opened, so the first listing load can
        // reach it.
        server = StubServer.start(StubBackend.port);
        // Clearing before Explore opens keeps the history count in the first test at exactly one.
        ir.elrara.app.data.db.Cache.INSTANCE.clear(RuntimeEnvironment.getApplication());  // the history of earlier tests in this process
        explore = ExploreTest.openExplore();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The listings Explore's list shows. */
    List<CatalogModel> shown() {
        return ExploreTest.shown(explore);
    }

    DistrictSearchDialog openSearch() {
        explore.requireView().findViewById(R.id.searchContainerView).performClick();
        // Runs the main looper's pending work so the fragment transaction started by the click
        // commits; without this, the tag lookup below can return null.
        shadowOf(Looper.getMainLooper()).idle();
        return (DistrictSearchDialog) explore.getChildFragmentManager().findFragmentByTag(DistrictSearchDialog.TAG);
    }

    static RecyclerView results(DistrictSearchDialog dialog) {
        return (RecyclerView) dialog.findView(R.id.zonesRecyclerView);
    }

    @Test
    public void pickedDistrictNarrowsExploreAndShowsAsHistory() throws Exception {
        DistrictSearchDialog dialog = openSearch();
        ((EditText) dialog.findView(R.id.searchEditText)).setText("سعادت");
        // The term has a single matching district, so the list settles at one row.
        waitFor(() -> results(dialog).isShown() && results(dialog).getChildCount() == 1);
        // Selects the only result; nothing is applied until the search button is pressed.
        results(dialog).getChildAt(0).performClick();
        dialog.findView(R.id.searchBtn).performClick();
        // The non-empty check matters: allMatch is true on an empty list, so without it the wait
        // could end before the filtered page arrives.
        waitFor(() -> !shown().isEmpty() && shown().stream().allMatch(c -> "سعادت‌آباد".equals(c.districtName)));
        assertEquals(5, shown().size());

        // A second opening of the dialog; its history list should hold the district applied above.
        DistrictSearchDialog again = openSearch();
        RecyclerView history = (RecyclerView) again.findView(R.id.historyDistrictsRv);
        waitFor(() -> history.isShown() && history.getAdapter().getItemCount() == 1);
        // The back key closes it without applying: the chosen district stays.
        again.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        again.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Waits until the dialog fragment has been removed after the back key's down and up
        // events.
        waitFor(() -> !again.isAdded());
        // The toolbar still names the district picked earlier, so closing with back left the
        // selection in place.
        assertTrue(((TextView) explore.requireView().findViewById(R.id.toolbarZoneNameTextView)).getText().toString().startsWith("سعادت"));
    }

    @Test
    public void termWithoutMatchShowsTheEmptyView() throws Exception {
        DistrictSearchDialog dialog = openSearch();
        ((EditText) dialog.findView(R.id.searchEditText)).setText("قلهک");
        waitFor(() -> dialog.emptyView.isShown());
        // With no match the results list is GONE rather than left empty behind the empty view.
        assertEquals(View.GONE, results(dialog).getVisibility());
    }

    @Test
    public void failedSearchShowsTryAgainThenRetries() throws Exception {
        DistrictSearchDialog dialog = openSearch();
        // Stopped after the dialog is open, so the Explore load succeeds and only the search
        // request fails.
        server.stop();
        ((EditText) dialog.findView(R.id.searchEditText)).setText("ونک");
        waitFor(() -> dialog.findView(R.id.tryAgain).isShown());
        // Restarted on the same port so the retry can reach it; reassigning the field makes @After
        // stop this new instance.
        server = StubServer.start(StubBackend.port);
        dialog.findView(R.id.tryAgainButton).performClick();
        waitFor(() -> results(dialog).isShown() && results(dialog).getChildCount() == 2);  // ونک and پونک
    }
}
