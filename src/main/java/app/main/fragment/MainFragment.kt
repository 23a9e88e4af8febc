/*
 * Hosts the four-tab bottom navigation screen. On a fresh creation it builds a TabNavigator over
 * one root fragment per tab, stores it as listener, and wires menu clicks to it through
 * navigationListener. shouldRetainState handles back steps by popping the selected tab's stack or
 * falling back to the explore tab, and selectTabInternal changes tabs by setting the selected menu
 * item. It also requests old visits when a config token is available. On start and resume it
 * consumes any pending deep link from DeepLinkRouter, routes it to a tab or dialog and logs it.
 */
package app.main.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.view.iterator
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.preference.PreferenceManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import ir.elrara.app.R
import app.usecase.GetOldVisits
import ir.elrara.app.presentation.App
import app.core.ui.base.BaseFragment
import app.core.ui.base.StateChangeListener
import app.deeplink.DeepLinkRouter
import app.deeplink.DeepLinkType
import app.analytics.Analytics
import app.analytics.ConfigHolder
import app.analytics.events.DismissEvent as Event
import app.analytics.events.EventBus
import app.nav.tabs.TabNavigator
import app.domain.model2.AppScreen
import app.bookmark.fragment.BookmarkFragment
import app.catalog.details.CatalogDetailsFragment
import app.catalog.listeners.VoidCallback
import app.catalog.adapter.ExploreFragment
import ir.elrara.app.presentation.ui.main.fragment.viewmodel.MainViewModel
import app.presentation.ui.main.fragment.state.TabStateObserver
import app.presentation.ui.main.fragment.state.ThrowableToEmptyString
import app.more.MoreFragment
import ui.savesearch.callbacks.ScreenEventListener
import app.ui.savesearch.wizard.SaveSearchWizardDialogFragment
import ui.splash.model.ConfigModel2 as ConfigModel
import app.visit.catalog.adapter.IxvoNexFragment
import java.lang.reflect.Type
import kotlinx.android.synthetic.main.fragment_main_base.*

@AndroidEntryPoint
class MainFragment : InjectableFragment(R.layout.fragment_main_base), ScreenEventListener, VoidCallback {


    companion object {

        @JvmField
        val TAG: String = MainFragment::class.java.simpleName

        /**
         * The tab index the navigator starts on. It is read only when the fragment is created
         * without saved state, so changing it affects only the next fresh creation.
         */
        var initialTab = MainViewModel.Tab.EXPLORE.value

    }

    private val viewModel: MainViewModel by viewModels()

    // The last id passed to selectTabInternal, or null when a tab was selected without one.
    var selectedId: Int? = null

