/*
 * Selectable, expandable list item for one AgapPartner; its id hashes 9 with the partner id, so
 * toggling the flags leaves the id unchanged.
 */
package app.consent.partners

import app.partners.AgapPartner
import consent.adprefs.cache.ExpandableItem
import java.util.Objects

data class AgapPartnerData(
    override var isExpanded: Boolean = false,
    override var isSelected: Boolean,
    val isSelectable: Boolean,
    val agapPartner: AgapPartner
) : ExpandableItem(9), SelectablePartnerItem {

    override val id: Int = Objects.hash(9, agapPartner.id)
}
