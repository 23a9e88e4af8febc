/*
 * Robolectric tests of the More tab while logged out, the commission meter, the rating and
 * feedback flow, and the privacy link, each run against a fresh StubServer. Before the server
 * starts, the seed is edited so the landlord's commission rate is 0.1, which the meter test's
 * amounts depend on. The screens are reached through LoginTest's static helpers. Teardown calls
 * LoginTest.closeAll to destroy the activities that openMore recorded, then stops the server.
 */
package ir.elrara.app.more;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;


import java.io.IOException;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.commission.ui.CommissionMeterFragment;
import app.di.sheet.base.WebViewDialogFragment;
import app.feedback.getform.view.FeedbackDialog;
import app.feedback.rating.view.RatingDialog;
import app.login.enter.EnterFragment;
import app.more.MoreFragment;
import ir.elrara.app.login.LoginTest;
import ir.elrara.app.presentation.ui.login.wizard.hilt.LoginWizardDialog;
import ir.elrara.app.R;
import ir.elrara.app.data.StubBackend;
import server.StubServer;

import static ir.elrara.app.login.LoginTest.child;
import static ir.elrara.app.login.LoginTest.idle;
import static ir.elrara.app.login.LoginTest.openMore;
import static ir.elrara.app.login.LoginTest.openWizard;
import static ir.elrara.app.data.StubBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The More tab, the commission meter, rating and feedback and the web page viewer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp")
public class MoreTest {
    private StubServer server;

    @Before
    public void startServer() {  // the landlord's rate below the traditional quarter, so the shares differ
        StubBackend.useSeed(seed -> seed.getAsJsonObject("commission").addProperty("landlord", 0.1));
        server = StubServer.start(StubBackend.port);
    }

    @After
    public void stopServer() {
        try {
            // Unlike LoginTest's teardown, this one drains no looper time before the activities
            // are destroyed.
            LoginTest.closeAll();
        } finally {
            // This sits in finally, so the server stops and the property is cleared even if
            // destroying an activity throws.
            server.stop();
            System.clearProperty("stub.seed");
        }
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void loggedOutMoreShowsTheLoginCardAndSupportDials() {
        MoreFragment more = openMore();
        assertEquals(View.VISIBLE, more.requireView().findViewById(R.id.loginCardView).getVisibility());
        assertEquals(View.GONE, more.requireView().findViewById(R.id.profileCardView).getVisibility());
        assertEquals(View.GONE, more.requireView().findViewById(R.id.whatsAppCard).getVisibility());
        more.requireView().findViewById(R.id.supportCardView).performClick();
        // The support card starts a dial intent, not a call, and its number must be the
        // support_phone_number string.
        Intent dial = shadowOf(more.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + more.getString(R.string.support_phone_number), dial.getDataString());
    }

    @Test
    public void commissionMeterFollowsBothSlidersAndTheRates() {
        MoreFragment more = openMore();
        more.requireView().findViewById(R.id.commissionCardView).performClick();
        idle();
        CommissionMeterFragment meter = child(more, CommissionMeterFragment.class);
        // The sliders are moved only once the meter holds the seeded 0.1, so the amounts below are
        // computed with the stub's rate.
        waitFor(() -> meter.getCommissionMeterViewModel().commissionInput.landlord == 0.1);
        View v = meter.requireView();
        ((SeekBar) v.findViewById(R.id.mortgageSeekBar)).setProgress(4);
        ((SeekBar) v.findViewById(R.id.monthlyRentSeekBar)).setProgress(30);
        // 20 million deposit gives 100 thousand, 3 million rent 750 thousand: 850 thousand; the landlord's 0.1 of it is 85 thousand.
        assertEquals("20", text(v, R.id.mortgageAmountTv));
        assertEquals("3", text(v, R.id.monthlyRentAmountTv));
        assertEquals("850,000", text(v, R.id.traditionalCommissionTv));
        assertEquals("85,000", text(v, R.id.addressCommissionAmountForTenantTv));
        // 850,000 minus the landlord's 85,000 share gives the 765,000 tenant benefit.
        assertEquals("765,000", text(v, R.id.tenantBenefitAmountTv));
        assertTrue(!v.findViewById(R.id.landlordContractInAddressContainer).isShown() || !text(v, R.id.addressCommissionAmountForLandlordTv).isEmpty());  // no landlord row without its amount
        v.findViewById(R.id.requestContractWithAddressBtn).performClick();  // logged out, the contract request asks for a login first
        idle();
        assertNotNull(child(meter, LoginWizardDialog.class));
    }

    @Test
    public void dislikeOpensTheFeedbackFormThatPostsTheComment() {
        MoreFragment more = openMore();
        FragmentManager fm = more.requireActivity().getSupportFragmentManager();
        more.requireView().findViewById(R.id.feedbackCardView).performClick();
        idle();
        ((RatingDialog) fm.findFragmentByTag("rating_dialog_fragment")).requireView().findViewById(R.id.dislikeContainerLl).performClick();
        idle();
        FeedbackDialog form = (FeedbackDialog) fm.findFragmentByTag("feedback_dialog_fragment");
        EditText comment = form.requireView().findViewById(R.id.inputCommentEditText);
        View submit = form.requireView().findViewById(R.id.submitButtonCardView);
        assertFalse(submit.isClickable());  // nothing typed yet: nothing to send
        // Typing and then clearing checks that an emptied field disables the button again, not
        // only its initial state.
        comment.setText("x");
        comment.setText("");
        assertFalse(submit.isClickable());  // an empty comment cannot be sent
        comment.setText("برنامه خوبی است");
        submit.performClick();
        // Both conditions must hold: exactly one feedback posted, and the form gone from the
        // screen.
        waitFor(() -> server.feedback().size() == 1 && !form.isAdded());
        assertEquals("برنامه خوبی است", server.feedback().get(0).get("comment").getAsString());
    }

    @Test
    public void likeThanksThenOpensTheStorePage() {
        MoreFragment more = openMore();
        more.requireView().findViewById(R.id.feedbackCardView).performClick();
        idle();
        FragmentManager fm = more.requireActivity().getSupportFragmentManager();
        ((RatingDialog) fm.findFragmentByTag("rating_dialog_fragment")).requireView().findViewById(R.id.likeContainerLl).performClick();
        // The toast appears at once, while the store page opens only after the looper is advanced.
        assertNotNull(ShadowToast.getLatestToast());
        // Five seconds of virtual time lets the delayed store launch run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The expected URI is a store details link carrying the app's package name.
        assertEquals("bazaar://details?id=ir.elrara.app", shadowOf(more.requireActivity()).getNextStartedActivity().getDataString());
    }

    @Test
    public void privacyLinkOnTheLoginScreenOpensTheBundledPage() throws IOException {
        MoreFragment more = openMore();
        EnterFragment enter = child(openWizard(more, R.id.loginBtn), EnterFragment.class);
        TextView link = enter.requireView().findViewById(R.id.privacyPolicyTv);
        ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].onClick(link);
        idle();
        // The page dialog is added to the login screen's own child manager, not to the activity's.
        WebViewDialogFragment page = (WebViewDialogFragment) enter.getChildFragmentManager().findFragmentByTag(WebViewDialogFragment.TAG);
        WebView web = page.requireView().findViewById(R.id.webviewScreen);
        assertEquals("file:///android_asset/privacy.html", shadowOf(web).getLastLoadedUrl());
        // Opening the asset throws IOException if it is not bundled, which is why the test
        // declares it; the loaded URL alone would not show that the file exists.
        assertNotNull(enter.requireContext().getAssets().open("privacy.html"));
    }
}
