/*
 * Robolectric tests of the saved-search wizard, opened from Explore's button in a MainActivity,
 * against a StubServer. Before each test, logIn gets a user token through the app's own use cases
 * and stores it in ConfigHolder and the shared preferences. The helpers walk the wizard's steps in
 * order: location, filter, confirm and result. Each step is reached by waiting until the wizard's
 * container holds that step's fragment with a view, and onServer reads back through a use case
 * what the stub stored. The tests cover creating, editing and deleting a search, the notify path,
 * the duplicate and server-down errors, and a logged-out user.
 */
package ir.elrara.app.savesearch

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.ConfigHolder
import app.catalog.adapter.ExploreFragment
import app.catalog.details2.toConfigModel
import app.district.search2.DistrictSearchDialog
import app.filter.binding.FilterFragment
import app.main.fragment.MainFragment
import app.model.Activation
import app.model.Config
import app.model.Result
import app.savesearch.confirm.SaveSearchConfirmFragment
import app.savesearch.location.SaveSearchLocationFragment
import app.savesearch.result.SaveSearchResultFragment
import app.ui.savesearch.wizard.SaveSearchWizardDialogFragment
import app.usecase.ActivateUserUseCase
import app.usecase.GetActivationCodeUseCase
import app.usecase.GetConfigUseCase
import app.usecase.CreateSaveSearchUseCase
import app.usecase.GetSaveSearchList
import app.usecase.GetWhatsAppLink
import app.usecase.SetNotifyPath
import app.model.SaveSearch
import app.catalog.details2.toSaveSearchForm
import app.core.common.LoadState
import app.domain.model2.CatalogModel
import ir.elrara.app.data.api.datasource.CloudSaveSearchDataSource
import ir.elrara.app.data.api.datasource.SaveSearchDataSourceFactory
import ir.elrara.app.data.api.repository.CloudSaveSearchRepositoryImpl
import ir.elrara.app.presentation.ui.login.wizard.hilt.LoginWizardDialog
import ir.elrara.app.presentation.ui.savesearch.result.viewModel.SaveSearchResultViewModel.CatalogScope.PREVIOUS_CATALOGS
import com.google.gson.Gson
import ir.elrara.app.R
import ir.elrara.app.presentation.common.view.HichButton
import ir.elrara.app.data.StubBackend
import ir.elrara.app.data.api.datasource.CloudConfigDataSource
import ir.elrara.app.data.api.datasource.CloudProfileDataSource
import ir.elrara.app.data.api.datasource.CloudUserDataSource
import ir.elrara.app.data.api.datasource.CloudWhatsAppDataSource
import ir.elrara.app.data.api.datasource.ProfileDataSourceFactory
import ir.elrara.app.data.api.datasource.WhatsAppDataSourceFactory
import ir.elrara.app.data.api.datasource.ConfigDataSourceFactory
import ir.elrara.app.data.api.datasource.UserDataSourceFactory
import ir.elrara.app.data.api.repository.CloudConfigRepositoryImpl
import ir.elrara.app.data.api.repository.CloudProfileRepositoryImpl
import ir.elrara.app.data.api.repository.CloudUserRepositoryImpl
import ir.elrara.app.data.api.repository.CloudWhatsAppRepositoryImpl
import ir.elrara.app.presentation.ui.main.activity.view.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RobolectricConfig
import server.StubServer
import java.time.Duration

/** The saved-search wizard opened from Explore's button, against the stub server. */
@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(qualifiers = "w411dp-h731dp")
class SaveSearchWizardTest {
    private val mobile = "09121234567"
    private var server: StubServer? = null

