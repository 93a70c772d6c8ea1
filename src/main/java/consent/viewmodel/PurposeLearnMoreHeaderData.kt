/*
 * Header row data whose text is shown in a view type 0 row.
 */
package consent.viewmodel

import consent.adprefs.cache.ExpandableItem

internal data class PurposeLearnMoreHeaderData(
    val text: String
) : ExpandableItem(0)
