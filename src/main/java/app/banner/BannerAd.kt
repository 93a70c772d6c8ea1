/*
 * Contract for a banner controller: load status, an integer state stream, its impression source,
 * height measurement and showing.
 */
package app.banner

import ads.banner2.AnchoredAdaptiveType
import ads.banner2.BannerHeightSource
import ads.impression.AdImpression
import app.ads.source.AdController2
import io.reactivex.Observable

interface BannerAd : AdController2 {

  fun isLoaded(): Boolean

  fun getState(): Observable<Int>

  fun getNetwork(): AdImpression

  fun measureHeight(bannerSizeController: BannerHeightSource): AnchoredAdaptiveType

  fun show(): Boolean
}