    /**
     * handles navigation clicks
     */
    private val navigationListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
        when (item.itemId) {
            // Each menu item pops its tab back to the root when that tab is already selected, and
            // otherwise switches to it. Returning true lets the menu show the item as selected,
            // while false for unknown ids rejects the click.
            R.id.mnu_item_bookmarks -> {
                if (listener?.selectedTab == MainViewModel.Tab.BOOKMARK.value) {
                    listener?.popToRoot()
                } else {
                    listener?.switchTab(MainViewModel.Tab.BOOKMARK.value)
                }
                true
            }
            R.id.mnu_item_catalogs -> {
                if (listener?.selectedTab == MainViewModel.Tab.EXPLORE.value) {
                    listener?.popToRoot()
                } else {
                    listener?.switchTab(MainViewModel.Tab.EXPLORE.value)
                }
                true
            }
            R.id.mnu_item_visits -> {
                if (listener?.selectedTab == MainViewModel.Tab.VISITS.value) {
                    listener?.popToRoot()
                } else {
                    listener?.switchTab(MainViewModel.Tab.VISITS.value)
                }
                true
            }
            R.id.mnu_item_others -> {
                if (listener?.selectedTab == MainViewModel.Tab.OTHER.value) {
                    listener?.popToRoot()
                } else {
                    listener?.switchTab(MainViewModel.Tab.OTHER.value)
                }
                true
            }
            else -> false
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The navigator and tab setup run only on a fresh start and are skipped after recreation
        // from saved state, while the config lookup and old-visit observation below run every
        // time.
        if (savedInstanceState == null) {

            activity?.let {
                // setup navigation view click listener
                bottomNavigationView.setOnNavigationItemSelectedListener(navigationListener)
                bottomNavigationView.selectedItemId = R.id.mnu_item_catalogs

                // Intercept long click events for each of the navigation items in navigationView
                for (item in bottomNavigationView.menu) {
                    // Returning true consumes long clicks on each menu item so that nothing else
                    // reacts to them.
                    bottomNavigationView.findViewById<View>(item.itemId).setOnLongClickListener { true }
                }
            }

            val tab = initialTab

            // There is one root fragment per tab, each with an empty arguments Bundle;
            // TabNavigator receives them in this order together with the starting tab index.
            val fragments = arrayOfNulls<BaseFragment?>(4)
            fragments[0] = ExploreFragment().apply { arguments = Bundle() }
            fragments[1] = BookmarkFragment().apply { arguments = Bundle() }
            fragments[2] = IxvoNexFragment().apply { arguments = Bundle() }
            fragments[3] = MoreFragment().apply { arguments = Bundle() }

            val tabListener = TabNavigator(this, R.id.frameLayoutContained, fragments, tab)
            listener = tabListener
            // StateChangeListener wraps this fragment and is told about navigator changes, such as
            // the notifyListeners call in shouldRetainState.
            tabListener.listeners.add(StateChangeListener(this))
            // Syncs the bottom menu with the starting tab through selectTabInternal, with no id.
            selectTabInternal(tab, null)
        }

        val model = viewModel
        // the stored config is used when none is held in memory
        val config = ConfigHolder.config ?: run {
            val preferences = PreferenceManager.getDefaultSharedPreferences(App.getInstance())
            val gson = Gson()
            // A missing preference yields the empty default, which isEmpty rejects, so config
            // becomes null and no old-visits request is made.
            val string = preferences.getString("config_model", "")
            if (!TextUtils.isEmpty(string)) {
                gson.fromJson<Any>(string, ConfigModel::class.java as Type) as ConfigModel
            } else {
                null
            }
        }
        val token = config?.token
        // Old visits are requested only when there is a token. The use case output, with errors
        // mapped by ThrowableToEmptyString, is observed by TabStateObserver on the view model.
        if (token != null) {
            model.observe(
                model.oldVisitsUseCase.execute(GetOldVisits.GetOldVisitsInputs(token), ThrowableToEmptyString.INSTANCE),
                TabStateObserver(model)
            )
        }
        // oldVisits is observed on every activity creation, bound to the view lifecycle, and each
        // emission goes to ShowDialogObserver with this fragment.
        viewModel.oldVisits.observe(viewLifecycleOwner, ShowDialogObserver<Any>(this))
    }

    // Returns true when it handled a back step itself and false when the caller should act
    // instead. Example: on a non-explore tab holding one fragment that is not the root case, it
    // switches to explore and returns true; when the root tab shows a single fragment, it returns
    // false at once.
    override fun shouldRetainState(): Boolean {
        val navigator = listener ?: return false
        val current = navigator.selectedTab
        // the root tab showing its first fragment has nothing to go back to
        if (current == navigator.rootTab && navigator.tabStacks[current].size() == 1) {
            return false
        }
        // When more than one fragment is stacked on the selected tab, the checks below pass, and
        // the top fragment is removed.
        if (navigator.tabStacks[navigator.selectedTab].size() > 1) {
            val selected = navigator.selectedTab
            if (selected != navigator.rootTab || navigator.tabStacks[selected].size() != 1 || navigator.tabHistory.size() != 1) {
                navigator.tabStacks[navigator.selectedTab].peek()!!
                if (navigator.tabStacks[navigator.selectedTab].size() != 1) {
                    // pop the top fragment of the selected tab and show the one below it
                    val tag = navigator.tabStacks[navigator.selectedTab].pop().tag
                    // Hide, remove and show share one transaction, so the switch to the fragment
                    // beneath happens in a single commit.
                    val transaction = navigator.fragmentManager.beginTransaction()
                    navigator.hideCurrentFragment(transaction)
                    val fragment = navigator.fragmentManager.findFragmentByTag(tag)
                    transaction.remove(fragment!!)
                    navigator.showCurrentFragment(transaction)
                    // commit throws IllegalStateException once the state has been saved; in that
                    // case the fallback commits anyway, and the change may not survive a restore.
                    try {
                        transaction.commit()
                    } catch (e: IllegalStateException) {
                        transaction.commitAllowingStateLoss()
                    }
                    // Listeners are told only after the commit, so they see the popped stack.
                    navigator.notifyListeners()
                    return true
                }
            }
        } else {
            // A tab with at most one fragment returns to explore. If explore is already selected,
            // there is nothing to do and false is returned.
            val selected = navigator.selectedTab
            val explore = MainViewModel.Tab.EXPLORE
            if (selected != explore.value) {
                selectTabInternal(explore.value, null)
                return true
            }
        }
        return false
    }

