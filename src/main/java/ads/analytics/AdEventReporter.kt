/*
 * Contract for reporting one loaded interstitial's lifecycle: click, impression, failed view and
 * close per placement, plus expiry and state corrections given a reason.
 */
package ads.analytics

interface AdEventReporter {

    fun reportClick(placement: String) // ad_interstitial_click

    fun reportImpression(placement: String) // ad_interstitial_impression

    fun reportViewFailed(placement: String) // ad_interstitial_viewFailed

    fun reportStateFix(reason: String)  // ad_interstitial_statefix

    fun reportClosed(placement: String) // ad_interstitial_closed

    fun reportExpired() // ad_interstitial_expired
}
