package app.catalog.adapter

import androidx.lifecycle.Observer
import app.analytics.FormatUtils
import ir.elrara.app.R
import ir.elrara.app.presentation.App

/** Tells the user when the filtered map search found nothing in the visible area. */
object ExploreStateObserver : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) FormatUtils.showToast(App.getContext().getString(R.string.text_empty_zone))
    }
}
