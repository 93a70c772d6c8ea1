package consent.analytics

import com.lorrafen.consent2.agreement.gdpr.analyticslist.AnalyticsListStateInfo

/**
 * The privacy (ePrivacy) consent's details: the analytics partners' consents.
 */
data class EPrivacyConsentStateInfo(val analyticsListStateInfo: AnalyticsListStateInfo)
