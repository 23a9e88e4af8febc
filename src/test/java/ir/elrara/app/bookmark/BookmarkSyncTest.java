/*
 * Robolectric tests that start the app from the splash screen against the stub server and check
 * that bookmarks and the seen list appear both in the UI and on the server. They also cover a
 * failed shared load whose snackbar retry reloads, the batching of seen ids, and the lists being
 * uploaded on login and cleared on logout. startMain sets the shared fields server, controller and
 * main, and tearDown destroys the activity after each test. The server's own lists are read over
 * plain HTTP with the token held in ConfigHolder.config. The test therefore sees the same state
 * the app wrote.
 */
package ir.elrara.app.bookmark;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.analytics.ConfigHolder;
import app.analytics.events.EventBus;
import app.analytics.events.WishlistSyncEvent;
import app.bookmark.fragment.BookmarkFragment;
import app.telviro.main.ui.TelviroDialog;
import ir.elrara.app.presentation.common.view.HichButton;
import app.catalog.adapter.CatalogListAdapter;
import app.core.common.LoadState;
import app.domain.model2.AppScreen;
import app.domain.model2.CatalogModel;
import app.main.fragment.MainFragment;
import app.model.Activation;
import app.model.Result;
import app.user.session.UserSession;
import app.usecase.ActivateUserUseCase;
import app.usecase.GetActivationCodeUseCase;
import ir.elrara.app.BuildConfig;
import ir.elrara.app.R;
import ir.elrara.app.data.StubBackend;
import ir.elrara.app.data.api.datasource.CloudUserDataSource;
import ir.elrara.app.data.api.datasource.UserDataSourceFactory;
import ir.elrara.app.data.api.repository.CloudUserRepositoryImpl;
import ir.elrara.app.presentation.ui.main.activity.view.MainActivity;
import ir.elrara.app.presentation.ui.main.activity.viewmodel.SharedViewModel;
import ir.elrara.app.presentation.ui.splash.activity.view.SplashActivity;
import server.StubServer;

import static ir.elrara.app.data.StubBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Bookmarks and seen lists and the shared user-data sync from the start, against the stub server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp")
public class BookmarkSyncTest {
    /**
     * Set only by startMain. The failed-load test never assigns it, and the login test reads the
     * issued activation code through it.
     */
    private StubServer server;
    /**
     * Kept so that tearDown can destroy the activity and the removal test can take it through
     * pause, stop, saved state and resume.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @After
    public void tearDown() {
        // The controller stays null when a test fails before the main activity is built, so the
        // check keeps teardown from hiding that failure behind a NullPointerException.
        if (controller != null) controller.pause().stop().destroy();  // its event handlers go with it
    }


    /** Splash (config and token) -> main with the Explore list loaded. */
    private void startMain() throws Exception {
        server = StubBackend.INSTANCE.start();  // shared by the test classes, left running
        ConfigHolder.config = null;  // a new guest: the splash fetches a fresh token
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash starts the main screen only after its network calls answer, hence the
        // polling. peek leaves the intent in place, so the next line can still take it.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // The main activity is built with the very intent the splash started, so whatever the
        // splash put in it reaches MainActivity.
        controller = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        main = controller.get();
        // Ready means at least ten listings are loaded, since the batching test indexes listings 0
        // to 9, and more than one child is laid out, so a card exists to tap.
        waitFor(() -> listings().size() >= 10 && explore().getChildCount() > 1);
    }

    private RecyclerView explore() { return main.findViewById(R.id.exploreRecyclerView); }
    private CatalogListAdapter exploreAdapter() { return (CatalogListAdapter) explore().getAdapter(); }
    /** The listings of the Explore list (banners left out). */
    private List<CatalogModel> listings() {
        List<CatalogModel> out = new java.util.ArrayList<>();
        // catalogList holds listings and other items side by side. The instanceof filter keeps
        // only the listings, in adapter order.
        for (Object o : exploreAdapter().catalogList) if (o instanceof CatalogModel) out.add((CatalogModel) o);
        return out;
    }

    /** Taps the bookmark icon on the card of the first listing. */
    private CatalogModel bookmarkFirstCard() {
        CatalogModel first = listings().get(0);
        // Adapter positions count the banners too, so the card is found by the listing's index in
        // the full catalogList, not its index in listings().
        explore().findViewHolderForAdapterPosition(exploreAdapter().catalogList.indexOf(first)).itemView.findViewById(R.id.bookmarkFab).performClick();
        return first;
    }

    private SharedViewModel shared() { return MainActivity.getSharedViewModel(main); }
    private RecyclerView bookmarksList() { return main.findViewById(R.id.bookmarksOrSeenRecyclerView); }

