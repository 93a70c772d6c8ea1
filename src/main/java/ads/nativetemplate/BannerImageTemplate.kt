/*
 * Adds a media view to the icon banner, after the base class has bound the icon, text and button.
 * The media view's constraint ratio follows the ad's media aspect ratio.
 */
package ads.nativetemplate

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.unity3d.player.R
import kotlin.math.roundToInt

/**
 * ## Image banner native ad template with adaptive call to action button
 */
internal class BannerImageTemplate : BannerIconTemplate() {

    override fun getLayoutRes(): Int = R.layout.easy_native_banner_image_template

    override fun bindViewsFromNativeAd(ad: NativeAd, adView: NativeAdView) {
        super.bindViewsFromNativeAd(ad, adView)

        adView.findViewById<MediaView>(R.id.easy_template_media_view)?.apply {
            val mediaContent = ad.mediaContent
            if (mediaContent == null) {
                visibility = View.INVISIBLE
            } else {
                // Falls back to 16:9 when no aspect ratio is available.
                val aspectRatio = (ad.mediaContent?.aspectRatio ?: 1.7777778f) * 1000f
                // Scaling by 1000 keeps three decimals in an integer ratio. For example, 1.5 gives
                // "1500:1000", and the 16:9 fallback 1.7777778 gives 1777.78, which rounds to
                // "1778:1000".
                val mediaWidth = aspectRatio.roundToInt()
                // The cast requires the media view's parent to be a ConstraintLayout, or it
                // throws.
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    dimensionRatio = "$mediaWidth:1000"
                }
                setMediaContent(mediaContent)
                visibility = View.VISIBLE
            }
        }.also {
            adView.mediaView = it
        }
    }
}
