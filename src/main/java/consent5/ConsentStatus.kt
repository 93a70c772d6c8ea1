package consent5

/**
 * The consent the user gave, as the ad and analytics partners read it.
 *
 * @param partnerConsents names of the partners the user consented to.
 * @param isCcpaOptOut the user opted out of the sale of data under CCPA.
 * @param tcfString the IAB TCF consent string (IABTCF_TCString), empty when none was stored.
 * @param isGdprApplicable GDPR applies to this user (IABTCF_gdprApplies).
 * @param isCcpaApplicable CCPA applies to this user.
 */
data class ConsentStatus(
    val partnerConsents: Set<String>,
    val isCcpaOptOut: Boolean,
    val tcfString: String,
    val isGdprApplicable: Boolean,
    val isCcpaApplicable: Boolean
) {
    /** Where GDPR does not apply, every partner has consent unless the user opted out under CCPA. */
    fun hasPartnerConsent(name: String): Boolean = name in partnerConsents || !isGdprApplicable && !isCcpaOptOut

    /**
     * IAB US privacy (CCPA) string: version 1, notice given, the opt-out flag, not covered by the
     * LSPA.
     */
    val usPrivacy: String
        get() = if (isCcpaOptOut) "1YYN" else "1YNN"
}
