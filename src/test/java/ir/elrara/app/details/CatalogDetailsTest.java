/*
 * Robolectric tests of the listing details screen. It is reached either by tapping a listing on
 * Explore or through a catalog link given to the splash. The server is started per test when its
 * port is free; otherwise the one StubBackend keeps running is reused. withText, tap, text and
 * shown find and press views and fragments in the running UI. logIn writes the session a
 * successful activation leaves, by calling the stub's REST endpoints directly. The tests cover the
 * shown fields, similar listings, reloading, the gallery, sharing, the contract request, the
 * mortgage-rent bar and the error with retry.
 */
package ir.elrara.app.details;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.analytics.ConfigHolder;
import app.catalog.adapter.ExploreFragment;
import app.catalog.details.CatalogDetailsFragment;
import app.catalog.details.FullScreenGalleryDialog;
import app.catalog.details.SuccessDialogFragment;
import app.core.common.LoadState;
import app.core.ui.base.ConfirmDialogFragment;
import app.main.fragment.MainFragment;
import ir.elrara.app.BuildConfig;
import ir.elrara.app.R;
import ir.elrara.app.data.StubBackend;
import ir.elrara.app.presentation.ui.login.wizard.hilt.LoginWizardDialog;
import ir.elrara.app.presentation.ui.main.activity.view.MainActivity;
import ir.elrara.app.presentation.ui.splash.activity.view.SplashActivity;
import server.StubServer;

import static ir.elrara.app.data.StubBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Listing details, its gallery, contract request and share, opened from Explore. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp")
public class CatalogDetailsTest {
    private StubServer server;
    private boolean ownServer;
    private MainActivity main;

    @Before
    public void startServer() {
        try {
            // Starting on StubBackend's port fails with UncheckedIOException when another server
            // already holds it.
            server = StubServer.start(StubBackend.port);
            ownServer = true;
        } catch (UncheckedIOException busy) {  // the data tests keep StubBackend's server up for the whole run
            server = StubBackend.INSTANCE.start();
        }
    }

    @After
    public void stopServer() {
        // A shared server stays up for the other test classes.
        if (ownServer) server.stop();
    }


