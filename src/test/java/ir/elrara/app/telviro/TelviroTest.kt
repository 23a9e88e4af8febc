/*
 * Drives the app under Robolectric against a stub server to test booking a visit, confirming it
 * and saving the notification channel. Each test first runs startLoggedIn, which logs in through
 * the data-layer use cases, stores the session in preferences and then builds MainActivity. The
 * tests reach screens by searching the fragment tree with all and find, click views directly, and
 * then check what the server holds by calling use cases themselves (newVisits, notifyPath). token
 * is set by startLoggedIn and read by those server checks, so startLoggedIn must run before them.
 */
package ir.elrara.app.telviro

import ir.elrara.app.data.StubBackend.waitFor
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.ConfigHolder
import app.catalog.details.CatalogDetailsFragment
import app.core.common.LoadState
import app.domain.model2.AppScreen
import app.main.fragment.MainFragment
import app.model.Activation
import app.model.NotifyPath
import app.model.ProfileForm
import app.model.Result
import app.model.Visit
import app.telviro.confirm.TelviroConfirmDialog
import app.telviro.main.ui.TelviroDialog
import app.usecase.ActivateUserUseCase
import app.usecase.GetActivationCodeUseCase
import app.usecase.GetNewVisits
import app.usecase.GetNotifyPath
import app.usecase.PostProfileUseCase
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import ir.elrara.app.R
import ir.elrara.app.data.StubBackend
import ir.elrara.app.data.api.datasource.*
import ir.elrara.app.data.api.repository.CloudCustomerCatalogRepositoryImpl
import ir.elrara.app.data.api.repository.CloudProfileRepositoryImpl
import ir.elrara.app.data.api.repository.CloudUserRepositoryImpl
import ir.elrara.app.presentation.ui.main.activity.view.MainActivity
import ir.elrara.app.presentation.ui.splash.activity.view.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.StubServer
import java.time.Duration

