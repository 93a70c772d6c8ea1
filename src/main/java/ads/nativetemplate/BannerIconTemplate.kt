/*
 * Fills a fixed layout with a NativeAd's icon, headline, body and call-to-action text. It
 * registers each view on the NativeAdView so the ads SDK knows which view holds which asset. Each
 * lookup is nullable, so a layout without one of the ids registers null for that asset instead of
 * failing. Subclasses add more assets on top of this binding and must call super, as CallSuper
 * requires.
 */
package ads.nativetemplate

import android.os.Build
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.core.widget.AutoSizeableTextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.unity3d.player.R
import nativeads.NativeTemplate

/**
 * ## Icon banner native ad template with adaptive call to action button
 */
open class BannerIconTemplate : NativeTemplate() {

    override fun getLayoutRes(): Int = R.layout.easy_native_banner_icon_template

    @CallSuper
    override fun bindViewsFromNativeAd(ad: NativeAd, adView: NativeAdView) {
        val resources = adView.context.resources

        adView.findViewById<ImageView>(R.id.easy_template_icon)?.apply {
            val icon = ad.icon
            // A missing icon uses INVISIBLE rather than GONE, so the icon keeps its space and the
            // text beside it does not shift.
            if (icon == null) {
                visibility = View.INVISIBLE
            } else {
                setImageDrawable(icon.drawable)
                visibility = View.VISIBLE
            }
        }.also {
            adView.iconView = it
        }

        val headLineView = adView.findViewById<TextView>(R.id.easy_template_primary)?.apply {
            text = ad.headline
        }
        adView.headlineView = headLineView

        val bodyView = adView.findViewById<TextView>(R.id.easy_template_body)?.apply {
            text = ad.body
        }
        adView.bodyView = bodyView

        adView.findViewById<Button>(R.id.easy_template_cta)?.apply {
            text = ad.callToAction

            // The label shrinks evenly from the normal size down to the minimum size in 1 px
            // steps, so long labels still fit the button.
            val minAutoSizeTextSize =
                resources.getDimensionPixelSize(R.dimen.easy_template_cta_minTextSize)
            val autoSizeTextVSize =
                resources.getDimensionPixelSize(R.dimen.easy_template_cta_textSize)
            // The platform method exists from API 27. Older devices get auto-size only when the
            // inflated Button implements AutoSizeableTextView; otherwise the text keeps a fixed
            // size.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                setAutoSizeTextTypeUniformWithConfiguration(
                    minAutoSizeTextSize,
                    autoSizeTextVSize,
                    1,
                    TypedValue.COMPLEX_UNIT_PX
                )
            } else if (this is AutoSizeableTextView) {
                (this as AutoSizeableTextView).setAutoSizeTextTypeUniformWithConfiguration(
                    minAutoSizeTextSize,
                    autoSizeTextVSize,
                    1,
                    TypedValue.COMPLEX_UNIT_PX
                )
            }
        }.also {
            adView.callToActionView = it
        }
    }
}
