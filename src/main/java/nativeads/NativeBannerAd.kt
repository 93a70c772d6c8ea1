/*
 * Shows a Google native ad as a banner inside a BannerContainer. The constructor picks an icon or
 * image template from the 1-based template number and points the shared DelegatingAdListener at an
 * ImpressionListener, so impressions and clicks come back through setState. show moves to state 1,
 * inflates and binds the template layout and adds it to the container; destroy hides and releases
 * the view, destroys the native ad and detaches the listener.
 */
package nativeads

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.unity3d.player.R
import ads.nativetemplate.BannerIconTemplate
import ads.nativetemplate.BannerImageTemplate
import app.banner.BannerContainer
import banner2.BannerImpressionEvents
import app.banner.AbstractBannerAd
import ads.impression.AdImpressionImpl
import app.webview.prepareForDestroy

public class NativeBannerAd(
    template: Int,
    impressionData: AdImpressionImpl,
    interactionTracker: BannerImpressionEvents,
    bannerContainer: BannerContainer,
    public var nativeAd: NativeAd?,
    public val listenerHolder: DelegatingAdListener,
    public val useFullWidth: Boolean
) : AbstractBannerAd(impressionData, interactionTracker) {

    public var container: ViewGroup? = null
    public val bannerContainer: BannerContainer = bannerContainer

    public val templateInflater: BannerIconTemplate

    init {
        // templates are numbered from 1; 0 is not a valid template
        if (template == 0) {
            throw NullPointerException()
        }
        // Template 1 gives the icon template and 2 the image template; any other number throws.
        templateInflater = when (template - 1) {
            0 -> BannerIconTemplate()
            1 -> BannerImageTemplate()
            else -> throw NoWhenBranchMatchedException()
        }
        // Set here and cleared in destroy, so callbacks reaching the shared holder after destroy
        // are dropped.
        listenerHolder.delegate = ImpressionListener(this)
    }

    override fun destroy() {
        container?.run {
            visibility = View.GONE
            prepareForDestroy(true)
        }
        container = null

        nativeAd?.destroy()
        nativeAd = null

        listenerHolder.delegate = null
        super.destroy()
    }

    /**
     * Moves this banner to [newState] as [transitionTo] does (1 shown, 2 clicked); false when the
     * change is refused.
     */
    fun setState(newState: Int): Boolean = transitionTo(newState)

    override fun getView(): View? {
        return container
    }

    override fun show(): Boolean {
        // Inflation happens only when the move to state 1 is accepted; otherwise show returns
        // false without building a view.
        if (setState(1)) {
            val inflater: BannerIconTemplate = templateInflater
            val context: Context? = bannerContainer.context
            val ad: NativeAd? = nativeAd
            // Without a context or a native ad nothing is inflated and show returns false after
            // the state change.
            val nativeAdView: NativeAdView? = if (context != null && ad != null) {
                LayoutInflater.from(context).inflate(inflater.layoutRes(), null).run {
                    val adView: NativeAdView = this as NativeAdView
                    inflater.bind(ad, adView)
                    adView.setNativeAd(ad)
                    adView
                }
            } else {
                null
            }
            if (nativeAdView != null) {
                val res: Resources = nativeAdView.context.resources
                container = nativeAdView
                // Width is full when useFullWidth is set, else the regular template width; height
                // fills the container and gravity follows its position, which must be non-null
                // here.
                bannerContainer.addContentWithParams(
                    nativeAdView,
                    FrameLayout.LayoutParams(
                        if (useFullWidth) FrameLayout.LayoutParams.MATCH_PARENT else res.getDimensionPixelSize(
                            R.dimen.easy_template_banner_width_regular
                        ),
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        bannerContainer.position!!.gravity
                    )
                )
                nativeAdView.visibility = View.VISIBLE
                return true
            }
        }
        return false
    }
}
