/*
 * Shows the catalogs of one saved search, fetched with the cached or stored token and rendered in
 * a RecyclerView through CatalogAdapter. onActivityCreated wires the type toggle, focused-item
 * reporting, the retry placeholder and observers on both view models. It stores the uuid from the
 * arguments and then calls fetchSaveSearchResults, which needs that uuid. A click opens
 * CatalogDetailsFragment at most once until onReset clears the shownDialogs flag. A long click
 * toggles a bookmark through the activity-scoped SharedViewModel and counts additions in
 * preferences. Both paths tag analytics with the today or old list screen, chosen by the view
 * model's scope.
 */
package app.savesearch.result

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.edit
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.Analytics
import app.analytics.ConfigHolder
import app.catalog.details.CatalogDetailsFragment
import app.catalog.details2.AnalyticsHelpers
import app.catalog.details2.*
import app.catalog.listeners.VoidCallback
import app.core.common.LoadResult
import app.core.common.LoadState
import app.core.ui.base.BaseFragment
import app.domain.model2.AppScreen
import app.domain.model2.CatalogModel
import app.usecase.GetSaveSearch
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import ir.elrara.app.R
import ir.elrara.app.presentation.App
import ir.elrara.app.presentation.common.view.HichPlaceholderFrameLayout
import ir.elrara.app.presentation.common.view.HichRadioButtonLayout
import ir.elrara.app.presentation.ui.main.activity.viewmodel.SharedViewModel
import ir.elrara.app.presentation.ui.savesearch.result.viewModel.SaveSearchResultViewModel
import java.lang.reflect.Type
import savesearch.result.callback.ErrorMessageFunction
import savesearch.result.callback.SaveSearchResponseHandler
import savesearch.result.listener.SavedSearchItemListener
import ui.savesearch.callbacks.SaveSearchDialogListener
import ui.splash.model.ConfigModel2
import unnamed.SaveSearchObserver
import unnamed.SeenIdsObserver

/**
 * Hilt injects the view models. The fragment is also the VoidCallback whose onReset re-enables the
 * details dialog and the SavedSearchItemListener for catalog clicks.
 */
