package nativeads

import com.google.android.gms.ads.AdListener

/**
 * Forwards only clicks and impressions; while delegate is null, both callbacks do nothing.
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
}
