package ads.partner

import preferences.IntPreference

/**
 * The persisted version that each new AdNetwork VERSION is compared against.
 */
internal interface PartnerSettings {
    /**
     * The last synchronized partner list version.
     */
    val adsPartnerListVersion: IntPreference
}
