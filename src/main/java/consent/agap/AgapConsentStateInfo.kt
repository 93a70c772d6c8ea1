/*
 * Per-partner consent keyed by partner id, plus version; -1 means nothing stored.
 */
package consent.agap

internal data class AgapConsentStateInfo(
    val agapPartnersConsent: Map<Int, Boolean>,
    val version: Int
)
