package consent2

/**
 * The consent part of the remote config.
 */
interface ConsentConfig {
    /**
     * How often the e-privacy notice may be shown again, from "e_privacy_frequency"; 30 when unset.
     */
    val privacyFrequency: Int
}
