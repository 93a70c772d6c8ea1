/*
 * Holds each boolean partner's consent, keyed by partner name.
 */
package ads.partner

data class PartnerListState(
    val boolPartnersConsent: Map<String, Boolean>
)
