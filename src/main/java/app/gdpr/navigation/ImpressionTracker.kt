/*
 * Callbacks reporting that a particular GDPR flow screen was shown.
 */
package app.gdpr.navigation

interface ImpressionTracker {
    fun trackTermsOptionsImpression()
    fun trackTermsImpression()
    fun trackAdsImpression()
    fun trackAdsLearnMoreImpression()
    fun trackAdsPreferencesImpression()
    fun trackAdsPartnersImpression()
}
