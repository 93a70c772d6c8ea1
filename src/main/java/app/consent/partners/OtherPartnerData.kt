/*
 * Represents one custom partner row: mutable expansion and selection flags, whether the row may be
 * toggled, and the partner data it shows.
 */
package app.consent.partners

import ads.partner.BoolPartnerData
import consent.adprefs.cache.ExpandableItem
import java.util.Objects

data class OtherPartnerData(
    override var isExpanded: Boolean = false,
    override var isSelected: Boolean,
    val isSelectable: Boolean,
    val adsPartnerData: BoolPartnerData
) : ExpandableItem(5), SelectablePartnerItem {

    /**
     * The id depends only on the partner name, so two rows with the same name share an id.
     */
    override val id = Objects.hash(5, adsPartnerData.name)
}
