/*
 * Forwards AdMob's ad-opened callback to the banner as transitionTo(2).
 */
package app.ads.admob

import com.google.android.gms.ads.AdListener

/**
 * [AdListener], used for AdMob banners.
 */
internal class BannerAdListener(
    private val banner: AdMobBannerAd,
) : AdListener() {

    override fun onAdOpened() {
        banner.transitionTo(2)
    }
}
