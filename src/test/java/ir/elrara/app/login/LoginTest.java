/*
 * Robolectric tests that drive login by SMS code, the profile form and logout through the real
 * activities against a StubServer, which is started before each test and stopped after it. The
 * static helpers openMore, child, openWizard, login, idle and closeAll are also imported by other
 * test classes. openMore walks from the splash screen to the More tab and records each activity
 * controller in a static list, and closeAll empties that list by destroying the controllers. idle
 * advances the main looper in virtual time, while conditions that depend on the stub's replies are
 * handed to waitFor.
 */
package ir.elrara.app.login;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.analytics.ConfigHolder;
import app.core.ui.base.ConfirmDialogFragment;
import app.login.enter.EnterFragment;
import app.login.verify.view.VerifyOtpFragment;
import app.main.fragment.MainFragment;
import app.model.Profile;
import app.model.Result;
import app.more.MoreFragment;
import app.profile.details.ProfileDetailsFragment;
import app.usecase.GetProfile;
import app.user.session.UserSession;
import ir.elrara.app.R;
import ir.elrara.app.data.StubBackend;
import ir.elrara.app.data.api.datasource.CloudProfileDataSource;
import ir.elrara.app.data.api.datasource.ProfileDataSourceFactory;
import ir.elrara.app.data.api.repository.CloudProfileRepositoryImpl;
import ir.elrara.app.presentation.ui.login.wizard.hilt.LoginWizardDialog;
import ir.elrara.app.presentation.ui.main.activity.view.MainActivity;
import ir.elrara.app.presentation.ui.splash.activity.view.SplashActivity;
import server.StubServer;

import static ir.elrara.app.data.StubBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login by SMS code, the profile questionnaire and logout from the More tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp")
public class LoginTest {
    private StubServer server;

    @Before
    public void startServer() {
        // Each test in this class gets its own server on the fixed StubBackend.port, which is why
        // stopServer has to stop it even when teardown fails.
        server = StubServer.start(StubBackend.port);
    }

    @After
    public void stopServer() throws InterruptedException {
        try {
            for (int i = 0; i < 10; i++) {  // the loads still on their way land in this test, not in the next one's start
                // Ten rounds of 500 ms virtual looper time plus a 50 ms real sleep give 5 s of
                // looper time and about half a second of wall time before the activities are torn
                // down.
                idle();
                Thread.sleep(50);
            }
            // Activities are destroyed only after the drain, and the looper is idled once more so
            // that work posted during destruction runs before the server goes away.
            closeAll();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // This sits in finally so the server is stopped even if idling or destroying throws.
            server.stop();
        }
    }

    /**
     * The list is static, so it is shared by every test class that calls openMore, and each such
     * class has to call closeAll in its teardown. In the code here, only openMore adds to it.
     */
    private static final List<ActivityController<?>> started = new ArrayList<>();

    /** Destroys the activities a test started, so that their view models' requests end with it. */
    public static void closeAll() {
        // The list is copied and cleared before any destroy, so it ends up empty even when a
        // destroy throws and the remaining controllers are skipped.
        List<ActivityController<?>> all = new ArrayList<>(started);
        started.clear();
        for (ActivityController<?> c : all) c.destroy();
    }


    public static void idle() {
        // Runs the main-looper tasks that fall due within the next 500 ms of virtual time; it does
        // not wait in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** From the launcher (the config and its token) to the More tab. */
    public static MoreFragment openMore() {
        // setup() takes the splash through create, start, resume and visible before the controller
        // is recorded.
        ActivityController<SplashActivity> splashController = Robolectric.buildActivity(SplashActivity.class).setup();
        started.add(splashController);
        SplashActivity splash = splashController.get();
        // peek leaves the intent queued, so getNextStartedActivity on the next line can still take
        // it.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // Main is built from the splash's own intent, so any extras the splash put there reach it.
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        started.add(mainController);
        MainActivity main = mainController.get();
        idle();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.mnu_item_others);
        idle();
        MainFragment mainFragment = (MainFragment) main.getSupportFragmentManager().findFragmentByTag(MainFragment.TAG);
        // The cast fails with ClassCastException if the current tab did not switch to More.
        return (MoreFragment) mainFragment.listener.getCurrentFragment();
    }

