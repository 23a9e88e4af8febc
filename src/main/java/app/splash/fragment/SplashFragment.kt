/*
 * Drives the splash screen. It shows the logo, records whether notifications are enabled, observes
 * the view model's load result, and requests the config using a token from the in-memory config or
 * the copy saved in shared preferences. On first start, a step runnable marks the fragment started
 * and schedules a config check after three seconds. On API 22 and above it also schedules a logo
 * constraint transition after one second. The config check re-posts itself every second until a
 * config model exists, then either shows an update dialog or tells the host activity's callback
 * that the splash finished.
 */
package app.splash.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.createViewModelLazy
import androidx.preference.PreferenceManager
import app.analytics.ConfigHolder
import app.core.common.LoadResult
import app.core.common.LoadState
import app.core.ui.base.BaseDialogFragment
import app.di.dialog.api.Refreshable
import app.di.dialog.base.UpdateDialogFragment
import app.domain.model2.PermissionState
import app.usecase.GetConfigUseCase
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import h.a.a.a.a.d.b.splash.callback.ClickCallback
import ir.elrara.app.R
import ir.elrara.app.data.api.ServerType
import ir.elrara.app.presentation.App
import ir.elrara.app.presentation.ui.splash.fragment.viewmodel.SplashViewModel
import java.util.concurrent.atomic.AtomicBoolean
import ui.splash.model.ConfigModel2
import ui.splash.viewmodel.ConfigResultHandler
import ui.splash.viewmodel.ErrorParseFunction

// Falls back to the config model stored in shared preferences.
private fun getConfigModel2(context: Context): ConfigModel2? {
    // Returns null when the key is missing or empty. Otherwise the stored JSON is parsed with
    // Gson, so malformed JSON throws instead of returning null.
    val preferences = PreferenceManager.getDefaultSharedPreferences(context)
    val gson = Gson()
    val string = preferences.getString("config_model", "")
    return if (!TextUtils.isEmpty(string)) {
        gson.fromJson(string, ConfigModel2::class.java) as ConfigModel2
    } else {
        null
    }
}

@AndroidEntryPoint
class SplashFragment : HiltBaseFragment(), Refreshable {

    companion object {
        private val TAG = SplashFragment::class.java.simpleName
    }


    private var listener: ClickCallback? = null
    /**
     * The view model is scoped to this fragment's own store, and a null factoryProducer makes
     * createViewModelLazy use the fragment's default factory.
     */
    private val viewModel: SplashViewModel by createViewModelLazy(
        SplashViewModel::class,
        ViewModelStoreProvider(FragmentProvider(this)),
        factoryProducer = null
    )
    /**
     * Maps view ids to found views. It is created lazily by findCachedView and cleared in
     * onDestroyView, so views from a destroyed layout are not reused.
     */
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Holds constraints cloned from the account screen layout in onViewCreated. Step 0 applies
     * them to the logo container.
     */
    private val transitionHelper = androidx.constraintlayout.widget.ConstraintSet()

    /**
     * Handler() binds to the Looper of the thread constructing the fragment. uiHandler carries
     * config checks and retryHandler carries the logo transition.
     */
    private val uiHandler = Handler()
    private val retryHandler = Handler()

    /**
     * Makes onStart schedule the step sequence once per fragment instance, even across later
     * restarts.
     */
    private val started = AtomicBoolean(false)
    /**
     * The number selects the branch taken in StepRunnable.run.
     */
    private val startedStepRunnable = StepRunnable(2, this)
    private val configCheckRunnable = StepRunnable(1, this)
    private val logoFadeRunnable = StepRunnable(0, this)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        viewModel.status = if (androidx.core.app.NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) PermissionState.GRANTED else PermissionState.DENIED
        showLogo()

        // Observing with the view lifecycle stops delivery once the view is destroyed.
        viewModel.result.observe(viewLifecycleOwner, StateObserver<Any>(this))
        requestConfig()

        // Any non-zero server type makes the version label visible.
        val type = ServerType.get()
        if (type != 0) {
            (findCachedView(R.id.versionTv) as TextView).text = "2.0.9"
            (findCachedView(R.id.versionTv) as TextView).visibility = View.VISIBLE
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache?.clear()
    }


