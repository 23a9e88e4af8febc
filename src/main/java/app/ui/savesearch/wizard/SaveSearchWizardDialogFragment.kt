/*
 * Hosts a full-screen wizard that creates or edits a saved search by swapping child fragments for
 * the location, filter and result steps into one container. Child screens call back through the
 * listener interfaces: a price zone is chosen, a filter is selected, a search is confirmed or an
 * existing one is opened for editing. The fragment answers by storing the data on the shared view
 * model and then either showing the next step or starting a use case. Each use case reads its
 * token through configToken and reports through a handler, while the fragment observes the view
 * model's step and result LiveData. The step, editing flag, filter, region and polygon all live on
 * the view model, not on the fragment.
 */
package app.ui.savesearch.wizard

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.preference.PreferenceManager
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import ir.elrara.app.R
import ir.elrara.app.presentation.App
import ir.elrara.app.presentation.ui.login.wizard.contract.WizardNavigator
import ir.elrara.app.presentation.ui.login.wizard.hilt.LoginWizardDialog
import ui.savesearch.callbacks.PriceChartListener
import ui.savesearch.callbacks.SaveSearchDialogListener
import ui.savesearch.callbacks.SaveSearchListener
import ui.savesearch.callbacks.ScreenEventListener
import ir.elrara.app.presentation.ui.savesearch.wizard.viewmodel.SaveSearchWizardViewModel
import ui.splash.model.ConfigModel2
import app.analytics.ConfigHolder
import app.analytics.events.EventBus
import app.analytics.events.SearchUpdatedEvent
import app.catalog.details2.*
import app.core.common.LoadResult
import app.core.common.LoadState
import app.domain.model2.ProfileModel
import app.filter.binding.FilterFragment
import app.filter.model.FilterModel
import app.savesearch.location.SaveSearchLocationFragment
import app.savesearch.result.SaveSearchResultFragment
import app.search.model.SearchDataModel
import app.ui.callback.SelectionListener
import app.usecase.CreateSaveSearchUseCase
import app.usecase.GetNotifyPath
import app.usecase.GetSaveSearchList
import app.usecase.UpdateSaveSearch
import app.user.session.UserSession
import model.savesearch.SaveSearchConfirmModel
import ui.savesearch.wizard.handlers.ErrorMessageMapper
import ui.savesearch.wizard.handlers.ErrorTextMapper
import ui.savesearch.wizard.handlers.SaveSearchDetailHandler
import ui.savesearch.wizard.handlers.SaveSearchResultHandler
import ui.savesearch.wizard.handlers.SaveSearchStatusHandler
import ui.savesearch.wizard.handlers.SearchListResultHandler
import ui.savesearch.wizard.handlers.ThrowableMessageMapper
import ui.savesearch.wizard.handlers.ThrowableStringMapper
import ui.savesearch.wizard.handlers.WizardStep
import unnamed.ObserverSwitch

/**
 * Acts as the single listener for every child step and dialog, so all navigation decisions for the
 * wizard are made here.
 */
