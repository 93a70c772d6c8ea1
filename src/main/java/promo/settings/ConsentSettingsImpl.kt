package promo.settings

import consent6.BaseConsentStore
import util.holder.Clock

/**
 * The easy consent: the terms the user accepts on the first page of the consent flow. It is asked
 * for in every region.
 */
class ConsentSettingsImpl(storage: ConsentStorageImpl, clock: Clock) :
    BaseConsentStore<ConsentStatus>(storage, clock) {

    override fun isActive(): Boolean = true
}
