/*
 * Banner contract: showAd reports success and impression data in ShowResult, and ReadyState
 * describes load progress.
 */
package app.banner2

import ads.impression.AdImpression

internal interface BannerAd {
    data class ShowResult(val showSuccess: Boolean, val impressionData: AdImpression?)

    data class ReadyState(val loading: Boolean, val mediatorFinished: Boolean, val readyToShow: Boolean)

    fun showAd(): ShowResult

    fun cancel()
}
