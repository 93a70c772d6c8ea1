/*
 * Completes a pending native banner load with a FailResult when Google Ads reports a failure,
 * tagged with the loader's network, the ad unit id and the error text; it travels through
 * onSuccess, so the Single does not error.
 */
package nativeads

import com.lorrafen.ads.AdNetwork
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import io.reactivex.SingleEmitter as u_2
import ads.mediation.AdResult
import app.banner.BannerAd

internal class LoadFailureListener(
    public val parent: NativeBidLoader,
    public val adUnitId: String,
    emitter: u_2<AdResult<BannerAd>>,
) : AdListener() {

    public val callback: u_2<AdResult<BannerAd>> = emitter

    override fun onAdFailedToLoad(error: LoadAdError) {
        val network: AdNetwork = parent.adNetwork
        val message: String = error.toString()
        callback.onSuccess(AdResult.FailResult(network, adUnitId, message))
    }
}
