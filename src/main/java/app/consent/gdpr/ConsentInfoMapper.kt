/*
 * Ignores its Unit input and returns the hub manager's current bool partner list.
 */
package app.consent.gdpr

import ads.partner.BoolPartnerData

internal class ConsentInfoMapper(
    private val streams: ConsentStreamHub
) : (Unit) -> List<BoolPartnerData> {

    override fun invoke(unit: Unit): List<BoolPartnerData> =
        streams.manager.getPartnerList().boolPartners
}