/** Booking a visit and confirming it, and the notification channel switch, against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp")
class TelviroTest {
    /**
     * JUnit makes a new instance for each test method, so each test starts its own server, and
     * stop() shuts it down after the test.
     */
    private val server = StubServer.start(StubBackend.port)
    private val profiles = CloudProfileRepositoryImpl(ProfileDataSourceFactory(CloudProfileDataSource(StubBackend.factory)))
    /**
     * A listing the booking tests expect to have open times; after one booking, newVisits() should
     * list exactly this id.
     */
    private val firstListing = "c0a8e001-03e9-4b2c-9d3e-0000000003e9"
    /**
     * Set only by startLoggedIn; newVisits() and notifyPath() fail with an uninitialized-property
     * error if they are called before it.
     */
    private lateinit var token: String

    @After
    fun stop() = server.stop()


    /**
     * Depth first, each parent before its children; child managers are read only for added
     * fragments, because childFragmentManager throws for a fragment that is not attached.
     */
    private fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + if (it.isAdded) all(it.childFragmentManager.fragments) else listOf() }

    /**
     * The first fragment of type T in that parent-first order, or null when none is present.
     */
    private inline fun <reified T : Fragment> find(fragments: List<Fragment>): T? = all(fragments).filterIsInstance<T>().firstOrNull()

    /** Splash fetches the config, then the user logs in through the data layer and the session is stored as activation does. */
    private fun startLoggedIn(verified: Boolean): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Once splash starts its next activity it has fetched the config, so ConfigHolder.config
        // can be used with !! below.
        waitFor { shadowOf(splash).peekNextStartedActivity() != null }
        val mobile = "09120000001"
        val users = CloudUserRepositoryImpl(UserDataSourceFactory(CloudUserDataSource(StubBackend.factory)))
        // Asks the stub to issue a code for this number; server.codeFor then reads that code back
        // for activation.
        StubBackend.first<Result<*>>(GetActivationCodeUseCase(users).createFlow(GetActivationCodeUseCase.Inputs(mobile, ConfigHolder.config!!.token)))
        val activation = StubBackend.first<Result.Success<Activation>>(ActivateUserUseCase(users).createFlow(ActivateUserUseCase.Inputs(
            hashMapOf("mobile_number" to mobile, "activation_code" to server.codeFor(mobile)), ConfigHolder.config!!.token)))
        token = activation.data.accessToken
        ConfigHolder.config = ConfigHolder.config!!.copy(token)
        // Written with commit, which is synchronous, before MainActivity is built, so the app
        // finds the stored session as it starts.
        PreferenceManager.getDefaultSharedPreferences(splash).edit().putString("config_model", Gson().toJson(ConfigHolder.config))
            .putString("user_info", Gson().toJson(mapOf("mobile_number" to mobile, "uuid" to activation.data.addressUser.addressUserUuid, "token" to token)))
            .commit()
        // Only verified users post a profile; the unverified tests rely on no profile existing for
        // this number.
        if (verified) StubBackend.first<Result.Success<*>>(PostProfileUseCase(profiles).createFlow(PostProfileUseCase.Inputs(token,
            ProfileForm(mobile, "علی رضایی", null, null, null, null, null, null, true, true), null)))
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Opens the listing's details from the main screen, taps its visit button and gives the booking dialog. */
    private fun openBooking(main: FragmentActivity, catalogId: String): TelviroDialog {
        val mainFragment = main.supportFragmentManager.findFragmentByTag(MainFragment.TAG)!!
        // The details are shown in MainFragment's child manager, but the booking dialog appears in
        // the activity's own manager (see the lookup below).
        CatalogDetailsFragment.newInstance(catalogId, AppScreen.CATALOG_DETAILS, null).show(mainFragment.childFragmentManager, CatalogDetailsFragment.TAG)
        waitFor { find<CatalogDetailsFragment>(mainFragment.childFragmentManager.fragments)?.view?.findViewById<View>(R.id.telviRoBtn)?.isShown == true }
        find<CatalogDetailsFragment>(mainFragment.childFragmentManager.fragments)!!.requireView().findViewById<View>(R.id.telviRoBtn).performClick()
        waitFor { find<TelviroDialog>(main.supportFragmentManager.fragments)?.view != null }
        // T is inferred from the return type TelviroDialog.
        return find(main.supportFragmentManager.fragments)!!
    }

    private fun pickFirstTimeAndSubmit(dialog: TelviroDialog) {
        val times = dialog.requireView().findViewById<RecyclerView>(R.id.timeListRv)
        waitFor { times.childCount > 0 }
        // Picks the first time row once it is bound; the main looper is idled so the pick is
        // handled before submit is clicked.
        times.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        dialog.requireView().findViewById<View>(R.id.btnSubmit).performClick()
    }

    /**
     * Reads the visits straight from the server with the stored token, independent of what the UI
     * shows.
     */
    private fun newVisits(): List<Visit> = StubBackend.first<Result.Success<List<Visit>>>(GetNewVisits(CloudCustomerCatalogRepositoryImpl(
        CustomerCatalogsDataSourceFactory(CloudCustomerCatalogsDataSource(StubBackend.factory)))).createFlow(GetNewVisits.GetNewVisitsInputs(token))).data

    private fun notifyPath(): String = StubBackend.first<Result.Success<NotifyPath>>(
        GetNotifyPath(profiles).createFlow(GetNotifyPath.GetNotifyPathInputs(token))).data.notifyPath

    /** WhatsApp (absent here) is opened through its store page. */
    private fun whatsAppOpened(main: MainActivity): Boolean {
        // Takes one started-for-result intent per call and recurses through the rest, so the
        // intents it checks are used up. For example, with a first intent for another page and a
        // second for the store page, the second level returns true. It gives false once none are
        // left.
        val started = shadowOf(main).nextStartedActivityForResult ?: return false
        return started.intent.dataString?.contains("com.whatsapp") == true || whatsAppOpened(main)
    }

    @Test
    fun bookingASlotHoldsTheVisitAndWhatsAppConfirms() {  // (+ the confirm dialog's WhatsApp channel)
        val main = startLoggedIn(verified = true)
        val dialog = openBooking(main, firstListing)
        pickFirstTimeAndSubmit(dialog)
        // The confirm dialog is a child of the booking dialog, so it is looked up in that dialog's
        // child manager.
        waitFor { find<TelviroConfirmDialog>(dialog.childFragmentManager.fragments)?.view?.isShown == true }
        // The slot is held on the server before the confirm dialog's content is checked.
        assertEquals(listOf(firstListing), newVisits().map { it.catalogUuid })
        val confirm = find<TelviroConfirmDialog>(dialog.childFragmentManager.fragments)!!
        waitFor { confirm.viewModel.combinedLoadState.value?.state == LoadState.SUCCESS }  // the dialog's content shows
        assertEquals("ونک، خیابان ملاصدرا، کوچه شیراز", confirm.requireView().findViewById<TextView>(R.id.addressTv).text.toString())
        waitFor { confirm.requireView().findViewById<View>(R.id.ConnectWithWhatsAppSwitchContainer).isShown }  // an sms user
        waitFor { confirm.viewModel.whatsAppHashLink.value?.state == LoadState.SUCCESS }  // the link the dialog loads on open
        confirm.requireView().findViewById<View>(R.id.ConnectWithWhatsAppSwitchContainer).performClick()
        // WhatsApp is not installed under Robolectric, so the switch falls back to opening the
        // store page, checked next.
        waitFor { confirm.whatsAppMissing }
        assertTrue(whatsAppOpened(main))
        waitFor { notifyPath() == "whatsapp" }  // the switch's save reaches the server on its own thread
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.mnu_item_visits
        // The visits tab shows the one booked visit.
        waitFor { main.findViewById<RecyclerView>(R.id.visitsRecyclerView)?.childCount == 1 }
    }

    @Test
    fun moreTabWhatsAppSwitchSavesTheChannel() {
        val main = startLoggedIn(verified = false)
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.mnu_item_others
        waitFor { main.findViewById<View>(R.id.whatsAppCard)?.isShown == true }
        main.findViewById<View>(R.id.whatsAppCard).performClick()
        // Polled because each check consumes the intents started so far.
        waitFor { whatsAppOpened(main) }
        waitFor { notifyPath() == "whatsapp" }
    }

    @Test
    fun listingWithoutOpenDatesShowsTheNoDateView() {
        val main = startLoggedIn(verified = true)
        val dialog = openBooking(main, "c0a8e001-03f4-4b2c-9d3e-0000000003f4")  // sold: no open dates
        waitFor { dialog.requireView().findViewById<View>(R.id.noDatelayout).isShown }
        // With no open dates, the date list is hidden rather than shown empty.
        assertEquals(View.GONE, dialog.requireView().findViewById<View>(R.id.dateListRv).visibility)
        dialog.requireView().findViewById<View>(R.id.closeIv).performClick()  // the close icon closes it
        waitFor { find<TelviroDialog>(main.supportFragmentManager.fragments) == null }
    }

    @Test
    fun unverifiedProfileGetsTheProfileStepAndATakenSlotIsRefused() {
        val main = startLoggedIn(verified = false)
        val dialog = openBooking(main, firstListing)
        pickFirstTimeAndSubmit(dialog)
        // Without a verified profile, submitting opens the login wizard inside the booking dialog
        // instead of the confirm dialog.
        waitFor { find<ir.elrara.app.presentation.ui.login.wizard.hilt.LoginWizardDialog>(dialog.childFragmentManager.fragments) != null }
        // The visit is still recorded, with the status visit_request.
        assertEquals("visit_request", newVisits().single().status)
        // Kept before submitting again, to check below that the reload drops this slot.
        val taken = dialog.viewModel.selectedTimeData.value!!
        dialog.viewModel.submitBooking()  // the same slot again: now taken
        // The text is compared as a string; before any toast it reads "null", so the wait lasts
        // until this message is shown.
        waitFor { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.message)?.text.toString() == "این زمان بازدید در دسترس نیست." }
        waitFor { taken !in dialog.timeAdapter.items }  // the reload drops it from the kept day's times
    }
}
