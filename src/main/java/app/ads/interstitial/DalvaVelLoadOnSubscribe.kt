package app.ads.interstitial

import ads.interstitial.AdApi
import ads.interstitial4.InterstitialDalvaVelParams
import ads.mediation.AdResult
import app.ads.admanager.AdManagerDalvaVelAdapter
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * Starts one Ad Manager interstitial load for a post-bid request when the Single is subscribed
 * to; DalvaVelLoadCallback turns its outcome into the AdResult.
 */
class DalvaVelLoadOnSubscribe(
    private val params: InterstitialDalvaVelParams,
    private val adUnitId: String,
    private val loader: DalvaVelLoader,
    private val bidPrice: Double,
    private val requestTime: Long
) : SingleOnSubscribe<AdResult<AdApi>> {

    override fun subscribe(emitter: SingleEmitter<AdResult<AdApi>>) {
        val callback = DalvaVelLoadCallback(bidPrice, requestTime, loader, params, emitter, adUnitId)
        AdManagerInterstitialAd.load(
            params.activity,
            adUnitId,
            AdManagerDalvaVelAdapter.createAdManagerRequest(),
            callback
        )
    }
}
