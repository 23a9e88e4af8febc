/*
 * Handles a tap at a list position by passing that catalog entry's id, tagged with the
 * explore-list screen, to the shared view model.
 */
package app.catalog.adapter

import app.domain.model2.AppScreen
import app.domain.model2.CatalogModel

class ExploreItemClickListener(private val fragment: ExploreFragment) : (Int) -> Unit {
    override fun invoke(pos: Int) {
        if (!fragment.isAdded) return
        // Any exception here, such as a bad index, a non-catalog item or a null id, is swallowed
        // and the tap is ignored.
        try {
            val catalog = fragment.catalogAdapter.catalogList[pos] as CatalogModel
            fragment.sharedViewModel.queueSeenCatalog(catalog.id!!, AppScreen.EXPLORE_LIST)
        } catch (ex: Exception) {
        }
    }
}
