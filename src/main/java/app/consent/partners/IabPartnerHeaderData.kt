/*
 * Holds the title and description string resources for the IAB partners header row, and defaults
 * both to fixed app strings.
 */
package app.consent.partners

import androidx.annotation.StringRes
import com.unity3d.player.R
import consent.adprefs.cache.ExpandableItem

data class IabPartnerHeaderData(
    @StringRes val descriptionId: Int = R.string.eb_consent_ads_pref_partners_dsc,
    @StringRes val titleId: Int = R.string.eb_consent_ads_pref_iab_partners
) : ExpandableItem(2)
