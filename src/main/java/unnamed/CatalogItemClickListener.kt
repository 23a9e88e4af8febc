/*
 * Routes a click on a catalog row to the adapter's listener, looking up the row model by the
 * holder's current adapter position. The owner must be the CatalogListAdapter and the item its
 * CatalogHolder.
 */
package unnamed

import android.view.View
import app.catalog.adapter.CatalogListAdapter
import app.catalog.adapter.CatalogListAdapter.CatalogHolder
import app.domain.model2.CatalogModel

class CatalogItemClickListener(
    @JvmField val selector: Int,
    @JvmField val owner: Any?,
    @JvmField val item: Any?
) : View.OnClickListener
{

    override fun onClick(v: View?) {
        // Selector 0 calls onItemSelected with the model and position, and 1 calls onItemClicked
        // with the model alone; any other value throws.
        when (selector) {
            0 -> {
                val holder = item as CatalogHolder<*>
                // A negative position is dropped so that catalogList is never indexed with it.
                if (holder.adapterPosition < 0) return
                val adapter = owner as CatalogListAdapter
                adapter.listener?.onItemSelected(adapter.catalogList[holder.adapterPosition] as CatalogModel, holder.adapterPosition)
            }
            1 -> {
                val holder = item as CatalogHolder<*>
                if (holder.adapterPosition < 0) return
                val adapter = owner as CatalogListAdapter
                adapter.listener?.onItemClicked(adapter.catalogList[holder.adapterPosition] as CatalogModel)
            }
            else -> throw NullPointerException()
        }
    }
}
