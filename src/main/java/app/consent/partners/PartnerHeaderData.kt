/*
 * Holds the enable-all header row; isSelected is nullable and receives getEnableAllState's result.
 */
package app.consent.partners

import com.unity3d.player.R
import consent.adprefs.cache.ExpandableItem

data class PartnerHeaderData(
    var isSelected: Boolean?,
    val checkboxTitleId: Int = R.string.eb_consent_ads_pref_enable_all
) : ExpandableItem(1)
