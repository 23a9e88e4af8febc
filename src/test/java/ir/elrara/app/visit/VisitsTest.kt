/*
 * Runs the app's visits tab under Robolectric against a StubServer on StubBackend's port, one
 * server per test. Each test logs in through the real user repository and use cases: it requests a
 * code, then activates with the code the server reports through codeFor. It then stores the
 * resulting access token in ConfigHolder and in the default preferences, launches MainActivity and
 * switches the bottom navigation to visits. The tests poll with waitFor until the adapter, views
 * or dialogs reach the expected state, because these can change after the click that causes them.
 */
package ir.elrara.app.visit

import ir.elrara.app.data.StubBackend.waitFor
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.ConfigHolder
import app.core.ui.base.ConfirmDialogFragment
import app.domain.model2.CustomerCatalogState
import app.main.fragment.MainFragment
import app.model.Activation
import app.model.Result
import app.usecase.ActivateUserUseCase
import app.usecase.GetActivationCodeUseCase
import app.visit.catalog.adapter.ChangeVisitTimeDialog
import app.visit.catalog.adapter.IxvoNexFragment
import app.visit.details.observers.VisitDetailsDialogFragment
import app.visit.followup.VisitFollowUpDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import ir.elrara.app.R
import ir.elrara.app.presentation.common.view.HichButton
import ir.elrara.app.data.StubBackend
import ir.elrara.app.data.api.datasource.CloudUserDataSource
import ir.elrara.app.data.api.datasource.UserDataSourceFactory
import ir.elrara.app.data.api.repository.CloudUserRepositoryImpl
import ir.elrara.app.presentation.ui.main.activity.view.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StubServer
import ui.splash.model.ConfigModel2
import java.time.Duration