class SaveSearchWizardDialogFragment : InjectableFragment(), PriceChartListener,
    SelectionListener, SaveSearchListener, SaveSearchDialogListener, WizardNavigator {
    /**
     * Always empty; getScreenName returns it unchanged.
     */
    private val screenName: String = ""

    /**
     * Stays null unless the parent fragment implements ScreenEventListener, and every use below is
     * a safe call, so without such a parent the refresh, error and navigate notifications are
     * silently dropped.
     */
    var callback: ScreenEventListener? = null
    /**
     * Scoped to this fragment, so the state survives view recreation and is shared with the
     * handlers that receive the view model.
     */
    val viewModel: SaveSearchWizardViewModel by viewModels({ this })
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parent = parentFragment
        if (parent is ScreenEventListener) {
            callback = parent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.saved_search_wizard_dialog_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // When the fragment was created without an id, no argument exists and the view model's
        // name is left unchanged.
        arguments?.getString(ARG_SAVE_SEARCH_ID, null)?.let {
            viewModel.name = it
        }
        requireView().findViewById<ImageView>(R.id.backBtnIv)
            .setOnClickListener(NavigateBackListener(this))
        // The observers are bound to viewLifecycleOwner, so they stop with the view and are not
        // stacked twice if the view is recreated.
        viewModel.step.observe(
            viewLifecycleOwner,
            WizardStepObserver<WizardStep>(this)
        )
        viewModel.count.observe(
            viewLifecycleOwner,
            ObserverSwitch(0, this)
        )
        viewModel.saveResult.observe(
            viewLifecycleOwner,
            ObserverSwitch(1, this)
        )
        viewModel.suggestions.observe(
            viewLifecycleOwner,
            ObserverSwitch(2, this)
        )
        viewModel.notice.observe(
            viewLifecycleOwner,
            ObserverSwitch(3, this)
        )
        // A logged-in user starts loading the saved-search list at once; otherwise the login
        // wizard is shown as a child dialog first.
        if (UserSession.isLoggedIn()) {
            submitSearchAction()
        } else {
            val dialog =
                LoginWizardDialog.FACTORY.newInstance(
                    false,
                    null
                )
            dialog.show(
                childFragmentManager,
                LoginWizardDialog.TAG
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Asks the host to refresh whenever the wizard closes, whatever the outcome.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback?.onRefresh()
    }

    override fun onStepResult(profileModel: ProfileModel) {
    }

    /**
     * Always returns true, so the back key is consumed in every case. A pop happens only on a
     * middle step, or on the location step while editing; the result step and the non-editing
     * location step hand control to the host through onError.
     */
    override fun handleBackKey(): Boolean {
        if (viewModel.step.value != WizardStep.LOCATION || viewModel.editing) {
            if (viewModel.step.value != WizardStep.RESULT) {
                childFragmentManager.popBackStack()
                // Step back one page; leaving the first page while editing returns to the result page.
                val current = viewModel.mutableStep.value
                if (current != null) {
                    // Example: a step numbered 3 goes back to the step numbered 2. A step numbered
                    // 1 goes to RESULT only while editing, and editing is cleared on the way. If
                    // no enum value carries the lower number, firstOrNull gives null and the step
                    // becomes null.
                    var previous: WizardStep? = WizardStep.LOCATION
                    if (current.step > 1) {
                        previous = WizardStep.values().firstOrNull { it.step == current.step - 1 }
                    } else if (viewModel.editing) {
                        viewModel.editing = false
                        previous = WizardStep.RESULT
                    }
                    viewModel.mutableStep.value = previous
                }
                // Also hides any loading or error panel left over from the page being left.
                showContent()
                return true
            }
        }
        callback?.onError(this)
        return true
    }

    /**
     * Called by the location step; the chosen zone is stored before the filter step opens, so
     * later requests can use it.
     */
    override fun onPricesChanged(zone: List<List<Double>>) {
        viewModel.polygon = zone
        showFilterFragment(viewModel.currentFilter)
    }

    /**
     * These four navigator methods only apply an extension to the given dialog and leave the
     * wizard's state alone; showDialog also notifies the host.
     */
    override fun navigateTo(dialog: DialogFragment) {
        dialog.closeDialogFragment()
    }

    override fun navigateBack(dialog: DialogFragment) {
        dialog.hideDialogFragment()
    }

    override fun replaceFragment(dialog: DialogFragment) {
        dialog.cancelDialogFragment()
    }

    override fun showDialog(dialog: DialogFragment) {
        dialog.dismissDialogFragment()
        callback?.onError(this)
    }

    /**
     * Reloads the saved-search list.
     */
    override fun finishWizard() {
        submitSearchAction()
    }

    /**
     * The editing flag, set in onSubmit and cleared in onDismiss, decides between updating the
     * existing search and creating a new one.
     */
    override fun onConfirmed(saveSearchConfirmModel: SaveSearchConfirmModel) {
        viewModel.regionFilter = saveSearchConfirmModel
        if (viewModel.editing)
            submitUpdateSearch()
        else
            submitSaveSearch()
    }

    /**
     * A new count request is started only if one is not already loading, as checked in
     * submitGetNotifyPath.
     */
    override fun onSelected(filterModel: FilterModel) {
        viewModel.currentFilter = filterModel
        submitGetNotifyPath()
    }

    /**
     * Enters edit mode for an existing saved search: the stored search data is turned back into a
     * FilterModel, the region and polygon are restored, and the wizard restarts at the location
     * step.
     */
    override fun onSubmit(
        saveSearchUuid: String,
        searchDateModel: SearchDataModel,
        confirmModel: SaveSearchConfirmModel?
    ) {
        viewModel.editing = true
        viewModel.searchId = saveSearchUuid
        viewModel.currentFilter = FilterModel(
            searchDateModel.mortgageAmountMax?.toLong()?.let {
                if (it < 10L) 0L else it
            },
            searchDateModel.monthlyRentMax?.toLong()?.let {
                if (it < 10L) 0L else it
            },
            searchDateModel.notShowMoreAmountPrice == null || searchDateModel.notShowMoreAmountPrice?.not() ?: true,
            searchDateModel.showLessAmountPrice == null || searchDateModel.showLessAmountPrice?.not() ?: true,
            searchDateModel.roomQtyMin,
            searchDateModel.unitAreaExtentMin,
            searchDateModel.unitAreaExtentMax,
            (if (searchDateModel.unitIsBrandNew == true) {
                0
            } else {
                searchDateModel.minBuildingAge
                    ?: searchDateModel.maxBuildingAge
            }),
            searchDateModel.isEmpty ?: false,
            searchDateModel.unmarriedRentable ?: false,
            searchDateModel.petAllowed ?: false,
            searchDateModel.hasParking ?: false,
            searchDateModel.hasWarehouse ?: false,
            searchDateModel.hasBalcony ?: false,
            searchDateModel.elevatorOrLowFloor ?: false
        )
        viewModel.regionFilter = confirmModel
        // Null when the search has no geometry, in which case the location step receives null
        // coordinates.
        viewModel.polygon = searchDateModel.geomModel?.geoIntersects?.coordinates

        showLocationStep()
    }

    override fun showLoading() = showLoading2()

    /**
     * Each of the three panel methods below makes exactly one of container, loading view and
     * try-again view visible.
     */
    override fun setLoading(isLoading: Boolean) {
        if (isLoading)
            showLoading2()
        else
            showContent()
    }

    override fun onAction(errorMsg: String, action: () -> Unit) {
        setupRetryButton(errorMsg, action)
        showError()
    }

    fun showError() {
        requireView().findViewById<FrameLayout>(R.id.wizardContainer).visibility = View.GONE
        requireView().findViewById<FrameLayout>(R.id.wizardLoading).visibility = View.GONE
        requireView().findViewById<View>(R.id.wizardTryAgain).visibility = View.VISIBLE
    }

    fun showContent() {
        requireView().findViewById<FrameLayout>(R.id.wizardLoading).visibility = View.GONE
        requireView().findViewById<View>(R.id.wizardTryAgain).visibility = View.GONE
        requireView().findViewById<FrameLayout>(R.id.wizardContainer).visibility = View.VISIBLE
    }

    fun showLoading2() {
        requireView().findViewById<FrameLayout>(R.id.wizardContainer).visibility = View.GONE
        requireView().findViewById<View>(R.id.wizardTryAgain).visibility = View.GONE
        requireView().findViewById<FrameLayout>(R.id.wizardLoading).visibility = View.VISIBLE
    }

    /**
     * Setting a new click listener replaces the old one, so only the latest retry action runs.
     */
    fun setupRetryButton(
        errorMsg: String,
        action: () -> Unit
    ) {
        val tryAgain = requireView().findViewById<View>(R.id.wizardTryAgain)
        val errorTextView = tryAgain.findViewById<TextView>(R.id.errorMessageTextView)
        errorTextView.text = errorMsg
        tryAgain.findViewById<MaterialButton>(R.id.tryAgainButton).setOnClickListener {
            action()
        }
    }

    /**
     * Resets the wizard to a fresh, non-editing search at the location step and posts
     * SearchUpdatedEvent(true) on the shared bus.
     */
    override fun onDismiss() {
        viewModel.currentFilter = FilterModel()
        viewModel.regionFilter = SaveSearchConfirmModel()
        viewModel.editing = false
        showLocationStep()
        EventBus.bus.post(SearchUpdatedEvent(true))
    }

    /**
     * With finishWizard the dialog is handed to the host to show; otherwise it is shown as a child
     * of this wizard.
     */
    fun showSaveSearchDialog(finishWizard: Boolean) {
        val dialog =
            SaveSearchDialogFragment().apply {
                arguments = bundleOf()
            }
        if (finishWizard)
            callback?.onNavigate(dialog)
        else
            dialog.show(
                childFragmentManager,
                null
            )
    }

    /**
     * The polygon is passed under ARG_COORDINATES, so the location step opens on the zone drawn
     * earlier or restored by onSubmit.
     */
    fun showLocationStep() {
        val polygon = viewModel.polygon

        val fragment =
            SaveSearchLocationFragment().apply {
                arguments = bundleOf("ARG_COORDINATES" to polygon)
            }

        // Added to the back stack so that handleBackKey's popBackStack can return from the filter
        // step to this one.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.wizardContainer,
                fragment
            )
            .addToBackStack(null)
            .commit()

        viewModel.setStep(WizardStep.LOCATION)
    }

    fun showSearchSavedFragment(searchId: String) {
        // The result page is not added to the back stack, which matches handleBackKey skipping the
        // pop on RESULT.
        val fragment = SaveSearchResultFragment().apply {
            arguments =
                bundleOf("SAVE_SEARCH_UUID_KEY" to searchId)
        }
        childFragmentManager.beginTransaction()
            .replace(
                R.id.wizardContainer,
                fragment
            )
            .apply {
                // Drops the location and filter steps from the back stack.
                childFragmentManager.popBackStack()
                // popBackStack is asynchronous, so both pops are queued before this transaction's
                // commit and run ahead of it.
                childFragmentManager.popBackStack()
            }
            .commit()
        viewModel.setStep(WizardStep.RESULT)
    }

    /**
     * A null filter is passed through as it is; the step is named "filter" on the back stack.
     */
    private fun showFilterFragment(filter: FilterModel?) {
        val fragment = FilterFragment().apply {
            arguments = bundleOf(
                "filter_model" to filter,
                "header" to false,
                "screen_name" to "SaveSearch - Filter"
            )
        }
        childFragmentManager.beginTransaction()
            .replace(
                R.id.wizardContainer,
                fragment
            )
            .addToBackStack("filter")
            .commit()
        viewModel.setStep(WizardStep.FILTER)
    }

    // Reads the token from the cached config, falling back to the copy stored in preferences.
    private fun configToken(): String {
        var config = ConfigHolder.config
        if (config == null) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(App.getAppContext())
            val gson = Gson()
            val json = preferences.getString("config_model", "")
            config = if (!TextUtils.isEmpty(json)) {
                gson.fromJson(json, ConfigModel2::class.java) as ConfigModel2
            } else {
                null
            }
        }
        // When neither source has a config, an empty string is returned, so callers always get a
        // non-null token.
        return config?.token ?: ""
    }

    /**
     * Updates the saved search identified by searchId. Its progress goes to the notice LiveData,
     * and SaveSearchStatusHandler consumes the result.
     */
    fun submitUpdateSearch() {
        val filter = viewModel.buildSaveSearch(viewModel.searchId)
        viewModel.mutableNotice.value = LoadResult(LoadState.LOADING)
        val token = configToken()
        val params = UpdateSaveSearch.UpdateSaveSearchInputs(token, filter.toSaveSearchForm())
        viewModel.observe(
            viewModel.updateSaveSearchUseCase.execute(params, ThrowableStringMapper(viewModel.exceptionParser) as (Throwable) -> String),
            SaveSearchStatusHandler(viewModel)
        )
    }

    private fun submitGetNotifyPath() {
        // Guard against duplicate requests: while a count request is loading, new selections do
        // not start another one.
        if (viewModel.mutableCount.value?.state != LoadState.LOADING) {
            viewModel.mutableCount.value = LoadResult(LoadState.LOADING)
            val params = GetNotifyPath.GetNotifyPathInputs(configToken())
            viewModel.observe(
                viewModel.getNotifyPathUseCase.execute(params, ErrorTextMapper(viewModel.exceptionParser) as (Throwable) -> String),
                SaveSearchDetailHandler(viewModel)
            )
        }
    }

    /**
     * Creates a new search without an id. The built search is kept on the view model as
     * currentSearch, and SaveSearchResultHandler consumes the result.
     */
    fun submitSaveSearch() {
        viewModel.mutableSaveResult.value = LoadResult(LoadState.LOADING)
        val token = configToken()
        viewModel.currentSearch = viewModel.buildSaveSearch(null)
        val form = viewModel.currentSearch!!.toSaveSearchForm()
        val params = CreateSaveSearchUseCase.Inputs(token, form, null)
        viewModel.observe(
            viewModel.createSaveSearchUseCase.execute(params, ErrorMessageMapper(viewModel.exceptionParser) as (Throwable) -> String),
            SaveSearchResultHandler(viewModel)
        )
    }

    /**
     * Marks suggestions as loading before the request, so observers can show progress at once.
     * SearchListResultHandler consumes the result.
     */
    fun submitSearchAction() {
        viewModel.mutableSuggestions.value = LoadResult(LoadState.LOADING)
        val params = GetSaveSearchList.GetSaveSearchListInputs(configToken())
        viewModel.observe(
            viewModel.getSaveSearchListUseCase.execute(params, ThrowableMessageMapper(viewModel.exceptionParser) as (Throwable) -> String),
            SearchListResultHandler(viewModel)
        )
    }

    override fun getScreenName() = screenName

    /**
     * Looks the view up on every call, with no caching, and returns null once the view is gone.
     */
    fun `_$_findCachedViewById`(id: Int): View? = view?.findViewById(id)

    companion object {
        @JvmField val TAG = SaveSearchWizardDialogFragment::class.java.simpleName
        const val ARG_SAVE_SEARCH_ID = "ARG_SAVE_SEARCH_ID"
        // Arguments are attached only when an id is given, so a null id makes onActivityCreated
        // leave the view model's name unchanged.
        fun newInstance(saveSearchId: String?): SaveSearchWizardDialogFragment {
            val fragment =
                SaveSearchWizardDialogFragment()
            saveSearchId?.let {
                fragment.arguments = bundleOf(
                    ARG_SAVE_SEARCH_ID to saveSearchId
                )
            }
            return fragment
        }
    }
}
