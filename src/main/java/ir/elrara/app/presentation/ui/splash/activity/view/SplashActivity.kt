/*
 * Splash screen that shows SplashFragment, routes any deep link in the current intent, and
 * resolves short catalog links into long URLs. When a CatalogOpenEvent arrives, it takes a token
 * from the cached or stored config and runs the long-URL use case. The outcome lands in
 * viewModel.result, where UrlEventObserver handles it. onFinished opens MainActivity and closes
 * the splash. exitReported keeps the screen-exit analytics event from being sent twice.
 */
package ir.elrara.app.presentation.ui.splash.activity.view

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.commit
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import ir.elrara.app.R
import app.usecase.GetLongUrl
import ir.elrara.app.presentation.App
import app.core.common.LoadResult
import app.core.common.LoadState
import app.deeplink.DeepLinkRouter
import app.analytics.Analytics
import app.analytics.ConfigHolder
import app.analytics.events.CatalogOpenEvent
import app.analytics.events.EventBus
import ir.elrara.app.presentation.ui.main.activity.view.MainActivity
import h.a.a.a.a.d.b.splash.InjectableSplashActivity
import h.a.a.a.a.d.b.splash.UrlEventObserver
import h.a.a.a.a.d.b.splash.callback.ClickCallback
import ir.elrara.app.presentation.ui.splash.activity.viewmodel.SplashActivityViewModel
import h.a.a.a.a.d.b.viewmodel.SplashResultHandler
import h.a.a.a.a.d.b.viewmodel.ThrowableParserFunction
import ui.splash.model.ConfigModel2 as ConfigModel
import app.splash.fragment.SplashFragment
import java.lang.reflect.Type

class SplashActivity : InjectableSplashActivity(), ClickCallback {

    private val viewModel: SplashActivityViewModel by viewModels()
    private val screenName = "Splash"
    /**
     * Set once onFinished has reported the exit, so onDestroy does not report it again.
     */
    private var exitReported = false


    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash2)
        viewModel.result.observe(this, UrlEventObserver.INSTANCE)

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // On recreation the fragment manager restores the existing fragment, so adding another
        // would stack a duplicate.
        if (savedInstanceState == null)
            supportFragmentManager.commit {
                replace(R.id.container, SplashFragment().apply { arguments = Bundle() }, "splash_fragment")
            }

        EventBus.subscribe<CatalogOpenEvent>(this, CatalogOpenEvent::class.java.name) {
            val shortUrl = it.shortUrl
            // Use the cached config, falling back to the one stored in preferences
            var configModel: ConfigModel? = ConfigHolder.config
            if (configModel == null) {
                val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(App.context)
                val gson = Gson()
                // An empty or missing stored value leaves the config null, and the request then
                // goes out with an empty token.
                val json = preferences.getString("config_model", "")
                configModel = if (!TextUtils.isEmpty(json)) {
                    gson.fromJson<Any>(json, ConfigModel::class.java as Type) as ConfigModel
                } else {
                    null
                }
            }
            val token = configModel?.token ?: ""
            // LOADING is posted before the request starts, so the observer sees the lookup in
            // progress.
            viewModel.result.value = LoadResult(LoadState.LOADING)
            viewModel.observe(
                viewModel.getLongUrlUseCase.execute(
                    GetLongUrl.GetLongUrlInputs(shortUrl, token),
                    ThrowableParserFunction(viewModel.exceptionParser)
                ),
                SplashResultHandler(viewModel)
            )
        }
    }

    override fun onFinished() {

        // An intent with data that was relaunched from recents carries an old link, so the stored
        // destination is cleared before MainActivity starts.
        if (intent.data != null && intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) {
            DeepLinkRouter.destination = null
        }
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TOP removes any activities above an existing MainActivity instead of stacking a
        // new copy on top of them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        Analytics.exitScreen(screenName)
        exitReported = true
        startActivity(intent)
        finish()
    }

    override fun onDestroy() {
        if (!exitReported) Analytics.exitScreen(screenName)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent lets onStart and onFinished read the new link instead of the
        // one that first launched the activity.
        setIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        Analytics.enterScreen(screenName)
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so a link in the intent is routed again each time the activity
        // comes back to the foreground.
        intent
            ?.data
            ?.let { uri ->
                DeepLinkRouter.route(uri)
            }
    }

    companion object {
        private val TAG = SplashActivity::class.java.simpleName
    }
}
