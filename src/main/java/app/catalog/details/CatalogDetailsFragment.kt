/*
 * Shows one catalog in a full-screen, non-cancelable dialog, fed by a per-fragment
 * CatalogDetailsViewModel and an activity-scoped SharedViewModel. A Factory newInstance call packs
 * either the catalog model or just its id, plus the source screen, into the arguments.
 * onActivityCreated then reads them, checks the id, registers LiveData observers, wires click
 * listeners and starts the details and visit-status requests. Observer and listener classes
 * defined elsewhere drive the UI back through the public state methods and the static Factory
 * wrappers. A map from dialog tag to flag is shared by the show methods and the dialog callbacks,
 * so each child dialog opens once until a callback clears its flag.
 */
package app.catalog.details

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.emoji.widget.EmojiTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.rd.PageIndicatorView
import app.telviro.main.ui.TelviroDialog
import app.catalog.adapter2.CatalogAdapter
import app.catalog.adapter2.MarketingAdapter
import catalog.callback.ToolbarVisibilityListener as AppBarStateChangeListener
import catalog.callback.SharedText
import app.catalog.listeners.ItemActionListener
import app.catalog.listeners.VoidCallback
import app.analytics.Analytics
import app.analytics.Analytics.EventName
import app.analytics.Analytics.EventParam
import app.analytics.Analytics.ScreenName
import app.analytics.FeatureFlags
import app.analytics.FormatUtils
import app.core.common.sendCounter
import app.map.mapbox.MapboxMapView
import app.timeline.ui.callback.TimeCallback
import app.visit.details.observers.VisitDetailsDialogFragment as CatalogDetailsDialog
import app.visit.details.navigation.VisitActionListener
import ir.elrara.app.R
import ir.elrara.app.presentation.App
import ir.elrara.app.presentation.common.view.HichButton
import app.domain.model2.CatalogModel
import app.domain.model2.ProfileModel
import app.domain.model2.AppScreen as SourceType
import app.domain.model2.CustomerCatalogModel as VisitModel
import ir.elrara.app.presentation.ui.catalog.viewmodel.CatalogDetailsViewModel
import ir.elrara.app.presentation.ui.login.wizard.contract.WizardNavigator
import ir.elrara.app.presentation.ui.login.wizard.hilt.LoginWizardDialog
import ir.elrara.app.presentation.ui.main.activity.viewmodel.SharedViewModel
import java.util.Locale
import unnamed.BookmarkStyleObserver
import unnamed.CatalogFollowUpClickListener
import unnamed.TelviRoClickListener
import unnamed.ToolbarClickListener

/**
 * Implements several callback interfaces so that child dialogs, the similar-catalog adapter and
 * wizard steps can call back into this instance directly. Some of those overrides have empty
 * bodies.
 */
