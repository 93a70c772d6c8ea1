package ads.partner

import androidx.annotation.StringRes

/**
 * Defines data about SSP that uses consent strings.
 */
data class BoolPartnerData(
    /**
     * Current unique partner name.
     */
    val name: String,

    /**
     * Set of partner names that was used in previous versions.
     */
    val oldNames: Set<String>,

    /**
     * Formatted title resource id.
     */
    @StringRes
    val titleResId: Int,

    /**
     * Formatted description resource id.
     */
    @StringRes
    val descriptionResId: Int,

    /**
     * Specific partner's privacy policy.
     */
    val privacyPolicyUrl: String,
)
