/*
 * Holds the title, description and tag for a section header row in the partner list.
 */
package app.consent.partners

import androidx.annotation.StringRes
import consent.adprefs.cache.ExpandableItem

data class OtherPartnerHeaderData(
    @StringRes val titleId: Int,
    @StringRes val descriptionId: Int,
    val tag: String
) : ExpandableItem(4)