class CatalogDetailsFragment :
    HiltBaseFragment(),
    TimeCallback,
    ItemActionListener,
    VisitActionListener,
    WizardNavigator,
    VoidCallback {

    val catalogDetailsViewModel: CatalogDetailsViewModel by viewModels()

    val sharedViewModel: SharedViewModel by activityViewModels()

    /**
     * Stays null until get_model_from_args reads it from the arguments. It is then passed to the
     * "seen" bookmark request in load_initial_data.
     */
    private var sourceType: SourceType? = null

    /**
     * Assigned in initialize_adapters during onActivityCreated. Reading it earlier, including
     * through getSimilarHousesAdapter, throws UninitializedPropertyAccessException.
     */
    internal lateinit var similarHousesRecyclerAdapter: CatalogAdapter

    // Guards against showing the same dialog twice
    private val dialogShownFlags: HashMap<String, Boolean> = hashMapOf(
        CatalogDetailsDialog.TAG to false,
        TelviroDialog.TAG to false,
        LoginWizardDialog.TAG to false,
        TAG to false
    )

    /**
     * Set in onAttach to the nearest ancestor fragment that implements VoidCallback. It stays null
     * when there is none, and then onDismiss notifies nobody.
     */
    private var parentListener: VoidCallback? = null
    /**
     * Every use in this class goes through a safe call, so the lifecycle forwarding in onLowMemory
     * and onSaveInstanceState does nothing while this is null.
     */
    var mapManager: MapboxMapView? = null

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that constructs the
     * fragment. That thread must therefore have a Looper, normally the main thread.
     */
    @JvmField
    val similarsHandler = Handler()

    override fun getScreenName(): String = "Catalog Details"


    /**
     * TAG serves both as the fragment-manager tag for nested detail dialogs and as their key in
     * dialogShownFlags.
     */
    companion object Factory {
        @JvmField
        val TAG = CatalogDetailsFragment::class.java.simpleName

        /**
         * Exposes the companion object itself as a static field for Java callers.
         */
        @JvmField
        val FACTORY = this

        /**
         * Stores the model and also its id under catalog_uuid, because get_model_from_args always
         * takes the required id from catalog_uuid and the model is optional. setStyle is applied
         * here, before the dialog is created, so the theme is in place when onCreateDialog runs.
         */
        @JvmStatic
        fun newInstance(
            catalog: CatalogModel,
            appScreen: SourceType
        ): CatalogDetailsFragment = CatalogDetailsFragment().apply {
            arguments = bundleOf(
                "catalog_model" to catalog,
                "catalog_uuid" to catalog.id,
                "source_type" to appScreen
            )
            setStyle(DialogFragment.STYLE_NORMAL, R.style.CatalogDetailsDialogTheme)
        }

        /**
         * With only an id, catalogModel stays null in the ViewModel. load_initial_data,
         * toggleBookmark and showContractDialog then take their id-only branches.
         */
        @JvmStatic
        fun newInstance(
            catalogUuid: String,
            appScreen: SourceType,
            virtualUserCatalogUuid: String?
        ): CatalogDetailsFragment = CatalogDetailsFragment().apply {
            arguments = bundleOf(
                "catalog_uuid" to catalogUuid,
                "source_type" to appScreen,
                "customer_catalog_uuid" to virtualUserCatalogUuid
            )
            setStyle(DialogFragment.STYLE_NORMAL, R.style.CatalogDetailsDialogTheme)
        }

        // Static entry points the Java listeners and observers call
        @JvmStatic fun showLoadingState(f: CatalogDetailsFragment) = f.showLoadingState()
        @JvmStatic fun showContentState(f: CatalogDetailsFragment) = f.showContentState()
        @JvmStatic fun showFollowUpState(f: CatalogDetailsFragment) = f.showFollowUpState()
        /**
         * changeFollowUp is the same call as showFollowUpState, and telviRo below is the same call
         * as showContractDialog.
         */
        @JvmStatic fun changeFollowUp(f: CatalogDetailsFragment) = f.showFollowUpState()
        @JvmStatic fun showVisitDialog(f: CatalogDetailsFragment, visit: VisitModel) = f.showVisitDialog(visit)
        @JvmStatic fun showContractDialog(f: CatalogDetailsFragment, source: SourceType) = f.showContractDialog(source)
        @JvmStatic fun telviRo(f: CatalogDetailsFragment, source: SourceType) = f.showContractDialog(source)
        @JvmStatic fun getSimilarHousesAdapter(f: CatalogDetailsFragment) = f.similarHousesRecyclerAdapter
    }

    /**
     * Returns the same mutable map, so writes made through it change the guards that the show
     * methods check.
     */
    val dialogShownMap: HashMap<String, Boolean> get() = dialogShownFlags

    /**
     * These three lookups behave the same way: they search the current view on every call and
     * return null before onCreateView or after the view is destroyed.
     */
    fun `_$_findCachedViewById`(id: Int): View? = view?.findViewById(id)

    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    fun getCachedView(id: Int): View? = view?.findViewById(id)

    /**
     * The cast is unchecked, so a wrong T fails with ClassCastException only where the result is
     * used. requireView throws IllegalStateException when there is no view.
     */
    fun <T : View?> findViewById(id: Int): T = requireView().findViewById<View>(id) as T

    val viewModel: CatalogDetailsViewModel get() = catalogDetailsViewModel

    /**
     * Runs each time the fragment is created, including recreation by the system, and each run
     * increments the stored catalog_view count.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        increaseCounter("catalog_view")
    }

    /**
     * With isCancelable false, neither back presses nor outside taps dismiss the dialog. Back
     * handling is left to handleBackKey, which dismisses explicitly.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_catalog_details, container, false)

    /**
     * Walks up the parent chain until it reaches a VoidCallback. If the direct parent implements
     * it, the loop body never runs. If the grandparent does, the loop runs once. If parentFragment
     * is null at the start, the first iteration sees null and returns, leaving parentListener
     * unchanged.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        var candidate: Fragment? = parentFragment

        while ((candidate is VoidCallback).not()) {
            candidate = candidate?.parentFragment
            if (candidate == null) {
                return
            }
        }

        parentListener = candidate as VoidCallback
    }

    /**
     * Notifying the parent lets it clear its own TAG flag (see onReset), which allows the parent
     * to open another nested detail dialog after this one closes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        parentListener?.onReset()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapManager?.redraw()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapManager?.saveState(outState)
    }

    /**
     * The window size is applied in onStart, once the dialog window exists, so the dialog fills
     * the screen. The immersive flags hide the status and navigation bars.
     */
    override fun onStart() {
        super.onStart()

        dialog?.apply {
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window?.decorView?.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                )
        }
    }

    /**
     * Logs the back event with REF "Hard key" and then dismisses. Returning true marks the key as
     * consumed.
     */
    override fun handleBackKey(): Boolean {
        Analytics.sendEvent(
            ScreenName.CATALOG_DETAILS,
            EventName.BACK,
            mapOf(
                EventParam.REF to "Hard key"
            )
        )

        dismiss()

        return true
    }

    /**
     * The order matters. require checks the catalogId that get_model_from_args sets. The adapter
     * is assigned before any observer can reach it through getSimilarHousesAdapter. Observers are
     * registered before load_initial_data fires the requests. The view lookups work because
     * onActivityCreated runs after onCreateView.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        get_model_from_args()
        validate_required_state()
        initialize_adapters()
        observe_view_models()
        setup_view_pager()
        setup_app_bar()
        setup_floating_actions()
        setup_follow_ups()
        setup_buy_rent_mode()
        load_initial_data()
    }

    /**
     * Reads the CatalogModel and sourceType from the fragment arguments
     * and tells the ViewModel which catalog to load.
     */
    private fun get_model_from_args() {
        // When arguments are null, the whole block is skipped and the ViewModel id is not set
        // here.
        arguments?.apply {
            // A missing uuid becomes an empty string, which validate_required_state rejects.
            catalogDetailsViewModel.catalogId = getString("catalog_uuid").orEmpty()
            catalogDetailsViewModel.catalogModel = getParcelable("catalog_model")
            catalogDetailsViewModel.catalogModel?.let {
                // Mortgage and rent are copied only when a full model was passed. The id-only
                // factory skips this.
                catalogDetailsViewModel.updateMortgageAndRent(it.mortgageAmount, it.monthlyRent)
            }
            // The cast is non-null, so a missing source_type throws here. Both factories and
            // onItemUpdated always supply it.
            sourceType = get("source_type") as SourceType
        }
    }

    /**
     * Fails fast with `require` if the ViewModel does not have a catalogId,
     * then binds the ViewModel to the fragment's lifecycle.
     */
    private fun validate_required_state() {
        // Throws IllegalArgumentException for an empty or whitespace-only id, for example the
        // empty string produced by orEmpty.
        require(catalogDetailsViewModel.catalogId.isNotBlank())
        // Registers the ViewModel on the fragment lifecycle, not the view lifecycle, so it
        // receives events for the fragment's whole life.
        lifecycle.addObserver(catalogDetailsViewModel)
    }

    /**
     * Creates and stores the `CatalogAdapter` for the "Similar Catalogs" section
     * and looks up the current catalog in the seen catalogs.
     */
    private fun initialize_adapters() {
        // The adapter receives this fragment, which implements ItemActionListener.
        similarHousesRecyclerAdapter = CatalogAdapter(this)

        val catalogId = catalogDetailsViewModel.catalogId
        sharedViewModel.seenCatalogs.value?.firstOrNull { it.id == catalogId }
    }

    /**
     * Registers the observers for the `LiveData` of both view models.
     */
    private fun observe_view_models() {
        // Every observer uses viewLifecycleOwner, so it stops when the view is destroyed and is
        // not registered twice if the view is recreated. The same BookmarkStyleObserver class is
        // registered twice below, once per source, with different integer selectors.
        catalogDetailsViewModel.loading.observe(viewLifecycleOwner, VisibilityObserver<Any>(this))
        catalogDetailsViewModel.detailsLiveData.observe(viewLifecycleOwner, CatalogDetailsObserver(this))

        sharedViewModel.getCommissionDetails().observe(viewLifecycleOwner, SnackbarEventObserver<Any>(this))
        catalogDetailsViewModel.customerCatalog.observe(viewLifecycleOwner, DetailsObserver<Any>(this))
        sharedViewModel.bookmarkIds.observe(viewLifecycleOwner, BookmarkStyleObserver<Any>(0, this))
        sharedViewModel.seenIds.observe(viewLifecycleOwner, BookmarkStyleObserver<Any>(1, this))
        sharedViewModel.visitsData.observe(viewLifecycleOwner, AdapterDataObserver<Any>(this))
        catalogDetailsViewModel.buttonState.observe(viewLifecycleOwner, CatalogStateObserver<Any>(this))
        catalogDetailsViewModel.visitStatus.observe(viewLifecycleOwner, FollowUpObserver<Any>(this))
        catalogDetailsViewModel.dealRequestResult.observe(viewLifecycleOwner, NavigationEventObserver<Any>(this))
        catalogDetailsViewModel.dealStatus.observe(viewLifecycleOwner, FollowStateObserver<Any>(this))

    }

    /**
     * Configures the `MarketingViewPager` if the feature flag is enabled.
     * This includes setting the adapter and and the page indicators.
     */
    private fun setup_view_pager() {
        if (FeatureFlags.isEnabled(65536L)) {
            // The safe call skips pager setup when the layout has no marketingViewPager.
            requireView().findViewById<ViewPager2>(R.id.marketingViewPager)?.apply {
                val marketingAdapter = MarketingAdapter()
                adapter = marketingAdapter

                // The indicator count is read once from the adapter during setup.
                requireView().findViewById<PageIndicatorView>(R.id.marketingPageIndicator).apply {
                    count = marketingAdapter.pageCount
                }

                // disable over scroll
                getChildAt(0)?.let { (it as? RecyclerView)?.overScrollMode = RecyclerView.OVER_SCROLL_NEVER }

                // Inside apply, this is the ViewPager2. The pager is therefore what
                // PagerPositionObserver receives, so ViewModel carousel index changes can reach
                // it.
                registerOnPageChangeCallback(MarketingPageChangeListener(marketingAdapter, this@CatalogDetailsFragment))
                catalogDetailsViewModel.carouselIndex.observe(viewLifecycleOwner, PagerPositionObserver<Any>(this))
            }

            // The contract-request button is wired only when the flag is on. Otherwise its whole
            // container is hidden.
            requireView().findViewById<HichButton>(R.id.requestContractWithAddressBtn).apply {
                setOnClickListener(CatalogDetailsClickListener(this@CatalogDetailsFragment))
            }
        } else {
            requireView().findViewById<View>(R.id.marketingViewContainer).visibility = View.GONE
        }
    }

    /**
     * Sets the listnerers for the close buttons and the `AppBarLayout`
     * to show and hide the toolbar details when scrolling down.
     */
    private fun setup_app_bar() {
        // close click listeners
        requireView().findViewById<FrameLayout>(R.id.closeImageView)
            .setOnClickListener(ToolbarClickListener(0, this))
        // All eight toolbar and FAB buttons share ToolbarClickListener, and each has a distinct
        // integer selector from 0 to 7 that tells the listener which button was pressed.
        requireView().findViewById<FrameLayout>(R.id.darkCloseImageView)
            .setOnClickListener(ToolbarClickListener(1, this))

        // handle toolbar state when appbar collapsed
        requireView().findViewById<AppBarLayout>(R.id.appBarLayout).apply {
            // The listener receives the fragment so it can switch toolbar state as the app bar
            // offset changes.
            addOnOffsetChangedListener(AppBarStateChangeListener(this@CatalogDetailsFragment))
        }
    }

    /**
     * Sets the click listeners for all the Floating Action Buttons on the screen.
     * Includes FABs like the bookmark, call support or share.
     */
    private fun setup_floating_actions() {
        // bookmark click listeners
        requireView().findViewById<FrameLayout>(R.id.bookmarkFab)
            .setOnClickListener(ToolbarClickListener(6, this))
        requireView().findViewById<FrameLayout>(R.id.darkBookmarkContainer)
            .setOnClickListener(ToolbarClickListener(7, this))

        // call click listeners
        requireView().findViewById<FrameLayout>(R.id.callSupportFab)
            .setOnClickListener(ToolbarClickListener(4, this))
        requireView().findViewById<FrameLayout>(R.id.darkCallSupportImageView)
            .setOnClickListener(ToolbarClickListener(5, this))

        // share click listeners
        requireView().findViewById<FrameLayout>(R.id.shareFab)
            .setOnClickListener(ToolbarClickListener(2, this))
        requireView().findViewById<FrameLayout>(R.id.darkShareImageView)
            .setOnClickListener(ToolbarClickListener(3, this))

        // set dark bookmark or bookmark first state
        if (catalogDetailsViewModel.bookmarked) {
            // Only the bookmarked case is set here. Otherwise the layout's default icon remains
            // until an observer changes it.
            requireView().findViewById<AppCompatImageView>(R.id.darkBookmarkIv).setImageResource(R.drawable.ic_bookmark_catalog_on)
            requireView().findViewById<AppCompatImageView>(R.id.bookmarkIv).setImageResource(R.drawable.ic_bookmark_catalog_on)
        }
    }

    /**
     * Sets the click listener for the follow up. This includes the emoji choices
     * that the user can pick in the state. The possible states include "Success", "Failed"
     * and "Pending" that is chosen by the user, plus the "not visited" button.
     */
    private fun setup_follow_ups() {
        // One listener class handles all four follow-up buttons, told apart by the selectors 0 to
        // 3.
        requireView().findViewById<EmojiTextView>(R.id.successEmojiTv).setOnClickListener(CatalogFollowUpClickListener(0, this))
        requireView().findViewById<EmojiTextView>(R.id.unSuccessEmojiTv).setOnClickListener(CatalogFollowUpClickListener(1, this))
        requireView().findViewById<EmojiTextView>(R.id.pendingEmojiTv).setOnClickListener(CatalogFollowUpClickListener(2, this))
        requireView().findViewById<HichButton>(R.id.notVisitedBtn).setOnClickListener(CatalogFollowUpClickListener(3, this))
    }

    /**
     * Sets the listeners for the book-visit and change-comment buttons
     * of the followed state.
     */
    private fun setup_buy_rent_mode() {
        requireView().findViewById<HichButton>(R.id.followedTelviRoBtn).setOnClickListener(TelviRoClickListener(0, this))
        requireView().findViewById<HichButton>(R.id.followedChangeCommentBtn).setOnClickListener(TelviRoClickListener(1, this))
    }

    /**
     * Loads the catalog details, marks the catalog as seen and
     * loads the visit status.
     */
    private fun load_initial_data() {
        // Starts the details request before the seen bookkeeping, so the request does not wait on
        // it.
        loadCatalogDetails()

        val catalogModel = catalogDetailsViewModel.catalogModel
        if (catalogModel != null) {
            // The !! throws a NullPointerException if the passed model has no id.
            sharedViewModel.sendBookmarkRequest("seen", sourceType, catalogModel.id!!)
            val seenCatalogs = sharedViewModel.seenCatalogs.value
            // contains relies on CatalogModel equality, so an equal entry already in the list is
            // not added again.
            if (seenCatalogs == null || !seenCatalogs.contains(catalogModel)) {
                // The current catalog goes first, followed by the previous entries. For example,
                // seen [B, C] becomes [A, B, C], and a null list becomes [A]. Assigning value
                // notifies observers and must happen on the main thread.
                val updatedCatalogs = arrayListOf(catalogModel)
                sharedViewModel.seenCatalogs.value?.let { updatedCatalogs.addAll(it) }
                sharedViewModel.seenCatalogs.value = updatedCatalogs
            }
        } else {
            // With only an id, the seen request is still sent, but seenCatalogs is left unchanged
            // because there is no model to add.
            sharedViewModel.sendBookmarkRequest("seen", sourceType, catalogDetailsViewModel.catalogId)
        }

        loadVisitStatus()
    }

    /**
     * Returns whatever getCatalogDetails returns. Results arrive through the detailsLiveData and
     * loading observers.
     */
    fun loadCatalogDetails() = catalogDetailsViewModel.getCatalogDetails(
        catalogDetailsViewModel.catalogId
    )

    fun shareCatalog() {
        // The share intent is built only while the fragment is attached, but the analytics event
        // is sent in either case.
        context?.let {
            FormatUtils.shareCatalog(it, catalogDetailsViewModel.catalogId, SharedText.text)
        }
        Analytics.sendEvent(ScreenName.CATALOG_DETAILS, EventName.SHARE)
    }

    /**
     * With a model, SharedViewModel decides and returns the new state. With only an id, the state
     * is worked out here. For example, an id that is not bookmarked sends a "wish" request,
     * isSelected becomes true, the counter is incremented and BOOKMARKED "true" is logged. An id
     * that is already bookmarked is removed and "false" is logged.
     */
    fun toggleBookmark() {
        val isSelected: Boolean

        val catalogModel = catalogDetailsViewModel.catalogModel
        if (catalogModel != null) {
            isSelected = sharedViewModel.toggleBookmark(catalogModel, SourceType.CATALOG_DETAILS)
        } else {
            val catalogId = catalogDetailsViewModel.catalogId
            val source = SourceType.CATALOG_DETAILS
            if (sharedViewModel.isBookmarked(catalogId)) {
                sharedViewModel.removeBookmark(catalogId)
                isSelected = false
            } else {
                sharedViewModel.sendBookmarkRequest("wish", source, catalogId)
                isSelected = true
            }
        }

        if (isSelected) {
            increaseCounter("bookmark_catalog_header_scrolled")
        }

        Analytics.sendEvent(
            ScreenName.CATALOG_DETAILS,
            EventName.BOOKMARK,
            mapOf(
                EventParam.BOOKMARKED to isSelected.toString()
            )
        )
    }

    /**
     * Hides the bottom action bar and asks the ViewModel to load the
     * current user's visit status for this catalog.
     */
    fun loadVisitStatus() {
        // Within this class, only showContentState makes the bottom bar visible again.
        requireView().findViewById<FrameLayout>(R.id.bottomActionBar).visibility = View.GONE
        catalogDetailsViewModel.getCustomerCatalog()
    }

    /**
     * Reports how often [tag] happened and stores the incremented count.
     */
    private fun increaseCounter(tag: String) {
        // Each tag has its own count, starting at 1. The first call reports "1" and stores 2, the
        // next reports "2" and stores 3. apply writes the edit asynchronously.
        val count = PreferenceManager.getDefaultSharedPreferences(App.getAppContext()).getInt(tag, 1)
        sendCounter(tag, count.toString())
        val editor = PreferenceManager.getDefaultSharedPreferences(App.getAppContext()).edit()
        editor.putInt(tag, count + 1)
        editor.apply()
    }

    /**
     * Both arguments are ignored. The call only refreshes the visit status.
     */
    override fun showMessage(
        catalogId: String,
        catalogModel: CatalogModel?
    ) {
        loadVisitStatus()
    }

    /**
     * Clearing the flag lets showContractDialog open the TelviroDialog again.
     */
    override fun onRefresh() {
        dialogShownFlags[TelviroDialog.TAG] = false
    }

    override fun onStepResult(profileModel: ProfileModel) {

    }

    /**
     * Dismisses the TelviroDialog and reloads the visit status. Its flag is cleared only by
     * onRefresh.
     */
    override fun onDelete(dialogFragment: TelviroDialog) {
        dialogFragment.dismiss()
        loadVisitStatus()
    }

    override fun onEdit(dialogFragment: TelviroDialog) {
        dialogFragment.dismiss()
    }

    // The visit was changed from the visit dialog: close it and reload the visit state.
    override fun onReschedule(dialogFragment: DialogFragment) {
        dialogFragment.dismiss()
        dialogShownFlags[CatalogDetailsDialog.TAG] = false
        loadVisitStatus()
    }

    override fun onCancel(dialogFragment: DialogFragment) {
        dialogFragment.dismiss()
        dialogShownFlags[LoginWizardDialog.TAG] = false
    }

    /**
     * Clears the visit-dialog flag like onReschedule but does not reload the visit status.
     */
    override fun onConfirm(dialogFragment: DialogFragment) {
        dialogFragment.dismiss()
        dialogShownFlags[CatalogDetailsDialog.TAG] = false
    }

    /**
     * Reloads the visit status after closing the dialog. The visit-dialog flag is left as it is.
     */
    override fun showVisit(dialogFragment: DialogFragment) {
        dialogFragment.dismiss()
        loadVisitStatus()
    }

    /**
     * Delegates to the interface's default implementation.
     */
    override fun navigateBack(dialogFragment: DialogFragment) {
        super.navigateBack(dialogFragment)

    }

    override fun replaceFragment(dialogFragment: DialogFragment) {
        super.replaceFragment(dialogFragment)

    }

    override fun finishWizard() {

    }

    override fun showLoading() {
    }

    /**
     * Called from a nested CatalogDetailsFragment's onDismiss through its parentListener. Clearing
     * TAG lets onItemUpdated open another similar catalog.
     */
    override fun onReset() {
        dialogShownFlags[TAG] = false
    }

    /**
     * Leaves only the progress bar visible, hiding the content, the bottom bar and the retry view.
     * Observers in other classes call it through Factory.showLoadingState.
     */
    fun showLoadingState() {
        val progressBar = requireView().findViewById<ProgressBar>(R.id.loading)
        // Hide the CoordinatorLayout
        val contentLayout = requireView().findViewById<CoordinatorLayout>(R.id.layoutCl)
        contentLayout.visibility = View.GONE
        // Hide the bottom action bar
        val bottomActionBar = requireView().findViewById<FrameLayout>(R.id.bottomActionBar)
        bottomActionBar.visibility = View.GONE
        requireView().findViewById<View>(R.id.tryAgain).visibility = View.GONE
        // Show the progress bar to indicate loading
        progressBar.visibility = View.VISIBLE
    }

    /**
     * The reverse of showLoadingState: the content and bottom bar are shown, and the progress bar
     * and retry view are hidden.
     */
    fun showContentState() {
        // Hide the progress bar
        val progressBar = requireView().findViewById<ProgressBar>(R.id.loading)
        progressBar.visibility = View.GONE
        requireView().findViewById<View>(R.id.tryAgain).visibility = View.GONE
        // Show the main content layout
        val contentLayout = requireView().findViewById<CoordinatorLayout>(R.id.layoutCl)
        contentLayout.visibility = View.VISIBLE
        // Show the bottom action bar
        val bottomActionBar = requireView().findViewById<FrameLayout>(R.id.bottomActionBar)
        bottomActionBar.visibility = View.VISIBLE
    }

    /**
     * Of the five blocks, only followUpContainer ends up visible.
     */
    fun showFollowUpState() {
        // Hide telviRoBtn block
        requireView().findViewById<HichButton>(R.id.telviRoBtn).visibility = View.GONE
        // Hide these two blocks
        requireView().findViewById<View>(R.id.telviroDetailsContainer).visibility = View.GONE
        requireView().findViewById<CardView>(R.id.showSimilarCatalogsCard).visibility = View.GONE
        // Show this block
        requireView().findViewById<CardView>(R.id.followUpContainer).visibility = View.VISIBLE
        // Hide this block
        requireView().findViewById<CardView>(R.id.followedContainer).visibility = View.GONE
    }

    fun showVisitDialog(visitModel: VisitModel) {
        // A missing key counts as not shown. The flag is set before show, so repeated calls open
        // only one dialog. onReschedule and onConfirm clear it.
        if (dialogShownFlags[CatalogDetailsDialog.TAG] != true) {
            dialogShownFlags[CatalogDetailsDialog.TAG] = true
            val fragment = CatalogDetailsDialog.newInstance(visitModel, false)
            fragment.show(childFragmentManager, CatalogDetailsDialog.TAG)
        }
    }

    fun showContractDialog(sourceType: SourceType) {
        // Opens only when the key is present with value false. TelviroDialog.TAG is in the initial
        // map, and onRefresh resets it to false.
        if (dialogShownFlags[TelviroDialog.TAG] == false) {
            dialogShownFlags[TelviroDialog.TAG] = true

            val model = catalogDetailsViewModel.catalogModel
            // The dialog gets the full model when one was passed, and otherwise only the catalog
            // id.
            val telviRoDialog = when (model != null) {
                true -> TelviroDialog.newInstance(model, sourceType)

                false -> TelviroDialog.newInstance(catalogDetailsViewModel.catalogId, sourceType)
            }

            telviRoDialog.show(childFragmentManager, TelviroDialog.TAG)
        }
    }

