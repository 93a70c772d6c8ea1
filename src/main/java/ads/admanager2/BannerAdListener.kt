/*
 * Reports an ad open to its banner as a transition to state 2.
 */
package ads.admanager2

import com.google.android.gms.ads.AdListener

class BannerAdListener(private val banner: BannerAd): AdListener() {

    override fun onAdOpened() {
        banner.transitionTo(2)
    }
}
