/*
 * Keeps the additional-consent choices in AgapSettings alongside the consent state held by
 * BaseConsentStore. saveConsentState writes the partner map, its encoded string, the string
 * specification and the version, then sets the state; getConsentStateInfo returns the stored map
 * only when all of these are present. acceptAllPartners loads partners from the repository on the
 * IO scheduler and saves them all as accepted.
 */
package consent.agap

import app.partners.AgapPartner
import app.partners.PartnerRepository
import util.holder.Clock
import consent6.BaseConsentStore
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

internal class AgapConsentImpl(
    clock: Clock,
    private val settings: AgapSettings,
    private val partnerProvider: PartnerRepository
) : BaseConsentStore<AgapConsentStatus>(settings, clock), AgapConsent {

    private val consentStringEncoder: ConsentStringEncoder = ConsentStringEncoderImpl()

    /** The additional consent is asked for where GDPR applies. */
    override fun isActive(): Boolean = settings.gdprApplies.get() == 1

    override fun getPartners(): Single<List<AgapPartner>> =
        partnerProvider.partners

    /**
     * A missing piece or a stored version of -1 yields an empty map with version -1, so partly
     * written data reads the same as none.
     */
    override fun getConsentStateInfo(): AgapConsentStateInfo = with(settings) {
        val version = version.get()
        val partnersConsent = partnerConsent
        val additionalConsent = additionalConsent
        val consentStringSpecification = consentStringSpecification

        if (
            version != -1 &&
            partnersConsent.isSet() &&
            additionalConsent.isSet() &&
            consentStringSpecification.isSet()
        ) {
            AgapConsentStateInfo(agapPartnersConsent = partnersConsent.get(), version = version)
        } else {
            AgapConsentStateInfo(agapPartnersConsent = emptyMap(), version = -1)
        }
    }

    override fun getConsentString(): String =
        settings.additionalConsent.get()

    override fun saveConsentState(
        state: AgapConsentStatus,
        info: AgapConsentStateInfo
    ) {
        settings.partnerConsent.set(info.agapPartnersConsent)
        // Example: a map of 78 to true and 91 to false is stored as "1~78".
        settings.additionalConsent.set(
            consentStringEncoder.encode(info.agapPartnersConsent)
        )
        val oldSpecification = settings.consentStringSpecification
        consentStringEncoder.reset()
        // Marks the specification as set, one of the conditions getConsentStateInfo checks.
        oldSpecification.set(1)

        settings.version.set(info.version)
        // The state is set only after every preference above is written.
        setState(state)
    }

    /**
     * Returns before anything is saved; the save runs when the partner list arrives, mapping every
     * partner id to true with version 1.
     */
    override fun acceptAllPartners() {
        getPartners().subscribeOn(Schedulers.io())
            .subscribe(
                { partners: List<AgapPartner> ->
                    saveConsentState(
                        state = AgapConsentStatus.ACCEPTED,
                        info = AgapConsentStateInfo(
                            agapPartnersConsent =
                            partners
                                .associate { it.id to true },
                            version = 1
                        )
                    )
                }
            )
    }

    /**
     * Reports the repository's count as the partner list version.
     */
    override fun getPartnerListVersion(): Int =
        partnerProvider.count
}