    // Does not switch tabs directly. It records id, and setting the selected menu item is what
    // moves the navigator. An index that matches no tab leaves the menu unchanged.
    override fun selectTabInternal(selectedIndex: Int, id: Int?) {
        this.selectedId = id
        when {
            selectedIndex == MainViewModel.Tab.EXPLORE.value ->
                bottomNavigationView.selectedItemId = R.id.mnu_item_catalogs
            selectedIndex == MainViewModel.Tab.BOOKMARK.value ->
                bottomNavigationView.selectedItemId = R.id.mnu_item_bookmarks
            selectedIndex == MainViewModel.Tab.VISITS.value ->
                bottomNavigationView.selectedItemId = R.id.mnu_item_visits
            selectedIndex == MainViewModel.Tab.OTHER.value ->
                bottomNavigationView.selectedItemId = R.id.mnu_item_others
        }
    }

    override fun getScreenName(): String = ""
    override fun onRefresh() {}
    override fun onReset() {}

    override fun onError(dialog: SaveSearchWizardDialogFragment) {
        dialog.dismiss()
    }

    override fun onNavigate(dialog: DialogFragment) {
        // The dialog is shown on childFragmentManager without a tag, so it is tied to this
        // fragment.
        dialog.show(childFragmentManager, null)
    }


    // handlePendingAction runs from both onStart and onResume. Because it clears
    // DeepLinkRouter.destination at the end, the later call returns early unless a new destination
    // was set in between.
    override fun onResume() {
        super.onResume()
        handlePendingAction()
    }

    override fun onStart() {
        super.onStart()
        handlePendingAction()
    }

    /**
     * Opens the screen a pending deep link points to and logs it.
     */
    fun handlePendingAction() {
        // Returns without effect when no deep link is pending.
        val pendingDest = DeepLinkRouter.destination ?: return

        // Open dialogs are asked to close before the new tab or dialog is shown.
        EventBus.post(Event("close_all_dialogs"))

        // Each branch navigates and yields the title logged as the analytics action; types not
        // listed only log Unknown.
        val actionTitle = when (pendingDest.type) {
            DeepLinkType.BOOKMARK_TAB -> {
                listener?.switchTab(MainViewModel.Tab.BOOKMARK.value)
                "Bookmarks"
            }
            DeepLinkType.VISITS_TAB -> {
                listener?.switchTab(MainViewModel.Tab.VISITS.value)
                "Visits"
            }
            DeepLinkType.OTHER_TAB -> {
                listener?.switchTab(MainViewModel.Tab.OTHER.value)
                "More"
            }
            DeepLinkType.CATALOG_DETAILS -> {
                // Without a first parameter no details dialog opens, but the event is still logged
                // as Catalog Details.
                val catalogId = pendingDest.params?.getOrNull(0)
                if (catalogId != null) {
                    val details = CatalogDetailsFragment.newInstance(catalogId, AppScreen.DEEP_LINK, null)
                    details.show(childFragmentManager, CatalogDetailsFragment.TAG)
                }
                "Catalog Details"
            }
            DeepLinkType.SAVE_SEARCH -> {
                // A null or empty params list passes a null id to the wizard.
                val searchId = pendingDest.params?.getOrNull(0)
                val wizard = SaveSearchWizardDialogFragment.newInstance(searchId)
                wizard.show(childFragmentManager, SaveSearchWizardDialogFragment.TAG)
                "Save Search"
            }
            else -> "Unknown"
        }

        Analytics.sendEvent(
            Analytics.ScreenName.MAIN,
            Analytics.EventName.DEEPLINK,
            mapOf(
                Analytics.EventParam.ACTION to actionTitle
            )
        )

        // Consume
        DeepLinkRouter.destination = null
    }
}
