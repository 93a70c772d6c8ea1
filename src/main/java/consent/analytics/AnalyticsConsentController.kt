package consent.analytics

import com.lorrafen.consent2.agreement.gdpr.analyticslist.AnalyticsListStateInfo
import io.reactivex.Observable

/**
 * The privacy consent of the analytics partners, as the consent streams keep it up to date.
 */
interface AnalyticsConsentController {

    fun getState(): ConsentState

    /** The stored per-partner consents, or null when none were saved yet. */
    fun analyticsState(): AnalyticsListStateInfo?

    /** Stores the state with its per-partner consents, then notifies. */
    fun save(state: ConsentState, info: AnalyticsListStateInfo)

    /** An ACCEPTED consent saved without per-partner consents gets every partner consented. */
    fun refresh()

    /** The state now and on each change. */
    fun observe(): Observable<ConsentState>
}