/** My visits on the visits tab of a user logged in through the data layer, against the stub's seeded visits. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp")
class VisitsTest {
    /**
     * Nullable so that stopServer does nothing when a test failed before starting the server, or
     * when the test has already stopped it and set this back to null.
     */
    private var server: StubServer? = null

    @After
    fun stopServer() { server?.stop() }


    /** Logs in by code and stores the session as the login's VerifyStateObserver does, then opens the visits tab. */
    private fun visitsTabOf(mobile: String): Pair<MainFragment, IxvoNexFragment> {
        // The server is started and recorded in the field before any login call, so @After still
        // stops it if a later step throws.
        val s = StubServer.start(StubBackend.port).also { server = it }
        val users = CloudUserRepositoryImpl(UserDataSourceFactory(CloudUserDataSource(StubBackend.factory)))
        val anon = StubBackend.anonymousToken()
        // The result is ignored; this call only has to happen before activation, which takes its
        // code from s.codeFor(mobile).
        StubBackend.first<Result<*>>(GetActivationCodeUseCase(users).createFlow(GetActivationCodeUseCase.Inputs(mobile, anon)))
        val activation = StubBackend.first<Result.Success<Activation>>(ActivateUserUseCase(users).createFlow(
            ActivateUserUseCase.Inputs(hashMapOf("mobile_number" to mobile, "activation_code" to s.codeFor(mobile)), anon)))
        // Gson builds a ConfigModel2 from an empty JSON object, so no field is set from JSON; copy
        // then sets only its first property, to the access token.
        val config = Gson().fromJson("{}", ConfigModel2::class.java).copy(activation.data.accessToken)
        // The holder and the preferences are both written before MainActivity is built, so the
        // activity starts with the session already present.
        ConfigHolder.config = config
        // commit writes synchronously, unlike apply, so both keys are stored before buildActivity
        // runs.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString("config_model", Gson().toJson(config))
            .putString("user_info", Gson().toJson(mapOf("token" to activation.data.accessToken, "mobile_number" to mobile))).commit()
        // setup() takes the activity through create, start, resume and visible; idle() then runs
        // the main-looper tasks posted meanwhile, such as fragment transactions, so MainFragment
        // can be found by its tag.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val mainFragment = main.supportFragmentManager.findFragmentByTag(MainFragment.TAG) as MainFragment
        // Setting selectedItemId goes through the same listener as a tap; the idle after it lets
        // the fragment switch finish before currentFragment is read.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.mnu_item_visits
        shadowOf(Looper.getMainLooper()).idle()
        // The cast fails the test at once if the visits item did not put an IxvoNexFragment in
        // front.
        return mainFragment to mainFragment.listener.currentFragment as IxvoNexFragment
    }

    private fun IxvoNexFragment.list() = requireView().findViewById<RecyclerView>(R.id.visitsRecyclerView)

    /**
     * Only rows the RecyclerView has laid out have a view holder; !! turns a missing row into a
     * NullPointerException, so each test waits for itemCount first.
     */
    private fun IxvoNexFragment.item(i: Int): View = list().findViewHolderForAdapterPosition(i)!!.itemView

    private fun IxvoNexFragment.confirm() {
        // The dialog can appear only on a later looper turn, and requireView throws until its view
        // exists, so the click waits for both.
        waitFor { childFragmentManager.fragments.any { it is ConfirmDialogFragment && it.view != null } }
        childFragmentManager.fragments.first { it is ConfirmDialogFragment }.requireView().findViewById<View>(R.id.dialogConfirmPositiveBtn).performClick()
    }

    @Test
    fun listShowsUpcomingThenExpiredVisits() {
        val (_, visits) = visitsTabOf("09350001234")
        // Two is the number of upcoming visits the stub returns for this mobile number.
        waitFor { visits.visitAdapter.itemCount == 2 }
        // Every shown visit lies in the future, so the tab opens on the upcoming list; !! requires
        // each visit to have a timestamp.
        assertTrue(visits.visitAdapter.catalogs.all { it.eventTakingPlaceTimestamp!!.after(java.util.Date()) })
        assertTrue(visits.item(0).findViewById<View>(R.id.cancelVisitBtn).isShown)
        assertTrue(visits.requireView().findViewById<HichButton>(R.id.pastVisitsRadio).hasStyle(4))  // drawn as not selected
        visits.requireView().findViewById<View>(R.id.pastVisitsRadio).performClick()
        // The wait needs both the flipped flag and a CANCELED entry, so the past list must have
        // loaded and not merely been selected.
        waitFor { !visits.viewModel.showNewVisits && visits.visitAdapter.catalogs.any { it.state == CustomerCatalogState.CANCELED } }
        // Order counts here: list equality fails if CANCELED comes before NEW.
        assertEquals(listOf(CustomerCatalogState.NEW, CustomerCatalogState.CANCELED), visits.visitAdapter.catalogs.map { it.state })
    }

    @Test
    fun cancelAndChangeTimeUpdateTheStub() {
        val (_, visits) = visitsTabOf("09350001234")
        waitFor { visits.visitAdapter.itemCount == 2 }
        // The second visit's id is kept so that, once the first is cancelled, the test can check
        // that this one remains.
        val kept = visits.visitAdapter.catalogs[1].customerCatalogId
        visits.item(0).findViewById<View>(R.id.cancelVisitBtn).performClick()
        visits.confirm()
        // The cancel is done when the list shrinks from two rows to one.
        waitFor { visits.visitAdapter.itemCount == 1 }
        assertEquals(kept, visits.visitAdapter.catalogs[0].customerCatalogId)
        visits.item(0).findViewById<View>(R.id.changeVisitTimeBtn).performClick()
        visits.confirm()
        // getOrNull keeps the poll from throwing while the list is empty between loads.
        waitFor { visits.visitAdapter.catalogs.getOrNull(0)?.state == CustomerCatalogState.CHANGE_VISIT_TIME_BY_TENANT }
        assertTrue(visits.childFragmentManager.fragments.any { it is ChangeVisitTimeDialog })
        assertTrue(!visits.item(0).findViewById<View>(R.id.changeVisitTimeBtn).isEnabled)
        assertTrue(visits.item(0).findViewById<View>(R.id.changeVisitTimeBtn).alpha < 1f)  // and looks it
    }

    @Test
    fun followUpAtStartThenVisitDetails() {
        val (main, visits) = visitsTabOf("09350001234")
        // For this number a follow-up dialog opens on MainFragment by itself at start, before
        // anything on the visits tab is clicked.
        waitFor { main.childFragmentManager.findFragmentByTag(VisitFollowUpDialog.TAG)?.view != null }
        val followUp = main.childFragmentManager.findFragmentByTag(VisitFollowUpDialog.TAG) as DialogFragment
        followUp.requireView().findViewById<View>(R.id.successEmojiTv).performClick()
        // Answering with the success emoji must remove the dialog; the poll checks that its tag no
        // longer finds it.
        waitFor { main.childFragmentManager.findFragmentByTag(VisitFollowUpDialog.TAG) == null }
        visits.requireView().findViewById<View>(R.id.pastVisitsRadio).performClick()
        waitFor { visits.visitAdapter.catalogs.any { it.state == CustomerCatalogState.SUCCESS } }
        // The visit is read before the click, so the expected address and tracking code come from
        // the same adapter entry the dialog shows.
        val visit = visits.visitAdapter.catalogs[0]
        visits.item(0).performClick()
        waitFor { visits.childFragmentManager.findFragmentByTag(VisitDetailsDialogFragment.TAG)?.view != null }
        val details = visits.childFragmentManager.findFragmentByTag(VisitDetailsDialogFragment.TAG)!!.requireView()
        assertEquals(visit.address, details.findViewById<android.widget.TextView>(R.id.addressTv).text.toString())
        assertEquals(visit.trackingCode, details.findViewById<android.widget.TextView>(R.id.trackingCodeTv).text.toString())
        // Equal widths mean the details dialog spans the full width of the visits view.
        assertEquals(visits.requireView().width, details.width)  // the whole screen wide
    }

    @Test
    fun noVisitsShowsTheEmptyTextAndAFailedLoadTryAgain() {
        // This number has no visits on the stub, so the empty text is shown.
        val (_, visits) = visitsTabOf("09127654321")
        waitFor { visits.requireView().findViewById<View>(R.id.emptyVisitsList).isShown }
        // Stopping the server makes the next load fail, and clearing the field keeps @After from
        // stopping it a second time.
        server!!.stop()
        server = null
        // Switching to the past list loads again; with no server that load fails, so tryAgain
        // shows and the list stays hidden.
        visits.requireView().findViewById<View>(R.id.pastVisitsRadio).performClick()
        waitFor { visits.requireView().findViewById<View>(R.id.tryAgain).isShown }
        assertTrue(!visits.list().isShown)
    }
}