    /** Logs in through the data layer and stores the session as the app's activation success does. */
    @Before
    fun logIn() {
        server = StubServer.start(StubBackend.port)
        val configs = GetConfigUseCase(CloudConfigRepositoryImpl(ConfigDataSourceFactory(CloudConfigDataSource(StubBackend.factory))))
        // Fetches the config with an empty token, which yields the anonymous token used for the
        // code request and activation below.
        val config = StubBackend.first<Result.Success<Config>>(configs.createFlow(GetConfigUseCase.Inputs("", null))).data
        val users = CloudUserRepositoryImpl(UserDataSourceFactory(CloudUserDataSource(StubBackend.factory)))
        // The code request must come first, since codeFor on the next line can only supply a code
        // the stub issued for it.
        StubBackend.first<Result<*>>(GetActivationCodeUseCase(users).createFlow(GetActivationCodeUseCase.Inputs(mobile, config.token)))
        val activation = StubBackend.first<Result.Success<Activation>>(ActivateUserUseCase(users).createFlow(ActivateUserUseCase.Inputs(
            hashMapOf("mobile_number" to mobile, "activation_code" to server!!.codeFor(mobile)), config.token)))
        // The user's access token replaces the anonymous one through copy on the converted config
        // model.
        ConfigHolder.config = config.toConfigModel().copy(activation.data.accessToken)
        // commit, unlike apply, finishes the write before returning, so the user info is stored
        // before any activity is built.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString("user_info", Gson().toJson(mapOf("mobile_number" to mobile))).commit()
    }

    @After
    fun stopServer() {
        server?.stop()
    }

