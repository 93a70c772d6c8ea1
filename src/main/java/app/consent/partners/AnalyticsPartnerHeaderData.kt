/*
 * Header row for the analytics partner section, with default title and description string
 * resources and a mutable pendingRestart flag.
 */
package app.consent.partners

import com.unity3d.player.R
import consent.adprefs.cache.ExpandableItem

internal data class AnalyticsPartnerHeaderData(
    val titleId: Int = R.string.eb_consent_ads_privacy_analytics_partners_header,
    val descriptionId: Int = R.string.eb_consent_ads_privacy_analytics_partners_dsc,
    var pendingRestart: Boolean
) : ExpandableItem(6)
