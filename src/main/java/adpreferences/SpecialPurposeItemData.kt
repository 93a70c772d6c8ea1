/*
 * Row model for a special purpose with fixed id, title, description and PurposeData; only
 * isExpanded changes, and it starts false. equals and hashCode cover all five properties, while
 * getStableId returns a hash fixed at creation from the constant 5 and id.
 */
package adpreferences

import com.lorrafen.consent2.agreement.gdpr.vendorlist.PurposeData
import com.google.android.gms.common.internal.Objects
import consent.adprefs.cache.Expandable
import consent.adprefs.cache.ExpandableItem

class SpecialPurposeItemData(
    override val id: Int,
    val title: String,
    val description: String,
    val specialPurposeData: PurposeData
) : ExpandableItem(5), Expandable {

    override var isExpanded: Boolean = false
    /**
     * Computed once from 5 and id, so it does not change when isExpanded does.
     */
    private val cachedHash: Int = Objects.hashCode(5, this.id)

    fun getStableId(): Int {
        return this.cachedHash
    }

    /**
     * Folds with 31 as ((((isExpanded*31 + id)*31 + title)*31 + description)*31 +
     * specialPurposeData, with Int wraparound. A collapsed row with id 2 gives 62 before the title
     * hash is added.
     */
    override fun hashCode(): Int {
        val expandedBit = if (this.isExpanded) 1 else 0
        val idHash = (((if (expandedBit == 0) 0 else 1) * 0x1F + this.id) * 0x1F)
        val titleHash = (idHash + this.title.hashCode()) * 0x1F
        val descriptionHash = (titleHash + this.description.hashCode()) * 0x1F
        return descriptionHash + this.specialPurposeData.hashCode()
    }

    override fun toString(): String {
        return "SpecialPurposeItemData(isExpanded=" + this.isExpanded + ", id=" + this.id + ", title=" + this.title + ", description=" + this.description + ", specialPurposeData=" + this.specialPurposeData + ")"
    }

    /**
     * Equality includes isExpanded, so the same special purpose collapsed and expanded compares
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SpecialPurposeItemData) {
            return false
        }
        val item = other
        if (this.isExpanded != item.isExpanded) {
            return false
        }
        if (this.id != item.id) {
            return false
        }
        if (this.title != item.title) {
            return false
        }
        if (this.description != item.description) {
            return false
        }
        if (this.specialPurposeData != item.specialPurposeData) {
            return false
        }
        return true
    }
}
