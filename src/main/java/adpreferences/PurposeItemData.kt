/*
 * Expandable list item built with 6 that wraps one PurposeData. It starts collapsed and takes its
 * id from 6 and the data's id.
 */
package adpreferences

import com.lorrafen.consent2.agreement.gdpr.vendorlist.PurposeData
import com.google.android.gms.common.internal.Objects
import consent.adprefs.cache.Expandable
import consent.adprefs.cache.ExpandableItem

public class PurposeItemData(
    public val featureData: PurposeData
) : ExpandableItem(6), Expandable {

    override var isExpanded: Boolean = false
    override val id: Int = Objects.hashCode(6, featureData.id)

    override fun toString(): String {
        return "FeatureItemData(isExpanded=$isExpanded, featureData=$featureData)"
    }

    /**
     * Equality includes isExpanded, so toggling expansion changes equals and hashCode while id
     * stays the same.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PurposeItemData

        if (isExpanded != other.isExpanded) return false
        if (featureData != other.featureData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = if (isExpanded) 1 else 0
        result = 31 * result + featureData.hashCode()
        return result
    }

}
