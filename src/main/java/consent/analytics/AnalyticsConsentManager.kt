package consent.analytics

import app.consent.analytics.AnalyticsListHolder
import app.consent3.ConsentManager
import app.consent3.Region
import com.lorrafen.consent2.agreement.gdpr.analyticslist.AnalyticsData
import com.lorrafen.consent2.agreement.gdpr.analyticslist.AnalyticsListStateInfo
import consent6.BaseConsentStore
import consent6.ConsentStore
import io.reactivex.Observable
import util.holder.Clock

/**
 * The store of the analytics partners' (privacy) consent; asked where GDPR applies.
 */
internal class AnalyticsConsentManager(
    private val store: AnalyticsConsentSettings,
    clock: Clock,
    private val consentSyncManager: ConsentManager,
    @Suppress("UNUSED_PARAMETER") easyConsent: ConsentStore<*>,
    val listSource: AnalyticsListHolder
) : BaseConsentStore<ConsentState>(store, clock), AnalyticsConsentController {

    override fun isActive(): Boolean = consentSyncManager.region == Region.EU

    override fun analyticsState(): AnalyticsListStateInfo? =
        if (store.purposesConsent.isSet() || store.legIntConsent.isSet())
            AnalyticsListStateInfo(store.purposesConsent.get(), store.legIntConsent.get())
        else
            null

    override fun save(state: ConsentState, info: AnalyticsListStateInfo) {
        store.purposesConsent.set(info.purposesConsent)
        store.legIntConsent.set(info.legIntConsent)
        // The state goes last: setState notifies, and listeners then read the new consents.
        setState(state)
    }

    /** ACCEPTED when every partner is consented, REJECTED when none is, else PARTIAL. */
    fun stateOf(consents: Map<AnalyticsData, Boolean>): ConsentState = when {
        consents.values.all { it } -> ConsentState.ACCEPTED
        consents.values.none { it } -> ConsentState.REJECTED
        else -> ConsentState.PARTIAL
    }

    override fun refresh() {
        if (getState() == ConsentState.ACCEPTED && analyticsState() == null) {
            save(ConsentState.ACCEPTED, AnalyticsListStateInfo.allGranted)
        }
    }

    override fun observe(): Observable<ConsentState> =
        getStateFlow().map { getState() }.startWith(getState())
}
