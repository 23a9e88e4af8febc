/*
 * Gathers the ids of the current bookmarks and seen catalogs from the shared view model and sends
 * one request per kind, only when that kind has ids. It then reloads the initial data in every
 * case; the event's contents are not read.
 */
package app.wishlist.sync

import app.analytics.events.WishlistSyncEvent as SyncEvent
import ir.elrara.app.presentation.ui.main.activity.view.MainActivity

/**
 * Submits the ids of the wish and seen catalogs, then reloads the shared data.
 */
class WishlistSyncAction(private val activity: MainActivity) : (SyncEvent) -> Unit {

    override fun invoke(ev: SyncEvent) {
        val sharedVM = MainActivity.getSharedViewModel(activity)
        val wishList = ArrayList<String>()
        val seenList = ArrayList<String>()
        // A null LiveData value leaves the matching list empty, so no request is sent for that
        // kind.
        sharedVM.getBookmarks().value?.forEach { model ->
            wishList.add(model.id!!)
        }

        sharedVM.getSeenCatalogs().value?.forEach { model ->
            seenList.add(model.id!!)
        }

        if (wishList.isNotEmpty())
            sharedVM.sendBookmarkRequest("wish", null, *wishList.toTypedArray())
        if (seenList.isNotEmpty())
            sharedVM.sendBookmarkRequest("seen", null, *seenList.toTypedArray())

        sharedVM.loadInitialData()
    }
}