// misc toolbar & button click methods
    fun callSupport() {
        // ACTION_DIAL opens a dialer with the number filled in and places no call, so no call
        // permission is needed.
        val supportNumber = "02100000000"
        val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$supportNumber"))
        // In the block below, the winning package is the first match in the order returned by
        // getDialerPackageNames, not the order of the three names. Names are lowercased with
        // Locale.ENGLISH so the comparison does not depend on the device locale. When nothing
        // matches, no package is set and the system chooses the dialer.
        callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // Prefer one of the known phone applications when it is installed
        context?.let { context ->
            FormatUtils.getDialerPackageNames(context)
                .map { packageName -> packageName.lowercase(Locale.ENGLISH) }
                .firstOrNull { packageName ->
                    packageName == "com.android.phone" ||
                        packageName == "com.android.server.telecom" ||
                        packageName == "com.samsung.android.contacts"
                }
                ?.let { packageName -> callIntent.setPackage(packageName) }
        }

        // The "info" request is sent only once. If the chosen dialer package cannot take
        // ACTION_DIAL, the intent is retried with no package so the system resolves it. A second
        // ActivityNotFoundException is caught and ignored.
        try {
            sharedViewModel.sendBookmarkRequest("info", null, catalogDetailsViewModel.catalogId)
            startActivity(callIntent)
        } catch (e: ActivityNotFoundException) {
            callIntent.setPackage(null)
            try {
                startActivity(callIntent)
            } catch (e2: ActivityNotFoundException) {
            }
        }

        // Counts every call tap, including taps where the retried startActivity also failed.
        increaseCounter("call_catalog_header")

        // Sent after the dial attempt, whether or not any dialer was found.
        Analytics.sendEvent(ScreenName.CATALOG_DETAILS, EventName.CALL_SUPPORT)
    }

    /**
     * Opens a nested detail dialog for the tapped similar catalog, with the same arguments as the
     * model-based newInstance but source SIMILAR_CATALOG. It is shown in childFragmentManager, so
     * the child's onAttach finds this fragment as its VoidCallback, and the child's dismissal runs
     * onReset here. The TAG flag blocks a second open until then. Nothing opens while the fragment
     * is detached from its activity.
     */
    override fun onItemUpdated(
        catalogModel: CatalogModel,
        position: Int
    ) {
        Analytics.sendEvent(
            ScreenName.CATALOG_DETAILS_SIMILAR,
            EventName.OPEN_CATALOG,
            mapOf(
                EventParam.POSITION to position.toString()
            )
        )

        val screenType = SourceType.SIMILAR_CATALOG
        if (activity != null) {
            if (dialogShownFlags[TAG] == false) {
                dialogShownFlags[TAG] = true

                val fragment = CatalogDetailsFragment().apply {
                    arguments = bundleOf(
                        "catalog_model" to catalogModel,
                        "catalog_uuid" to catalogModel.id,
                        "source_type" to screenType
                    )
                    setStyle(DialogFragment.STYLE_NORMAL, R.style.CatalogDetailsDialogTheme)
                }

                // show with a transaction commits that transaction itself.
                fragment.show(childFragmentManager.beginTransaction(), TAG)
            }
        }
    }

    /**
     * Bookmark toggles from similar-catalog cards use the SIMILAR_CATALOG source and a separate
     * counter tag, incremented only when the catalog becomes bookmarked.
     */
    override fun onItemSelected(catalogModel: CatalogModel) {
        val isSelected = sharedViewModel.toggleBookmark(catalogModel, SourceType.SIMILAR_CATALOG)

        if (isSelected) {
            increaseCounter("bookmark_catalog_card")
        }

        Analytics.sendEvent(
            ScreenName.CATALOG_DETAILS_SIMILAR,
            EventName.BOOKMARK,
            mapOf(
                EventParam.BOOKMARKED to isSelected.toString()
            )
        )
    }

}
