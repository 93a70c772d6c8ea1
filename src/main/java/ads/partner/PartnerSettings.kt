package ads.partner

import com.f2prateek.rx.preferences2.Preference

/**
 * The persisted version that each new AdNetwork VERSION is compared against.
 */
internal interface PartnerSettings {
    /**
     * The last synchronized partner list version.
     */
    val adsPartnerListVersion: Preference<Int>
}