@AndroidEntryPoint
class SaveSearchResultFragment : HiltFragment(R.layout.save_search_result_fragment), VoidCallback,
    SavedSearchItemListener {
   /**
    * Fragment-scoped. It holds the uuid, the scope, the use cases and the LiveData observed here,
    * and SaveSearchRemoveClickListener reads it too.
    */
   val saveSearchViewModel: SaveSearchResultViewModel by viewModels()

    /**
     * Activity-scoped, so bookmark, seen and visit state is shared with other fragments of the
     * same activity.
     */
    val sharedViewModel: SharedViewModel by activityViewModels()

    override fun getScreenName(): String = "SaveSearch - Result"

    /**
     * Maps a dialog tag to whether that dialog is open. The details tag starts false, so the first
     * click opens it.
     */
    private val shownDialogs = hashMapOf<String, Boolean>(CatalogDetailsFragment.TAG to false)

    /**
     * Assigned in onAttach only when the parent fragment implements SaveSearchDialogListener;
     * otherwise it stays null.
     */
    @JvmField var parentCallback: SaveSearchDialogListener? = null

    /**
     * Created in onActivityCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var catalogsAdapter: CatalogAdapter

    /**
     * A null count hides the whole container. Any number, zero included, is formatted with
     * results_new_line and shown. requireView throws if the view does not exist yet.
     */
    fun updateCatalogsCount(count: Int?) {
        if (count != null) {
            requireView().findViewById<TextView>(R.id.catalogsCountTv).text =
                getString(R.string.results_new_line, count)
            requireView().findViewById<LinearLayout>(R.id.catalogsCountContainer).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.catalogsCountContainer).visibility =
                View.GONE
        }
    }
    fun fetchSaveSearchResults() {
        val viewModel = saveSearchViewModel
        // catalogResult turns LOADING before the token lookup and request, so observers see the
        // pending state first.
        viewModel.catalogResult.setValue(LoadResult(LoadState.LOADING))
        // the cached config is used first, the stored one otherwise
        var config: ConfigModel2? = ConfigHolder.config
        if (config == null) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(App.getAppContext())
            val gson = Gson()
            // The same lookup as in the remove listener: an empty or missing stored string leaves
            // config null instead of parsing.
            val configJson = preferences.getString("config_model", "")
            config = if (!TextUtils.isEmpty(configJson)) {
                gson.fromJson<Any>(configJson, ConfigModel2::class.java as Type) as ConfigModel2
            } else {
                null
            }
        }
        // Without any config the token is empty and the request goes out anyway.
        val token = config?.token ?: ""
        // saveSearchUuid must have been set from the arguments first, or this throws.
        val saveSearchUuid = viewModel.saveSearchUuid!!
        // Failures become strings through ErrorMessageFunction over exceptionParser, and
        // SaveSearchResponseHandler receives the outcome.
        viewModel.observe(
            viewModel.getSaveSearchUseCase.execute(
                GetSaveSearch.GetSaveSearchInputs(token, saveSearchUuid),
                ErrorMessageFunction(viewModel.exceptionParser) as (Throwable) -> String
            ),
            SaveSearchResponseHandler(viewModel)
        )
    }

    /**
     * Example: with scope TODAY_CATALOGS, a click at position 3 sends OPEN_CATALOG on
     * TODAY_SAVE_SEARCH_LIST with position "3". It then opens details with
     * AppScreen.TODAY_SAVE_SEARCH_LIST. Any other scope uses the OLD variants.
     */
    override fun onItemClick(catalogModel: CatalogModel, position: Int) {
        val screenName = if (saveSearchViewModel.scope ==
            SaveSearchResultViewModel.CatalogScope.TODAY_CATALOGS
        )
            Analytics.ScreenName.TODAY_SAVE_SEARCH_LIST else Analytics.ScreenName.OLD_SAVE_SEARCH_LIST
        val screenInfo = if (saveSearchViewModel.scope ==
            SaveSearchResultViewModel.CatalogScope.TODAY_CATALOGS
        )
            AppScreen.TODAY_SAVE_SEARCH_LIST else AppScreen.OLD_SAVE_SEARCH_LIST
        Analytics.sendEvent(
            screenName,
            Analytics.EventName.OPEN_CATALOG,
            hashMapOf(Analytics.EventParam.POSITION to position.toString())
        )
        launchCatalogDetails(catalogModel,screenInfo)
    }
    /**
     * The dialog opens only when the flag is missing or false, and the flag turns true first, so
     * repeated taps show a single dialog until onReset. With no attached activity, nothing
     * happens; the dialog goes on this fragment's child fragment manager.
     */
    private fun launchCatalogDetails(catalogModel: CatalogModel, screenInfo: AppScreen) {
        val currentTag = CatalogDetailsFragment.TAG
        activity?.apply {
            val isShown = shownDialogs[currentTag]
            if (isShown == null || !isShown) {
                shownDialogs[currentTag] = true
               CatalogDetailsFragment.newInstance(catalogModel,screenInfo)
                    .show(
                        childFragmentManager.beginTransaction(),
                        currentTag
                    )
            }
        }
    }

    override fun onItemLongClick(catalogModel: CatalogModel) {
        val screenName = if (saveSearchViewModel.scope ==
            SaveSearchResultViewModel.CatalogScope.TODAY_CATALOGS
        )
            Analytics.ScreenName.TODAY_SAVE_SEARCH_LIST else Analytics.ScreenName.OLD_SAVE_SEARCH_LIST
        val screenInfo = if (saveSearchViewModel.scope ==
            SaveSearchResultViewModel.CatalogScope.TODAY_CATALOGS
        )
            AppScreen.TODAY_SAVE_SEARCH_LIST else AppScreen.OLD_SAVE_SEARCH_LIST

        // The boolean tells whether the toggle added the bookmark; only an addition updates the
        // counter below.
        val isBookmarkAdded = sharedViewModel.toggleBookmark(catalogModel,screenInfo)

        if (isBookmarkAdded) {
            // The counter defaults to 1. The first addition reports "1" and stores 2, the next
            // reports "2" and stores 3, so the property is the ordinal of this addition.
            val bookmarkCount = PreferenceManager.getDefaultSharedPreferences(App.getAppContext())
                .getInt("bookmark_catalog_card", 1)
            AnalyticsHelpers.sendUserProperty("bookmark_catalog_card", bookmarkCount.toString())
            PreferenceManager.getDefaultSharedPreferences(App.getAppContext())
                .edit { putInt("bookmark_catalog_card", bookmarkCount + 1) }
        }

        // BOOKMARK is sent for both outcomes, with bookmarked "true" or "false".
        Analytics.sendEvent(
            screenName,
            Analytics.EventName.BOOKMARK, hashMapOf(Analytics.EventParam.BOOKMARKED to isBookmarkAdded.toString())
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //find and assign views
        val typeToggleView =
            requireView().findViewById<HichRadioButtonLayout>(R.id.saveSearchTypeToggleView)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.catalogsRecyclerView)
        val resultPlaceHolder = requireView().findViewById<HichPlaceholderFrameLayout>(R.id.catalogsPlaceholder)
        //end of finding and assigning views
        typeToggleView.setOnRadioButtonChangedListener(CatalogTypeClickHandler(this))
        catalogsAdapter = CatalogAdapter(this)
        recyclerView.adapter = catalogsAdapter
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // relayout of itself.
        recyclerView.setHasFixedSize(true)
        // The cast fails unless the layout gives this list a LinearLayoutManager.
        recyclerView.reportFocusedItem(
            recyclerView.layoutManager as LinearLayoutManager,
            1500,
            SavedSearchClickHandler(this@SaveSearchResultFragment)
        )
        resultPlaceHolder.setOnTryAgainClickListener(ClearSearchHandler(this))
        saveSearchViewModel.searchResultsData.observe(
            viewLifecycleOwner,
            CatalogsStateObserver<Any>(this)
        )
        // One observer class serves three sources, told apart by the first argument: 0 for
        // bookmarks, 1 for seen ids, 2 for visit status.
        sharedViewModel.bookmarkIds.observe(viewLifecycleOwner, SeenIdsObserver(0, this))
        sharedViewModel.seenIds.observe(viewLifecycleOwner, SeenIdsObserver(1, this))
        sharedViewModel.getVisitsStatus().observe(viewLifecycleOwner, SeenIdsObserver(2, this))
        // The uuid must be stored before fetchSaveSearchResults below reads it; without the
        // argument, the view model keeps its current value.
        arguments?.getString("SAVE_SEARCH_UUID_KEY")?.let { id ->
            saveSearchViewModel.saveSearchUuid = id
        }
        // Argument 0 watches catalog results and 1 watches the status that the remove flow sets.
        saveSearchViewModel.catalogResultData.observe(viewLifecycleOwner, SaveSearchObserver(0, this))
        saveSearchViewModel.statusData.observe(viewLifecycleOwner,SaveSearchObserver(1, this))
        fetchSaveSearchResults()

    }

    override fun onReset() {
        // Lets launchCatalogDetails open the details dialog again.
        shownDialogs[CatalogDetailsFragment.TAG] = false
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast runs only after the type check, so a parent of another type leaves
        // parentCallback untouched.
        if (parentFragment is SaveSearchDialogListener) {
            parentCallback = parentFragment as SaveSearchDialogListener
        }
    }


    /**
     * Returns null when no view exists, instead of throwing as requireView does.
     */
    fun getViewById(id: Int): View? = view?.findViewById(id)

    fun `_$_findCachedViewById`(id: Int): View? = getViewById(id)

    companion object {
        @JvmField
        val defaultValue = 0
    }
}