    /**
     * Falls back to an empty token when no config is held or its token is null. It publishes
     * LOADING before starting the use case.
     */
    fun requestConfig() {

        val configModel2 = ConfigHolder.config ?: getConfigModel2(App.getAppContext())

        var token: String = ""
        if (configModel2 != null) token = configModel2.token ?: ""

        viewModel.result.setValue(LoadResult(LoadState.LOADING))
        val inputs = GetConfigUseCase.Inputs(token, null)
        viewModel.observe(
            viewModel.getConfigUseCase.execute(
                inputs, ErrorParseFunction(
                    viewModel.exceptionParser
                )
            ), ConfigResultHandler(viewModel)
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the activity does not implement ClickCallback, listener stays null and step 1 never
        // reports completion.
        if (activity is ClickCallback) {
            listener = activity as ClickCallback
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val r = inflater.inflate(R.layout.layout_splash_screen, container, false)

        r.fitsSystemWindows
        // Lets the splash layout extend behind the status bar.
        r.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        return r
    }

    override fun onDestroy() {
        super.onDestroy()


        // Removes pending checks and transitions so they cannot run after destruction. The start
        // step is run directly, never posted.
        uiHandler.removeCallbacks(configCheckRunnable)

        retryHandler.removeCallbacks(logoFadeRunnable)

    }

    override fun onStart() {
        super.onStart()
        if (!started.get()) startedStepRunnable.run()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before step 0 fires, since step 0 applies these cloned constraints.
        transitionHelper.clone(activity as Context, R.layout.layout_account_screen)
    }

    private class StepRunnable internal constructor(
        private val step: Int,
        private val fragment: SplashFragment
    ) : Runnable {

        /**
         * Steps run on their handler's thread. Step 2 schedules steps 1 and 0, and step 1 may
         * reschedule itself.
         */
        override fun run() {

            when (step) {
                0 -> {

                    val transition: androidx.transition.Transition = androidx.transition.AutoTransition()
                    transition.setDuration(800)
                    // The 800 ms delayed transition animates the constraint change applied just
                    // below.
                    androidx.transition.TransitionManager.beginDelayedTransition(
                        fragment.findCachedView(R.id.logoContainerConstraintLayout) as ConstraintLayout,
                        transition
                    )

                    val layout =
                        fragment.findCachedView(R.id.logoContainerConstraintLayout) as ConstraintLayout

                    fragment.transitionHelper.applyTo(layout)
                    layout.setConstraintSet(null)
                    layout.requestLayout()


                }
                1 -> {
                    // Route data is preferred, then the in-memory config, then the preferences
                    // copy. Any of them lets the check proceed.
                    var configModel: ConfigModel2? = fragment.viewModel.routeData
                    if (configModel == null) {
                        configModel =
                            ConfigHolder.config ?: getConfigModel2(App.getAppContext())

                    }
                    if (configModel != null) {

                        // The force value is read only from memory or preferences, never from
                        // route data.
                        val model: ConfigModel2? = ConfigHolder.config ?: getConfigModel2(
                            App.getAppContext()
                        )
                        var isForce: Number? = null
                        if (model != null) isForce = model.androidVersionCodeIsForce
                        // A configured version code above this build's forces the update dialog.
                        if (isForce != null && isForce.toLong() > 20000900) {
                            val updateFragment: BaseDialogFragment =
                                UpdateDialogFragment.newInstance(false)

                            updateFragment.show(
                                fragment.childFragmentManager,
                                UpdateDialogFragment.TAG
                            )
                        } else {
                            // Completion is only reported when an activity callback was attached.
                            if (fragment.listener != null) fragment.listener!!.onFinished()
                        }

                    } else {
                        // Polls every second. It stops only when a config appears or onDestroy
                        // removes the callback.
                        fragment.uiHandler.postDelayed(fragment.configCheckRunnable, 1000)
                    }
                }
                2 -> {
                    // Set before scheduling, so a later onStart does not schedule a second
                    // sequence.
                    fragment.started.set(true)
                    fragment.uiHandler.postDelayed(fragment.configCheckRunnable, 3000)
                    // Below API 22 the logo keeps its initial constraints.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {

                        fragment.retryHandler.postDelayed(fragment.logoFadeRunnable, 1000)
                    }
                }
                else -> throw NullPointerException()
            }

        }
    }

    /**
     * Public access to the same cache for code outside this fragment.
     */
    fun findCachedViewById(id: Int): View? = findCachedView(id)

    /**
     * Returns null without caching while no view exists. An id that findViewById cannot resolve is
     * cached as null and searched again on the next call.
     */
    private fun findCachedView(id: Int): View? {
        if (viewCache == null) viewCache = HashMap()
        var v = viewCache!![id]
        if (v == null) {
            val root = view ?: return null
            v = root.findViewById<View>(id)
            viewCache!![id] = v
        }
        return v
    }

    fun showLogo() {
        // The !! throws if called before the view exists or if the layout lacks tryAgain.
        findCachedView(R.id.tryAgain)!!.visibility = View.GONE

        val container: View =
            findCachedView(R.id.logoContainerConstraintLayout) as ConstraintLayout
        container.visibility = View.VISIBLE
    }

    override fun refresh() {
        // Finishes the host activity rather than reloading the splash.
        activity?.finish()
    }
}
