package nativeads

import androidx.annotation.LayoutRes
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * A native banner template: the layout a native ad is inflated into (its root is a NativeAdView)
 * and how the ad's assets are bound to that layout's views.
 */
abstract class NativeTemplate {

    @LayoutRes
    abstract fun getLayoutRes(): Int

    /**
     * Fills the template's views from [ad] and registers them on [adView].
     */
    abstract fun bindViewsFromNativeAd(ad: NativeAd, adView: NativeAdView)

    /**
     * The layout this banner inflates: [getLayoutRes] under the name NativeBannerAd calls it by.
     */
    @LayoutRes
    fun layoutRes(): Int = getLayoutRes()

    /**
     * [bindViewsFromNativeAd] under the name NativeBannerAd calls it by.
     */
    fun bind(ad: NativeAd, adView: NativeAdView) = bindViewsFromNativeAd(ad, adView)
}