    /**
     * Depth-first search for the first shown TextView whose text equals the given text. It returns
     * null when none matches.
     */
    static View withText(View v, String text) {
        if (v.isShown() && v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = withText(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    static void tap(View v) {  // the nearest clickable view under the finger takes the click
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }

    /**
     * Reads a TextView by id from the fragment's view, which must already exist.
     */
    static String text(Fragment f, int id) {
        return ((TextView) f.requireView().findViewById(id)).getText().toString();
    }

    /** From the launcher to Explore, then a tap on the first listing's title. */
    CatalogDetailsFragment openFromExplore() throws Exception {
        // Started without an intent, as from the launcher, so the main screen opens on Explore.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        MainFragment mainFragment = (MainFragment) main.getSupportFragmentManager().findFragmentByTag(MainFragment.TAG);
        ExploreFragment explore = (ExploreFragment) mainFragment.listener.getCurrentFragment();
        // The listing card must be on screen before it can be tapped, hence the wait for its text.
        waitFor(() -> withText(explore.requireView(), "ونک") != null);
        tap(withText(explore.requireView(), "ونک"));
        // The details fragment counts as loaded only once it has a view and a non-empty tracking
        // code, meaning the server's data is bound.
        waitFor(() -> {
            Fragment f = explore.getChildFragmentManager().findFragmentByTag(CatalogDetailsFragment.TAG);
            return f != null && f.getView() != null && text(f, R.id.trackingCodeTv).length() > 0;
        });
        return (CatalogDetailsFragment) explore.getChildFragmentManager().findFragmentByTag(CatalogDetailsFragment.TAG);
    }

    @Test
    public void detailsShowTheListingFromTheServer() throws Exception {
        CatalogDetailsFragment details = openFromExplore();
        assertEquals("کد آگهی: T1001", text(details, R.id.trackingCodeTv));
        assertEquals("ونک، خیابان ملاصدرا، کوچه شیراز", text(details, R.id.catalogDetailsAddressTv));
        assertEquals("110 متر", text(details, R.id.buildingAreaTv));
        assertEquals("2 خواب", text(details, R.id.roomQuantityTv));
        assertEquals("طبقه 3 از 6", text(details, R.id.buildingFloorTv));
        assertEquals("800", text(details, R.id.mortgageAmountTv));
        assertTrue(details.requireView().findViewById(R.id.mortgageAmountTv).isShown());
        assertEquals(details.getString(R.string.house_is_occupied), text(details, R.id.isEmptyHouseTv));
    }

    @Test
    public void similarListingsLoadOnScrollAndOpen() throws Exception {  // similar listings
        CatalogDetailsFragment details = openFromExplore();
        NestedScrollView scroll = details.requireView().findViewById(R.id.scroll);
        // Scrolling far past the end brings the bottom of the details into view, where the similar
        // listings load.
        scroll.scrollTo(0, 100000);
        RecyclerView similar = details.requireView().findViewById(R.id.similarCatalogsRecyclerView);
        // More than one child, because the test taps the item at position 1.
        waitFor(() -> similar.getChildCount() > 1);
        tap(similar.findViewHolderForAdapterPosition(1).itemView);
        waitFor(() -> {
            // The similar listing opens as a nested details fragment in the first one's child
            // fragment manager.
            Fragment f = details.getChildFragmentManager().findFragmentByTag(CatalogDetailsFragment.TAG);
            return f != null && f.getView() != null && text(f, R.id.trackingCodeTv).length() > 0;
        });
        Fragment nested = details.getChildFragmentManager().findFragmentByTag(CatalogDetailsFragment.TAG);
        assertEquals("کد آگهی: T1002", text(nested, R.id.trackingCodeTv));  // the second nearest in price in the same district
        assertEquals(details.getString(R.string.house_is_empty), text(nested, R.id.isEmptyHouseTv));  // seeded is_empty
    }

    @Test
    public void detailsLoadedAgainOnTheSameViewStayShown() throws Exception {  // a second load while the view lives
        CatalogDetailsFragment details = openFromExplore();
        // A second load on the fragment whose view is already up.
        details.loadCatalogDetails();
        waitFor(() -> details.getCatalogDetailsViewModel().detailsLiveData.getValue().state == LoadState.SUCCESS);
        // After SUCCESS, idling lets the observers bind the result before the text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("کد آگهی: T1001", text(details, R.id.trackingCodeTv));
    }

    @Test
    public void photoTapOpensTheFullScreenGalleryAndBackClosesIt() throws Exception {
        CatalogDetailsFragment details = openFromExplore();
        // The page views sit in the first child of the gallery pager view.
        ViewGroup pager = (ViewGroup) ((ViewGroup) details.requireView().findViewById(R.id.catalogGalleryViewPager)).getChildAt(0);
        waitFor(() -> pager.getChildCount() > 0);
        pager.getChildAt(0).findViewById(R.id.imageIv).performClick();
        waitFor(() -> details.getChildFragmentManager().findFragmentByTag(FullScreenGalleryDialog.Companion.getTAG()) != null);
        Fragment gallery = details.getChildFragmentManager().findFragmentByTag(FullScreenGalleryDialog.Companion.getTAG());
        waitFor(() -> gallery.getView() != null);
        View indicator = gallery.requireView().findViewById(R.id.pageIndicatorView);
        assertTrue(indicator.isShown() && indicator.getHeight() < gallery.requireView().getHeight() / 4);  // dots, not a cover over the photo
        gallery.requireView().findViewById(R.id.backButtonIv).performClick();
        waitFor(() -> details.getChildFragmentManager().findFragmentByTag(FullScreenGalleryDialog.Companion.getTAG()) == null);
    }

    @Test
    public void shareSendsTheListingLinkThroughAChooser() throws Exception {
        CatalogDetailsFragment details = openFromExplore();
        details.requireView().findViewById(R.id.shareFab).performClick();
        // The share button starts a chooser from the activity, which Robolectric records as its
        // next started activity.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String shared = send.getStringExtra(Intent.EXTRA_TEXT);
        // The text must start with the area and end with the catalog link built from the view
        // model's id.
        assertTrue(shared, shared.startsWith("110 متر") && shared.endsWith("https://app.example/catalog/" + details.getCatalogDetailsViewModel().catalogId));
    }

    /** The session the app keeps after a successful activation: the user's token in the config and the mobile number. */
    void logIn(String mobile) throws Exception {
        // Requests a code for the number, so the stub has one to return from codeFor.
        post("rest/v3/address_users/app/activation_code", "{\"mobile_number\":\"" + mobile + "\"}");
        JsonObject activation = post("rest/v3/address_users/activation",
                "{\"mobile_number\":\"" + mobile + "\",\"activation_code\":\"" + server.codeFor(mobile) + "\"}");
        // The config is copied with the user's access token from the activation response's data
        // object.
        ConfigHolder.config = ConfigHolder.config.copy(activation.getAsJsonObject("data").get("access_token").getAsString());
        // user_info holds only the mobile number here, with no token.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("user_info", "{\"mobile_number\":\"" + mobile + "\"}").commit();
    }

    /**
     * Posts a JSON body and parses the JSON answer. HttpURLConnection throws from getInputStream
     * on an error status, so a failed call throws instead of returning an object.
     */
    static JsonObject post(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BuildConfig.SERVER_URL + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /**
     * Returns the first child fragment of the type that has a view, which skips dialogs not yet
     * created or already torn down.
     */
    static <T> T shown(Fragment host, Class<T> type) {
        for (Fragment f : host.getChildFragmentManager().getFragments()) if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        return null;
    }

    @Test
    public void contractRequestAsksAGuestToLogInThenConfirmsAndSucceeds() throws Exception {
        CatalogDetailsFragment details = openFromExplore();
        View request = details.requireView().findViewById(R.id.requestContractWithAddressBtn);
        // As a guest, the first tap must bring up the login wizard instead of the confirm dialog.
        request.performClick();
        waitFor(() -> details.getChildFragmentManager().findFragmentByTag(LoginWizardDialog.TAG) != null);
        // Writes the session directly instead of driving the wizard, so the second tap runs as a
        // logged-in user.
        logIn("09121234567");
        request.performClick();
        waitFor(() -> shown(details, ConfirmDialogFragment.class) != null);
        // Confirming sends the request, after which the success dialog must appear.
        shown(details, ConfirmDialogFragment.class).requireView().findViewById(R.id.dialogConfirmPositiveBtn).performClick();
        waitFor(() -> shown(details, SuccessDialogFragment.class) != null);
    }

    /** The /catalog/<id> link, as the launcher gets it. */
    CatalogDetailsFragment openByLink(String id) throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/catalog/" + id));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        MainFragment mainFragment = (MainFragment) main.getSupportFragmentManager().findFragmentByTag(MainFragment.TAG);
        // When opened by link, the details fragment sits in the main fragment's children, not
        // Explore's as in openFromExplore.
        waitFor(() -> mainFragment.getChildFragmentManager().findFragmentByTag(CatalogDetailsFragment.TAG) != null);
        CatalogDetailsFragment details = (CatalogDetailsFragment) mainFragment.getChildFragmentManager().findFragmentByTag(CatalogDetailsFragment.TAG);
        // Waits until the load has left LOADING, whether it succeeded or failed, so the
        // unknown-listing test can use this too.
        waitFor(() -> details.getView() != null && details.getCatalogDetailsViewModel().detailsLiveData.getValue() != null
                && details.getCatalogDetailsViewModel().detailsLiveData.getValue().state != LoadState.LOADING);
        shadowOf(Looper.getMainLooper()).idle();
        return details;
    }

    @Test
    public void exchangeBarTradesMortgageForRent() throws Exception {  // mortgage-rent exchange (seed: ratio 33)
        CatalogDetailsFragment details = openByLink("c0a8e001-0406-4b2c-9d3e-000000000406");
        SeekBar bar = details.requireView().findViewById(R.id.exchangeSeekBar);
        assertTrue(bar.isShown());
        // Progress 0 is the bar's lower end, and the amounts are then read back from the text.
        bar.setProgress(0);
        // Only the part before the first space is compared, which drops the unit after the number.
        assertEquals("100", text(details, R.id.mortgageAmountTv).split(" ")[0]);
        assertEquals("42,2", text(details, R.id.rentAmountTv).split(" ")[0]);
    }

    @Test
    public void unknownListingShowsTheServerErrorAndRetryAsksAgain() throws Exception {
        CatalogDetailsFragment details = openByLink("no-such-listing");
        assertTrue(details.requireView().findViewById(R.id.tryAgain).isShown());
        assertEquals("پیدا نشد: catalog", text(details, R.id.errorMessageTextView));
        details.requireView().findViewById(R.id.tryAgainButton).performClick();
        // The retry sets LOADING at once, before any waiting.
        assertEquals(LoadState.LOADING, details.getCatalogDetailsViewModel().detailsLiveData.getValue().state);
        // The unknown id fails again, so the retry view must come back.
        waitFor(() -> details.requireView().findViewById(R.id.tryAgain).isShown());
    }
}
