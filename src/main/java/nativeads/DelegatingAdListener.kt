package nativeads

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/**
 * Forwards clicks, impressions and load failures; while delegate is null, these callbacks do nothing.
 */
public class DelegatingAdListener : AdListener() {

    @JvmField
    public var delegate: AdListener? = null

    override fun onAdClicked() {
        delegate?.onAdClicked()
    }

    override fun onAdImpression() {
        delegate?.onAdImpression()
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        delegate?.onAdFailedToLoad(error)
    }
}