    /**
     * Selecting the item and then idling the main looper lets the tab's fragment transaction run
     * before the caller looks up its views.
     */
    private void showTab(int item) {
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The ids of the server's wish or seen list for a token. */
    static String serverList(String type, String token) throws Exception {
        // The URL uses BuildConfig.SERVER_URL, so it reaches the same stub the app talks to. type
        // is "wish" or "seen", and the raw body comes back for callers to search with contains.
        HttpURLConnection c = (HttpURLConnection) new URL(BuildConfig.SERVER_URL + "rest/v3/catalogs/users/wishlist/" + type).openConnection();
        c.setRequestProperty("Authorization", "Bearer " + token);
        try (InputStream in = c.getInputStream()) { return new String(in.readAllBytes(), StandardCharsets.UTF_8); }
    }

    /**
     * Reads the token at call time, so after ConfigHolder.config is replaced on login it queries
     * the new user's list.
     */
    private String serverList(String type) throws Exception { return serverList(type, ConfigHolder.config.token); }

    @Test
    public void bookmarkOnExploreShowsOnBookmarksTabAndServer() throws Exception {
        startMain();
        CatalogModel first = bookmarkFirstCard();
        showTab(R.id.mnu_item_bookmarks);
        // The guest token is fresh from startMain, so the one bookmark made here is the only card
        // expected.
        waitFor(() -> bookmarksList().getChildCount() == 1);
        assertEquals(first.districtName, ((TextView) bookmarksList().getChildAt(0).findViewById(R.id.mainZoneTv)).getText().toString());
        assertEquals(main.getString(R.string.mortgage_prefix), ((TextView) bookmarksList().getChildAt(0).findViewById(R.id.catalogMortgagesAmountPrefixTextView)).getText().toString());
        assertTrue(((HichButton) main.findViewById(R.id.seenCatalogsRadio)).hasStyle(4));  // drawn as not selected
        waitFor(() -> serverListHas("wish", first.id));  // the bookmark request is sent on its own thread
    }

    @Test
    public void removeBookmarkOnlyAfterConfirm() throws Exception {
        startMain();
        String id = bookmarkFirstCard().id;
        showTab(R.id.mnu_item_bookmarks);
        // Waiting for the server as well makes sure the later check that nothing was removed is
        // not just an upload that had not arrived yet.
        waitFor(() -> bookmarksList().getChildCount() == 1 && serverListHas("wish", id));
        // After showTab the current fragment of the main fragment's listener is the bookmarks
        // screen, whose child fragment manager hosts the dialogs below.
        BookmarkFragment bookmarks = (BookmarkFragment) mainFragment().listener.getCurrentFragment();
        bookmarksList().getChildAt(0).findViewById(R.id.telviRoBtn).performClick();  // the card's visit button, then back
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment visit = (DialogFragment) bookmarks.getChildFragmentManager().findFragmentByTag(TelviroDialog.TAG);
        visit.requireDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        // The visit dialog must be gone, so that the only child fragment after the next tap, read
        // with get(0), is the confirm dialog.
        assertTrue(bookmarks.getChildFragmentManager().getFragments().isEmpty());
        bookmarksList().getChildAt(0).findViewById(R.id.bookmarkFab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment confirm = (DialogFragment) bookmarks.getChildFragmentManager().getFragments().get(0);
        // The confirm dialog is open but not answered, so the id must still be on the server.
        assertTrue(serverList("wish").contains(id));  // nothing removed before the confirm
        Bundle state = new Bundle();
        controller.pause().stop().saveInstanceState(state).start().resume();  // to the background and back, the dialog open
        Parcel.obtain().writeBundle(state);  // kept as the system keeps it
        // The positive button is tapped on the same dialog after the background and foreground
        // cycle, which checks that the confirm still works once state was saved.
        confirm.requireView().findViewById(R.id.dialogConfirmPositiveBtn).performClick();
        // Both conditions together: the empty-list view is shown, and the server no longer lists
        // the id.
        waitFor(() -> main.findViewById(R.id.emptyBookmarkList).isShown() && !serverListHas("wish", id));
    }

    /**
     * BooleanSupplier lambdas cannot throw checked exceptions, so IO failures are rethrown
     * unchecked and fail waitFor at once instead of reading as false.
     */
    private boolean serverListHas(String type, String id) {
        try { return serverList(type).contains(id); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * The main fragment is looked up by its tag in the activity's support fragment manager.
     */
    private MainFragment mainFragment() {
        return (MainFragment) main.getSupportFragmentManager().findFragmentByTag(MainFragment.TAG);
    }

    @Test
    public void failedLoadShowsSnackbarWhoseRetryReloads() throws Exception {
        // The returned server is not kept, since this test never needs an activation code.
        StubBackend.INSTANCE.start();
        ConfigHolder.config = null;  // no token yet: the server refuses the shared loads
        // Built without a splash intent, so the main screen starts with no token and its shared
        // loads fail.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // Waits for the snackbar's action view to exist and for the bookmarks status to reach
        // ERROR, so the retry is tapped only once the failure is shown.
        waitFor(() -> main.findViewById(com.google.android.material.R.id.snackbar_action) != null
                && shared().bookmarksStatus.getValue().state == LoadState.ERROR);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);  // the config (token) is in
        // Tapped only after the splash has stored a config, so the retried loads carry a token.
        main.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        // One retry tap must bring both the bookmarks and the seen list to SUCCESS.
        waitFor(() -> shared().bookmarksStatus.getValue().state == LoadState.SUCCESS
                && shared().seenStatus.getValue().state == LoadState.SUCCESS);
    }

    @Test
    public void openedListingShowsInTheSeenList() throws Exception {
        startMain();
        CatalogModel first = listings().get(0);
        // A tap on the whole card, not its bookmark icon, opens the listing, and opening it is
        // what records it as seen.
        explore().findViewHolderForAdapterPosition(exploreAdapter().catalogList.indexOf(first)).itemView.performClick();
        waitFor(() -> serverListHas("seen", first.id));
        showTab(R.id.mnu_item_bookmarks);
        // The bookmarks tab shows bookmarks first, and the radio switches it to the seen list.
        main.findViewById(R.id.seenCatalogsRadio).performClick();
        waitFor(() -> bookmarksList().getChildCount() == 1);
        assertEquals(first.districtName, ((TextView) bookmarksList().getChildAt(0).findViewById(R.id.mainZoneTv)).getText().toString());
    }

    @Test
    public void seenIdsGoToTheServerInBatches() throws Exception {
        startMain();
        List<CatalogModel> list = listings();
        explore().smoothScrollToPosition(4);  // the card on top when the scroll stops is queued; the first batch goes at once
        // anyMatch, because which of the listings ends on top when the scroll stops is not fixed.
        waitFor(() -> list.stream().anyMatch(c -> serverListHas("seen", c.id)));
        // then ids wait for the tenth (or the minute)
        for (int i = 0; i < 9; i++) shared().queueSeenCatalog(list.get(i).id, AppScreen.SIMILAR_CATALOG);
        // The sleep lets background threads run before the looper is idled, so a batch sent too
        // early would already show on the server.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        String ninth = list.get(8).id;
        // Indexes 0 to 8 are nine queued ids, and the ninth, index 8, must not yet be on the
        // server.
        assertFalse(serverListHas("seen", ninth));
        // The tenth id, index 9, fills the batch, after which the ninth appears.
        shared().queueSeenCatalog(list.get(9).id, AppScreen.SIMILAR_CATALOG);
        waitFor(() -> serverListHas("seen", ninth));
    }

    @Test
    public void loginUploadsLocalListsAndLogoutResetsThem() throws Exception {
        startMain();
        CatalogModel first = listings().get(0);
        // Bookmarks through the view model directly, as the guest, without touching a card.
        shared().toggleBookmark(first, AppScreen.EXPLORE_LIST);
        waitFor(() -> serverListHas("wish", first.id));
        // log in as the activation success does: a user token in the config, user_info, then the event
        String mobile = "09125550000";
        // The repository runs on StubBackend's web service factory, so activation goes to the same
        // stub as the app.
        CloudUserRepositoryImpl users = new CloudUserRepositoryImpl(new UserDataSourceFactory(new CloudUserDataSource(StubBackend.INSTANCE.getFactory())));
        String anon = ConfigHolder.config.token;
        // Only asks the stub to issue a code for the number. The result matters only in that the
        // request completes.
        StubBackend.INSTANCE.<Result<?>>first(new GetActivationCodeUseCase(users).createFlow(new GetActivationCodeUseCase.Inputs(mobile, anon)));
        java.util.HashMap<String, Object> form = new java.util.HashMap<>();
        form.put("mobile_number", mobile);
        // codeFor reads the code the stub issued in the previous request, so that request must
        // come first.
        form.put("activation_code", server.codeFor(mobile));
        Result.Success<?> ok = StubBackend.INSTANCE.first(new ActivateUserUseCase(users).createFlow(new ActivateUserUseCase.Inputs(form, anon)));
        String userToken = ((Activation) ok.data).accessToken;
        // The new user's list must not yet hold the guest's bookmark, which shows that the login
        // sync is what puts it there.
        assertFalse(serverList("wish", userToken).contains(first.id));
        // From here serverList(type) and the app's requests use the user token.
        ConfigHolder.config = ConfigHolder.config.copy(userToken);
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(main).edit()
                .putString("user_info", "{\"mobile_number\":\"" + mobile + "\",\"token\":\"" + userToken + "\"}").commit();
        // Posting the event after both the token and user_info are in place is what starts the
        // upload of the local lists.
        EventBus.INSTANCE.post(new WishlistSyncEvent("reload_user_data"));
        waitFor(() -> serverListHas("wish", first.id));
        // Reloads from the server, so the non-empty list below comes from the user's account.
        shared().loadBookmarks();
        waitFor(() -> shared().bookmarksStatus.getValue().state == LoadState.SUCCESS && !shared().bookmarks.getValue().isEmpty());
        UserSession.clearUserData();  // logout
        // Idling delivers the cleared values before the LiveData values are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shared().bookmarks.getValue().isEmpty());
        assertTrue(shared().seenCatalogs.getValue().isEmpty());
    }
}
