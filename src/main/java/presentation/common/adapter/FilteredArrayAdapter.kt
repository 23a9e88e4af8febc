/*
 * Backs an autocomplete dropdown with a list that is never narrowed. Every filter pass returns all
 * items and only refreshes the list. Each row's background shows whether the row is at the
 * selected position. The first time a row is laid out under a new popup container, that container
 * gets a bottom margin.
 */
package presentation.common.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.FrameLayout
import ir.elrara.app.R

class FilteredArrayAdapter<T>(
    context: Context,
    resource: Int,
    textViewResourceId: Int,
    private val items: ArrayList<T>
) :
    ArrayAdapter<T>(context, resource, textViewResourceId, items) {

    // Parent of view group
    private var parentGroup: ViewGroup? = null
    /**
     * -1 marks no selection; only positions from 0 upward get the active background.
     */
    var selectedPosition = -1

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val resultList = FilterResults()
                // The constraint is ignored, so typing never hides an item.
                resultList.values = items
                resultList.count = items.size
                return resultList
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Example: with selectedPosition 2, row 2 gets the active background and rows 0, 1 and 3 the
     * normal one; with -1, no row does.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View = super.getView(position, convertView, parent)

        val parentViewGroup = parent.parent
        // Comparing against the cached container applies the margin once per container rather than
        // on every row.
        if (parentGroup != parentViewGroup && parentViewGroup is ViewGroup) {
            if (parentViewGroup.layoutParams is FrameLayout.LayoutParams) {
                // Cache the view group
                parentGroup = parentViewGroup

                // Set the bottom margin of the list container
                val params = parentViewGroup.layoutParams as FrameLayout.LayoutParams
                // Raw layout param values are pixels, so this is 8 px, not 8 dp.
                params.bottomMargin = 8
            }
        }

        // Determines whether this item is the selected one
        view.setBackgroundResource(
            when {
                (selectedPosition >= 0 && selectedPosition == position) -> R.drawable.autocomplete_list_item_bg_active
                else -> R.drawable.autocomplete_list_item_bg
            }
        )

        return view
    }

    override fun setDropDownViewResource(resource: Int) {
        super.setDropDownViewResource(resource)
    }

}
