/*
 * Forwards rewarded load results to a replaceable callback. Setting callback to null makes later
 * load results go nowhere.
 */
package ads.rewarded

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

internal class AdLoadCallbackAdapter(
    callback: RewardedLoadCallback
) : RewardedAdLoadCallback() {

    var callback: RewardedAdLoadCallback? = callback

    override fun onAdFailedToLoad(adError: LoadAdError) {
        callback?.onAdFailedToLoad(adError)
    }

    override fun onAdLoaded(ad: RewardedAd) {
        callback?.onAdLoaded(ad)
    }

}
