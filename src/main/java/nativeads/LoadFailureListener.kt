package nativeads

import com.lorrafen.ads.AdNetwork
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import dv.u_2
import ads.AdResult
import app.banner.BannerAd

public class LoadFailureListener(
    public val parent: NativeBidLoader,
    public val adUnitId: String,
    emitter: sv.c_2.a_2<AdResult<BannerAd>>,
) : AdListener() {

    /**
     * The emitter is held through its u_2 interface.
     */
    public val callback: u_2<AdResult<BannerAd>> = emitter

    /**
     * Only load failures are reported here, tagged with the parent's network, this ad unit and the
     * error text.
     */
    override fun onAdFailedToLoad(error: LoadAdError) {
        val network: AdNetwork = parent.adNetwork
        val message: String = error.toString()
        callback.b(AdResult.FailResult(network, adUnitId, message))
    }
}
