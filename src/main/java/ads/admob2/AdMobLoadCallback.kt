/*
 * Forwards AdMob load events to a replaceable delegate and drops them once the delegate is null.
 */
package ads.admob2

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Redirect all events from callback to a [delegate]
 */
internal class AdMobLoadCallback(delegate: AdMobDalvaVelLoader) : InterstitialAdLoadCallback() {

    /**
     * Setting this to null stops forwarding. The constructor takes an AdMobDalvaVelLoader, but any
     * load callback can be assigned later.
     */
    var delegate: InterstitialAdLoadCallback? = delegate

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        delegate?.onAdFailedToLoad(loadAdError)
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        delegate?.onAdLoaded(ad)
    }

}
