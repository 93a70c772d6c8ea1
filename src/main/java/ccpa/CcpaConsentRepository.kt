/*
 * CcpaStatus store that is active only while the current region is US_CA, and keeps the consent
 * string in settings. Each region emission and each string write calls notifyChanged.
 */
package ccpa

import app.consent3.ConsentManager
import app.consent3.Region
import consent6.BaseConsentStore
import io.reactivex.rxkotlin.subscribeBy
import util.holder.Clock

internal class CcpaConsentRepository(
    private val settings: CcpaSettings,
    consentManager: ConsentManager,
    clock: Clock
) : BaseConsentStore<CcpaStatus>(settings, clock), CcpaConsent {

    init {
        consentManager.regionObservable
            .subscribeBy { region ->
                settings.applies.set(region == Region.US_CA)
                // Listeners are notified on every region emission, even when applies keeps its
                // previous value.
                notifyChanged()
            }
    }

    override fun isActive(): Boolean = settings.applies.get()

    override var consentString: String
        get() = settings.consentStringSetting.get()
        set(value) {
            settings.consentStringSetting.set(value)
            notifyChanged()
        }

}
