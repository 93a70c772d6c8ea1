package partners

import ads.partner.BoolPartnerData
import ads.partner.PartnerListState
import ads.partner.PartnerStateFactory

/**
 * Consent maps of the bool (non-IAB) ad partners, keyed by each partner's current name. The
 * default consent is the one given by accepting: true.
 */
object DefaultPartnerListStateFactory : PartnerStateFactory {

    override fun createDefaultState(partners: List<BoolPartnerData>): PartnerListState =
        PartnerListState(partners.associate { it.name to true })

    /** Every partner refused. */
    fun rejected(partners: List<BoolPartnerData>): PartnerListState =
        PartnerListState(partners.associate { it.name to false })

    /** Keeps each partner's answer, also one stored under an old name of it. */
    override fun updateState(state: PartnerListState, partners: List<BoolPartnerData>): PartnerListState =
        PartnerListState(partners.associate { partner ->
            val stored = (listOf(partner.name) + partner.oldNames).firstNotNullOfOrNull { state.boolPartnersConsent[it] }
            partner.name to (stored ?: true)
        })

    /** With no earlier answers to carry over, the default state. */
    override fun createState(partners: List<BoolPartnerData>): PartnerListState = createDefaultState(partners)
}
