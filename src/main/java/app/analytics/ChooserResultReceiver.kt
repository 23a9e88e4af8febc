/*
 * Logs which app the user picked from a share chooser. On API 22 and up it reads the screen name
 * and the chosen component from the broadcast extras. It then sends a SELECT_APP_FROM_CHOOSER
 * analytics event carrying the chosen package name.
 */
package app.analytics

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import app.analytics.Analytics.EventName
import app.analytics.Analytics.EventParam
import app.analytics.Analytics.ScreenName

class ChooserResultReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {


            if (intent != null) {
                try {
                    // Without an analytics_category extra nothing is sent. A value that is not a
                    // ScreenName constant makes valueOf throw, and the empty catch swallows that,
                    // so no event goes out.
                    val curScreen = intent.extras?.getString("analytics_category")

                    if (curScreen != null) {
                        val clickedComponent: ComponentName =
                            intent.extras?.get(Intent.EXTRA_CHOSEN_COMPONENT) as ComponentName

                        Analytics.sendEvent(
                            ScreenName.valueOf(curScreen),
                            EventName.SELECT_APP_FROM_CHOOSER,
                            mapOf(EventParam.ACTION to clickedComponent.packageName)
                        )
                    }
                } catch (e: Exception) {

                }
            }
        }
    }
}
