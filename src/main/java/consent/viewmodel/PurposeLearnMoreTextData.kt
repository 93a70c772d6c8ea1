/*
 * Body text row data, which the adapter shows as view type 1.
 */
package consent.viewmodel

import consent.adprefs.cache.ExpandableItem

internal data class PurposeLearnMoreTextData(
    val text: String
) : ExpandableItem(1)
