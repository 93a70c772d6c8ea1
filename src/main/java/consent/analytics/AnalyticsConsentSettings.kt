package consent.analytics

import com.f2prateek.rx.preferences2.Preference
import com.lorrafen.consent2.agreement.gdpr.analyticslist.AnalyticsData
import consent6.ConsentSettings

/**
 * The stored privacy consent: its state and, per analytics partner, the purposes consent and the
 * legitimate-interest consent.
 */
interface AnalyticsConsentSettings : ConsentSettings<ConsentState> {
    val purposesConsent: Preference<Map<AnalyticsData, Boolean>>
    val legIntConsent: Preference<Map<AnalyticsData, Boolean>>
}
