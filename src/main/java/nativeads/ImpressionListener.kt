/*
 * Google Ads listener that reports impressions to its NativeBannerAd as state 1 and clicks as
 * state 2.
 */
package nativeads

import com.google.android.gms.ads.AdListener

/**
 * Listener to track clicks and impressions
 */
public class ImpressionListener(
    public val parent: NativeBannerAd
) : AdListener() {

    override fun onAdClicked() {
        parent.setState(2)
    }

    override fun onAdImpression() {
        parent.setState(1)
    }
}
