/*
 * Selectable, expandable list item for one analytics partner, with main and isLegIntSelected
 * flags; its id hashes 7 with the analytics field, so changing flags keeps it.
 */
package app.consent.partners

import com.lorrafen.consent2.agreement.gdpr.analyticslist.AnalyticsData
import consent.adprefs.cache.ExpandableItem
import java.util.Objects

data class AnalyticsPartnerData(
    override var isExpanded: Boolean = false,
    override var isSelected: Boolean,
    val isMainSelectable: Boolean,
    val isMainEnabled: Boolean,
    var isLegIntSelected: Boolean,
    val analyticsData: AnalyticsData
) : ExpandableItem(7), SelectablePartnerItem {

    override val id: Int = Objects.hash(7, analyticsData.analytics)
}