    private fun <T> waitFor(find: () -> T?): T {
        // Up to 600 tries, each advancing the looper by 100 ms of virtual time and sleeping 20 ms
        // of real time. That is about 12 s of wall time and 60 s of looper time, followed by one
        // final try.
        repeat(600) {
            // Because repeat is inline, a non-null result returns from waitFor itself, not just
            // from the lambda.
            find()?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // After the loop, a still-null result fails the test with an AssertionError.
        return find() ?: throw AssertionError("timed out")
    }

    private fun openWizard(): SaveSearchWizardDialogFragment {
        // Built with Robolectric's default intent, without the splash, and not recorded for
        // LoginTest.closeAll.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val mainFragment = main.supportFragmentManager.findFragmentByTag(MainFragment.TAG) as MainFragment
        // The safe cast yields null until Explore is the current tab, so waitFor keeps polling.
        val explore = waitFor { mainFragment.listener?.getCurrentFragment() as? ExploreFragment }
        waitFor { explore.view?.findViewById<View>(R.id.saveSearchFab) }.performClick()
        // The wizard is found by its tag in Explore's child manager.
        return waitFor { explore.childFragmentManager.findFragmentByTag(SaveSearchWizardDialogFragment.TAG) as SaveSearchWizardDialogFragment? }
    }

    private inline fun <reified F : Fragment> SaveSearchWizardDialogFragment.step(): F =
        waitFor { (childFragmentManager.findFragmentById(R.id.wizardContainer) as? F)?.takeIf { it.view != null } }

    private fun View.click(id: Int) = findViewById<View>(id).performClick()

    /**
     * A single repository serves both onServer and the duplicate-creation test.
     */
    private val savedSearches = CloudSaveSearchRepositoryImpl(SaveSearchDataSourceFactory(CloudSaveSearchDataSource(StubBackend.factory)))

    /** What the stub holds for the user, read through the app's use case. */
    private fun onServer(): List<SaveSearch> = StubBackend.first<Result.Success<List<SaveSearch>>>(
        GetSaveSearchList(savedSearches).createFlow(GetSaveSearchList.GetSaveSearchListInputs(ConfigHolder.config!!.token))).data

    /** Location through the search bar's district dialog, then the filter with a rent ceiling: the confirm step's view. */
    private fun toConfirm(wizard: SaveSearchWizardDialogFragment, district: String, rent: String): View {
        val location = wizard.step<SaveSearchLocationFragment>()
        // Tapping the search bar opens the district dialog inside the location step.
        location.requireView().click(R.id.searchBarTv)
        val dialog = waitFor { location.childFragmentManager.findFragmentByTag(DistrictSearchDialog.TAG)?.view }
        dialog.findViewById<EditText>(R.id.searchEditText).setText(district)
        val zones = dialog.findViewById<RecyclerView>(R.id.zonesRecyclerView)
        // The first zone listed after typing is picked, so the district text must put the wanted
        // zone at position 0.
        waitFor { zones.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        // The test goes on only once the location view model's title names the district, which
        // shows the pick was applied.
        waitFor { location.viewModel.title.value?.takeIf { it.contains(district) } }
        location.requireView().click(R.id.btnSelectZone)
        val filter = wizard.step<FilterFragment>()
        // typed into the rent field; leaving the field hands the amount to the filter
        val rentField = filter.requireView().findViewById<View>(R.id.monthlyRentSpinnerView).findViewById<EditText>(R.id.spinnerPrimaryTextView)
        rentField.requestFocus()
        rentField.setText(rent)
        rentField.clearFocus()
        filter.requireView().click(R.id.doFilterBtn)
        // Returns the confirm step's view, not the fragment, so callers can tap its buttons.
        return wizard.step<SaveSearchConfirmFragment>().requireView()
    }

    /** The result step switched to the older listings: the fragment and the listed listings. */
    private fun olderResults(wizard: SaveSearchWizardDialogFragment): Pair<SaveSearchResultFragment, List<CatalogModel>> {
        val result = wizard.step<SaveSearchResultFragment>()
        assertTrue(result.requireView().findViewById<HichButton>(R.id.saveSearchPreviousRadioBtn).hasStyle(4))  // drawn unselected
        val model = result.saveSearchViewModel
        // the user taps once the step has loaded the search and its today's results
        waitFor { model.catalogResultData.value?.takeIf { it.state == LoadState.SUCCESS } }
        waitFor { model.searchResultsData.value?.takeIf { it.state != LoadState.LOADING } }
        result.requireView().click(R.id.saveSearchPreviousRadioBtn)
        // Both SUCCESS and the PREVIOUS_CATALOGS scope are required, so a success left over from
        // today's results does not count.
        waitFor { model.searchResultsData.value?.takeIf { it.state == LoadState.SUCCESS && model.scope == PREVIOUS_CATALOGS } }
        // toList copies the adapter's list, so later refills of that list leave the snapshot
        // unchanged for the comparisons after the edit.
        return result to result.catalogsAdapter.catalogList.toList()
    }

    @Test
    fun savesASearchThenEditsAndDeletesIt() {
        val wizard = openWizard()
        toConfirm(wizard, "پونک", "12500000").click(R.id.registerNotifyBtn)
        val (result, listed) = olderResults(wizard)
        // Sorting first makes the adapter's order irrelevant; all three rents are below the
        // 12,500,000 ceiling typed in toConfirm.
        assertEquals(listOf(12_000_000L, 11_000_000L, 10_000_000L), listed.map { it.monthlyRent }.sortedByDescending { it })
        // single() also fails if the stub holds zero searches or more than one.
        assertEquals(12_500_000L, onServer().single().searchData.monthlyRentMax)
        assertEquals("sms", onServer().single().notifyPath)  // the WhatsApp switch left off
        val uuid = onServer().single().savedSearchUuid
        // The result step's view model holds the same uuid the stub assigned.
        assertEquals(uuid, result.saveSearchViewModel.saveSearchUuid)

        // edit: the wizard restarts on the saved values; "2+" rooms narrows the result
        result.requireView().click(R.id.editSaveSearchBtn)
        // The location is already set from the saved search, so only the select button is tapped.
        wizard.step<SaveSearchLocationFragment>().requireView().click(R.id.btnSelectZone)
        val filter = wizard.step<FilterFragment>()
        assertEquals(12_500_000L, filter.viewModel.filter.monthlyRentFilter)
        filter.requireView().click(R.id.roomBtn_3)
        // The minimum is read from the filter after the tap, so the assertions use whatever value
        // that button sets.
        val rooms = filter.viewModel.filter.roomsQuantity!!
        filter.requireView().click(R.id.doFilterBtn)
        wizard.step<SaveSearchConfirmFragment>().requireView().click(R.id.registerNotifyBtn)
        val (edited, narrowed) = olderResults(wizard)
        // The results must be fewer but not empty, and each must have at least that many rooms.
        assertTrue(narrowed.isNotEmpty() && narrowed.size < listed.size && narrowed.all { it.roomQuantity!! >= rooms })
        assertEquals(rooms, onServer().single().searchData.roomQtyMin)
        // The same uuid, with single() still passing, shows the edit updated the saved search
        // rather than adding one.
        assertEquals(uuid, edited.saveSearchViewModel.saveSearchUuid)

        // delete, confirmed: gone from the stub, and the wizard starts over on the location step
        edited.requireView().click(R.id.removeSaveSearchBtn)
        // The first child fragment of the result step that has a view is taken to be the confirm
        // dialog.
        waitFor { edited.childFragmentManager.fragments.firstOrNull()?.view }.click(R.id.dialogConfirmPositiveBtn)
        // Waiting for the location step is how the restart is detected.
        wizard.step<SaveSearchLocationFragment>()
        assertEquals(emptyList<SaveSearch>(), onServer())
    }

    @Test
    fun editAfterRegisteringWhatsAppMovesTheSearchToWhatsApp() {
        // the user chose WhatsApp but is not registered yet, so saves by SMS
        val token = ConfigHolder.config!!.token
        // The profile's notify path is set to "whatsapp" before the wizard opens.
        StubBackend.first<Result<*>>(SetNotifyPath(CloudProfileRepositoryImpl(ProfileDataSourceFactory(CloudProfileDataSource(StubBackend.factory))))
            .createFlow(SetNotifyPath.SetNotifyPathInputs(token, "whatsapp")))
        val wizard = openWizard()
        // Confirmed with the SMS button, the search is stored as "sms" even though the profile
        // asks for "whatsapp".
        toConfirm(wizard, "پونک", "12500000").click(R.id.notifyBySMSBtn)
        val (result, _) = olderResults(wizard)
        assertEquals("sms", onServer().single().notifyPath)

        // registered (the hash link issued), the edit is confirmed on the WhatsApp-only step
        StubBackend.first<Result<*>>(GetWhatsAppLink(CloudWhatsAppRepositoryImpl(WhatsAppDataSourceFactory(CloudWhatsAppDataSource(StubBackend.factory))))
            .createFlow(GetWhatsAppLink.GetWhatsAppLinkInputs(token)))
        // The edit passes through every step unchanged; only the confirm button differs from the
        // first save.
        result.requireView().click(R.id.editSaveSearchBtn)
        wizard.step<SaveSearchLocationFragment>().requireView().click(R.id.btnSelectZone)
        wizard.step<FilterFragment>().requireView().click(R.id.doFilterBtn)
        wizard.step<SaveSearchConfirmFragment>().requireView().click(R.id.registerNotifyBtn)
        // Waiting for the results ensures the save has finished before the stub is read.
        olderResults(wizard)
        assertEquals("whatsapp", onServer().single().notifyPath)
    }

    @Test
    fun sameSearchSavedTwiceIsRefusedAndServerDownOffersTryAgain() {  // 409, server failure
        val wizard = openWizard()
        val confirm = toConfirm(wizard, "پونک", "12500000")
        // the same search saved meanwhile (from another device)
        val form = wizard.viewModel.buildSaveSearch(null).toSaveSearchForm()
        // Built from the wizard's own view model with the same conversion, so it matches what the
        // confirm button sends, and created on the stub first.
        StubBackend.first<Result<*>>(CreateSaveSearchUseCase(savedSearches).createFlow(CreateSaveSearchUseCase.Inputs(ConfigHolder.config!!.token, form, null)))
        // The app's own request now repeats an existing search.
        confirm.click(R.id.registerNotifyBtn)
        val tryAgain = wizard.requireView().findViewById<View>(R.id.wizardTryAgain)
        val message = tryAgain.findViewById<TextView>(R.id.errorMessageTextView)
        // Waits until the try-again panel is shown with a non-empty message.
        waitFor { message.text.takeIf { tryAgain.isShown && it.isNotEmpty() } }
        assertEquals("شما گوش‌به‌زنگ این خانه‌ها هستید.", message.text.toString())

        // With the server stopped, the retry must end in another error, checked by the message no
        // longer starting with the duplicate message's first word.
        server!!.stop()
        tryAgain.click(R.id.tryAgainButton)
        waitFor { message.text.takeIf { tryAgain.isShown && it.isNotEmpty() && !it.startsWith("شما") } }
        // After both failures, the wizard stays on the confirm step.
        assertTrue(wizard.childFragmentManager.findFragmentById(R.id.wizardContainer) is SaveSearchConfirmFragment)
    }

    @Test
    fun loggedOutUserIsAskedToLogInFirst() {
        // Only the stored user info is removed; ConfigHolder still holds the user token from
        // logIn.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().remove("user_info").commit()
        val wizard = openWizard()
        waitFor { wizard.childFragmentManager.findFragmentByTag(LoginWizardDialog.TAG) }
        // No suggestions were loaded for the logged-out user.
        assertEquals(null, wizard.viewModel.suggestions.value)
    }
}
