package nativeads

import com.lorrafen.ads.AdNetwork
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import ads.AdResult
import app.banner.BannerAd
import io.reactivex.SingleEmitter

public class LoadFailureListener(
    public val parent: NativeBidLoader,
    public val adUnitId: String,
    emitter: SingleEmitter<AdResult<BannerAd>>,
) : AdListener() {

    /**
     * The emitter is held through its SingleEmitter interface.
     */
    public val callback: SingleEmitter<AdResult<BannerAd>> = emitter

    /**
     * Only load failures are reported here, tagged with the parent's network, this ad unit and the
     * error text.
     */
    override fun onAdFailedToLoad(error: LoadAdError) {
        val network: AdNetwork = parent.adNetwork
        val message: String = error.toString()
        callback.onSuccess(AdResult.FailResult(network, adUnitId, message))
    }
}
