/*
 * Base adapter whose rows come from an AsyncListDiffer driven by ItemDiffCallback. Submitted lists
 * are diffed in the background, the changes are dispatched to this adapter, and item count and
 * view types are read from the current list.
 */
package consent.adprefs.cache

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView

abstract class ConsentAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val diffCallback = ItemDiffCallback()


    val differ: AsyncListDiffer<Any> by lazy {
        AsyncListDiffer<Any>(
            AdapterListUpdateCallback(this),
            AsyncDifferConfig.Builder<Any>(diffCallback).build()
        )
    }

    fun getCurrentList(): List<ExpandableItem> = differ.currentList as List<ExpandableItem>

    /** The items on screen, as the adapters index them. */
    val items: List<ExpandableItem>
        get() = getCurrentList()

    override fun getItemCount() = getCurrentList().size

    override fun getItemViewType(position: Int): Int {
        // The view type comes straight from the item, and CardItemDecoration compares it with its
        // card types.
        return getCurrentList()[position].viewType
    }
}
