/*
 * Contract for the additional-consent store: on top of the generic consent state it supplies the
 * partner list, reads and saves per-partner choices, and exposes them as a string.
 */
package consent.agap

import app.partners.AgapPartner
import consent6.ConsentStore
import io.reactivex.rxjava3.core.Single

internal interface AgapConsent : ConsentStore<AgapConsentStatus> {

    fun getPartners(): Single<List<AgapPartner>>

    fun getConsentStateInfo(): AgapConsentStateInfo

    fun getConsentString(): String

    fun saveConsentState(
        state: AgapConsentStatus,
        info: AgapConsentStateInfo
    )

    fun acceptAllPartners()

    fun getPartnerListVersion(): Int
}
