/*
 * Expandable list item built with 4 for a group of purposes, with a title, description and
 * nullable selection. Its id depends only on 4 and groupId. equals and hashCode compare every
 * field, including the mutable isExpanded and selected.
 */
package adpreferences

import com.google.android.gms.common.internal.Objects
import consent.adprefs.cache.Expandable
import consent.adprefs.cache.ExpandableItem
import java.util.ArrayList

public class PurposeGroupItemData(
    override var isExpanded: Boolean,
    public var selected: Boolean?,
    public val groupId: Int,
    public val title: String,
    public val description: String,
    public val purposes: ArrayList<PurposeItemData2>
) : ExpandableItem(4), Expandable {

    /**
     * Computed once at construction, so the id stays stable when expansion or selection later
     * change.
     */
    override val id: Int = Objects.hashCode(4, groupId)

    override fun toString(): String {
        return "PurposeGroupItemData(isExpanded=$isExpanded, isSelected=$selected, id=$groupId, title=$title, " +
            "description=$description, purposes=$purposes)"
    }

    /**
     * Built from mutable fields, so the hash changes when isExpanded or selected change. An
     * instance used as a hash key or set member must not be mutated while stored.
     */
    override fun hashCode(): Int {
        var result = if (isExpanded) 1 else 0
        result = 31 * result + (selected?.hashCode() ?: 0)
        result = 31 * result + groupId
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + purposes.hashCode()
        return result
    }

    /**
     * The exact class check means a subclass instance never counts as equal. purposes compares
     * list contents element by element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PurposeGroupItemData

        if (isExpanded != other.isExpanded) return false
        if (selected != other.selected) return false
        if (groupId != other.groupId) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (purposes != other.purposes) return false

        return true
    }

}
