package consent5

/**
 * The consent the user gave, as the ad and analytics partners read it.
 *
 * @param partnerConsents names of the partners the user consented to.
 * @param isCcpaOptOut the user opted out of the sale of data under CCPA.
 */
data class ConsentStatus(
    val partnerConsents: Set<String>,
    val isCcpaOptOut: Boolean
) {
    fun hasPartnerConsent(name: String): Boolean = name in partnerConsents
}
