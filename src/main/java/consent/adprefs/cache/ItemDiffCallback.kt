/*
 * Diffs ExpandableItem lists by id. Contents count as unchanged only when contentHashes maps the
 * old id to the new item's hashCode, and a missing entry counts as changed.
 */
package consent.adprefs.cache

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback: DiffUtil.ItemCallback<Any>() {

    var contentHashes: Map<Int, Int> = mapOf()

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        val old = (oldItem as ExpandableItem)
        val new = (newItem as ExpandableItem)
        return old.id == new.id
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        val old = (oldItem as ExpandableItem)
        val new = (newItem as ExpandableItem)

        return contentHashes[old.id]?.equals(new.hashCode()) ?: false
    }
}