    public static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        // Searches only the direct children of parent, not their own child managers. It returns
        // the first match, or null when none matches, so callers then fail on first use.
        for (Fragment f : parent.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    public static LoginWizardDialog openWizard(MoreFragment more, int cardId) {
        more.requireView().findViewById(cardId).performClick();
        idle();
        // The wizard is looked up among More's children, so this returns null if the clicked card
        // opened nothing there.
        return child(more, LoginWizardDialog.class);
    }

    static void typeCode(LoginWizardDialog wizard, String code) {
        // Requires the code step to be showing: before that, child returns null and requireView
        // cannot be reached.
        View verify = child(wizard, VerifyOtpFragment.class).requireView();
        int[] boxes = {R.id.firstEditText, R.id.secondEditText, R.id.thirdEditText, R.id.fourthEditText};
        // Puts one character in each box, so code "1234" puts 1, 2, 3 and 4 into the four boxes in
        // order. A code shorter than four characters throws from substring, and any characters
        // past the fourth are ignored.
        for (int i = 0; i < 4; i++) ((EditText) verify.findViewById(boxes[i])).setText(code.substring(i, i + 1));
    }

    /** Types the number, waits for the code screen and types the code the stub sent by "SMS". */
    public static void login(MoreFragment more, StubServer server, String typed, String mobile) {
        // typed is what goes into the field, while mobile is the number the stub files the code
        // under. The first test types Persian digits and reads the code under the Latin-digit
        // number, so the two may differ.
        LoginWizardDialog wizard = openWizard(more, R.id.loginBtn);
        ((EditText) wizard.requireView().findViewById(R.id.inputPhoneEditText)).setText(typed);
        // Both the stub's code and the code screen must exist before typing, since typeCode reads
        // the one and looks up the other.
        waitFor(() -> server.codeFor(mobile) != null && child(wizard, VerifyOtpFragment.class) != null);
        idle();
        typeCode(wizard, server.codeFor(mobile));
        // Login is judged complete by UserSession, not by any screen change.
        waitFor(UserSession::isLoggedIn);
        idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void loginWithTheStubsCodeStoresTheUserTokenAndMoreShowsTheNumber() {
        MoreFragment more = openMore();
        // The token is taken before login so the test can show that it changes.
        String anonymous = ConfigHolder.config.token;
        // The input is in Persian digits, and the session's stored number below is expected in the
        // Latin-digit form.
        login(more, server, "۰۹۱۲۱۲۳۴۵۶۷", "09121234567");
        assertEquals("09121234567", UserSession.INSTANCE.getMobileNumber());
        assertNotEquals(anonymous, ConfigHolder.config.token);
        // The user token is recognised by its "user." prefix.
        assertTrue(ConfigHolder.config.token.startsWith("user."));
        assertEquals(View.VISIBLE, more.requireView().findViewById(R.id.profileCardView).getVisibility());
        assertEquals("09121234567", text(more.requireView(), R.id.mobileNumberTv));
    }

    @Test
    public void badNumberIsNotSentAndWrongCodeShowsTheServersError() {
        MoreFragment more = openMore();
        LoginWizardDialog wizard = openWizard(more, R.id.loginBtn);
        EditText phone = wizard.requireView().findViewById(R.id.inputPhoneEditText);
        // For a number starting with 08, the test expects no code request and the correct-phone
        // error.
        phone.setText("08121234567");
        idle();
        // A null from codeFor is how the test reads that no code was issued for this number.
        assertNull(server.codeFor("08121234567"));
        assertEquals(more.getString(R.string.error_correct_phone), text(child(wizard, EnterFragment.class).requireView(), R.id.errorTv));
        phone.setText("09351234567");
        waitFor(() -> server.codeFor("09351234567") != null && child(wizard, VerifyOtpFragment.class) != null);
        idle();
        // Whatever the stub issued, the other of "0000" and "1111" is typed, so the code is always
        // wrong: an issued 0000 gives 1111, and anything else gives 0000.
        typeCode(wizard, server.codeFor("09351234567").equals("0000") ? "1111" : "0000");
        View verify = child(wizard, VerifyOtpFragment.class).requireView();
        waitFor(() -> verify.findViewById(R.id.errorTv).getVisibility() == View.VISIBLE);
        assertEquals("کد فعال‌سازی اشتباه است.", text(verify, R.id.errorTv));
        assertFalse(UserSession.isLoggedIn());
    }

    static Profile profileOnServer() {
        // Built by hand from the data-layer classes, so the stored profile is read from the server
        // independently of what the screens show.
        GetProfile profiles = new GetProfile(new CloudProfileRepositoryImpl(new ProfileDataSourceFactory(new CloudProfileDataSource(StubBackend.INSTANCE.getFactory()))));
        // Reads with the token current at call time, so after login this is the user's profile.
        Result.Success<Profile> result = StubBackend.INSTANCE.first(profiles.createFlow(new GetProfile.GetProfileInputs(ConfigHolder.config.token)));
        return result.data;
    }

    @Test
    public void profileQuestionnaireIsSavedAndMoreShowsTheName() {
        MoreFragment more = openMore();
        login(more, server, "09121110000", "09121110000");
        // Once the user is logged in, the profile card opens the wizard on the profile form.
        LoginWizardDialog wizard = openWizard(more, R.id.profileCardView);
        View form = child(wizard, ProfileDetailsFragment.class).requireView();
        ((EditText) form.findViewById(R.id.fullNameEditText)).setText("Ali Rezaei");
        ((EditText) form.findViewById(R.id.jobEditText)).setText("معلم");
        form.findViewById(R.id.marriedBtn).performClick();
        idle();
        form.findViewById(R.id.noChildBtn).performClick();
        form.findViewById(R.id.hasNotPetBtn).performClick();
        form.findViewById(R.id.continueBtn).performClick();
        idle();
        // Latin letters and the unticked privacy box are refused, and nothing is sent.
        assertEquals(View.VISIBLE, form.findViewById(R.id.fullNameErrorLayout).getVisibility());
        assertNotNull(((CheckBox) form.findViewById(R.id.privacyPolicyCb)).getError());
        // A fullName that is still null on the stub shows the refused form sent nothing.
        assertNull(profileOnServer().fullName);

        ((EditText) form.findViewById(R.id.fullNameEditText)).setText("علی رضایی");
        ((CheckBox) form.findViewById(R.id.privacyPolicyCb)).setChecked(true);
        form.findViewById(R.id.continueBtn).performClick();
        // Waiting for More's name label means the save and the tab's refresh have both finished
        // before the server is read.
        waitFor(() -> "علی رضایی".equals(text(more.requireView(), R.id.fullNameTv)));
        Profile saved = profileOnServer();
        assertEquals("علی رضایی", saved.fullName);
        // The married button is stored as "family", and the no-child button as 0 children.
        assertEquals("family", saved.maritalStatus);
        assertEquals(Integer.valueOf(0), saved.childrenCount);
    }

    @Test
    public void logoutClearsTheSessionAndMoreShowsTheLoginCard() {
        MoreFragment more = openMore();
        login(more, server, "09122220000", "09122220000");
        // Saved so the test can show that logout replaced the user token.
        String userToken = ConfigHolder.config.token;
        LoginWizardDialog wizard = openWizard(more, R.id.profileCardView);
        // For a logged-in user, the profile card's wizard holds the logout card, and clicking it
        // opens a confirm dialog inside the wizard.
        wizard.requireView().findViewById(R.id.logoutCardView).performClick();
        idle();
        child(wizard, ConfirmDialogFragment.class).requireView().findViewById(R.id.dialogConfirmPositiveBtn).performClick();
        waitFor(() -> !UserSession.isLoggedIn());
        idle();
        // After logout a different token is in place, not the user's.
        assertNotEquals(userToken, ConfigHolder.config.token);
        assertEquals(View.VISIBLE, more.requireView().findViewById(R.id.loginCardView).getVisibility());
        assertEquals(View.GONE, more.requireView().findViewById(R.id.profileCardView).getVisibility());
    }
}
