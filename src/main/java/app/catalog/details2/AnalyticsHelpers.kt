package app.catalog.details2

import app.analytics.Analytics

/**
 * User properties go to Firebase Analytics, next to the events Analytics sends.
 */
object AnalyticsHelpers {
    @JvmStatic
    fun sendUserProperty(name: String, value: String) {
        Analytics.firebaseAnalytics?.setUserProperty(name, value)
    }
}
