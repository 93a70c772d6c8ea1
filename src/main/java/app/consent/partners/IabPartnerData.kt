/*
 * Selectable, expandable list item for one vendor with its purposes bit set; its id hashes 3 with
 * the vendor id, so changing flags keeps it.
 */
package app.consent.partners

import app.consent.vendors.VendorData
import consent.adprefs.cache.ExpandableItem
import consent.util.EasyBitSet
import java.util.Objects

data class IabPartnerData(
    override var isExpanded: Boolean = false,
    override var isSelected: Boolean,
    val isMainSelectable: Boolean,
    val isMainEnabled: Boolean,
    var isLegIntSelected: Boolean,
    val vendorData: VendorData,
    val purposesConsent: EasyBitSet
) : ExpandableItem(3), SelectablePartnerItem {

    override val id: Int = Objects.hash(3, vendorData.id)
}
