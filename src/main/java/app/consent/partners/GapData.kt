/*
 * Spacer list item whose height defaults to a dimension resource id.
 */
package app.consent.partners

import com.unity3d.player.R
import consent.adprefs.cache.ExpandableItem

internal data class GapData(
    val height: Int = R.dimen.eb_consent_dp_24
) : ExpandableItem(8)
