/*
 * Row model for one purpose, whose expanded, selected and legitimate-interest flags are mutable
 * and edited in place by the view model and adapter. equals and hashCode cover all five
 * properties, while id is fixed at creation from purposeData.id.
 */
package adpreferences

import com.lorrafen.consent2.agreement.gdpr.vendorlist.PurposeData
import com.google.android.gms.common.internal.Objects
import consent.adprefs.cache.Expandable
import consent.adprefs.cache.ExpandableItem

class PurposeItemData2(
    override var isExpanded: Boolean,
    var isSelected: Boolean,
    var legIntAvailable: Boolean,
    var legIntSelected: Boolean,
    val purposeData: PurposeData
) : ExpandableItem(3), Expandable {

    /**
     * Computed once from the constant 3 and purposeData.id, so id stays the same while the flags
     * change.
     */
    private val cachedHash: Int = Objects.hashCode(3, this.purposeData.id)

    override val id: Int
        get() = this.cachedHash

    override fun toString(): String {
        return "PurposeItemData(isExpanded=" + this.isExpanded + ", isSelected=" + this.isSelected + ", legIntAvailable=" + this.legIntAvailable + ", legIntSelected=" + this.legIntSelected + ", purposeData=" + this.purposeData + ")"
    }

    /**
     * Equality includes the mutable flags, so two rows for the same purpose with different
     * selection are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PurposeItemData2) {
            return false
        }
        val item = other
        if (this.isExpanded != item.isExpanded) {
            return false
        }
        if (this.isSelected != item.isSelected) {
            return false
        }
        if (this.legIntAvailable != item.legIntAvailable) {
            return false
        }
        if (this.legIntSelected != item.legIntSelected) {
            return false
        }
        if (this.purposeData != item.purposeData) {
            return false
        }
        return true
    }

    /**
     * Folds with 31 as isExpanded*31^4 + isSelected*31^3 + legIntAvailable*31^2 +
     * legIntSelected*31 + purposeData.hashCode(), with Int wraparound. If only isSelected is true,
     * the result is 29791 + purposeData.hashCode(). Changing a flag changes the hash, so a row
     * must not be mutated while it is a key in a hashed collection.
     */
    override fun hashCode(): Int {
        var legIntSelectedBit = 0
        val expandedHash = (if (this.isExpanded) 1 else 0) * 0x1F
        val selectedBit = if (this.isSelected) 1 else 0
        val selectedHash = (expandedHash + selectedBit) * 0x1F
        var legIntAvailableHash = if (this.legIntAvailable) 1 else 0
        legIntAvailableHash = (legIntAvailableHash + selectedHash) * 0x1F
        if (this.legIntSelected) {
            legIntSelectedBit = 1
        }
        return (legIntSelectedBit + legIntAvailableHash) * 0x1F + this.purposeData.hashCode()
    }
}
