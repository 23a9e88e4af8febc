package app.core.common

import app.analytics.Analytics

/** Reports a counter as an analytics user property. */
fun sendCounter(name: String, value: String) {
    Analytics.firebaseAnalytics?.setUserProperty(name, value)
}
