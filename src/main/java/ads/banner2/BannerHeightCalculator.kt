/*
 * Works out the on-screen banner height and the AdSize to request from the mediator and DalvaVel
 * adaptive flags. It also reports, per network, which anchored type that height corresponds to.
 * calculateHeight must run first: it fills cachedHeight and sometimes availableWidth. createAdSize
 * and resolveHeight read those two fields afterwards. Building an instance registers it as
 * AdNetworkRegistry's banner size provider.
 */
package ads.banner2

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.util.TypedValue

import app.ads3.BidStrategy

import app.util.screenWidth

import adapter.max.AdNetworkRegistry

import banner3.BannerConfig

import com.lorrafen.ads.AdNetwork
import com.google.android.gms.ads.AdSize
import com.unity3d.player.R

import app.util.android.isTablet

import kotlin.math.max
import kotlin.math.roundToInt

internal class BannerHeightCalculator(
    bannerConfig: BannerConfig,
    val resources: Resources,
    val contextHolder: AppContextHolder
) : BannerHeightSource {

    /**
     * Set only when a requested height shrinks the adaptive banner. It holds the matching width in
     * pixels, which createAdSize then uses instead of the full display width.
     */
    var availableWidth: Int? = null
    /**
     * Stores the first computed height. Later calculateHeight calls return it whatever their
     * arguments, and resolveHeight treats null as "not measured yet".
     */
    var cachedHeight: Int? = null
    private val adaptiveEnabled = bannerConfig.mediatorConfig.isAdaptive
    private val dalvaVelAdaptiveEnabled = bannerConfig.dalvaVelConfig.isAdaptive
    /**
     * Only widens which requests may shrink the adaptive banner. Per-strategy and per-network
     * checks use the two separate flags.
     */
    private val anyAdaptiveEnabled = adaptiveEnabled || dalvaVelAdaptiveEnabled
    private val dalvaVelNetworks = setOf(AdNetwork.ADMOB_DALVAVEL, AdNetwork.GOOGLE_AD_MANAGER_DALVAVEL)
    private val networks = setOf(AdNetwork.ADMOB, AdNetwork.GOOGLE_AD_MANAGER)

    init {
        // Assigning here makes the newest instance replace any earlier one as the registry's
        // provider.
        AdNetworkRegistry.bannerSizeProvider = this
    }

    override fun calculateHeight(activity: ContextWrapper, requestHeight: Int?): Int {
        cachedHeight?.let { return it }

        val screenWidthPx = activity.screenWidth
        // Converts pixels to dp using the system density and truncates. For example, 1080 px at
        // density 2.625 gives 411 dp.
        val screenWidthDp = (screenWidthPx / Resources.getSystem().displayMetrics.density).toInt()

        // Takes the adaptive banner size for the full screen width. Its height is in dp and is
        // converted back to rounded pixels below.
        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(contextHolder.context, screenWidthDp)
        var height = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            adSize.height.toFloat(),
            Resources.getSystem().displayMetrics
        ).roundToInt()

        if (requestHeight != null) {
            // Takes this branch only when some adaptive mode is on and the request is at least the
            // fixed easy_banner_height. Smaller requests, or no adaptive mode, fall back to that
            // fixed height.
            if (requestHeight >= resources.getDimensionPixelSize(R.dimen.easy_banner_height) && anyAdaptiveEnabled) {
                // A request taller than the adaptive height leaves the adaptive height unchanged.
                // A null request skips all of this and keeps it as well.
                if (requestHeight <= height) {
                    // Keep the adaptive banner's aspect ratio for the requested height
                    val widthFactor = adSize.width.toDouble() / adSize.height.toDouble()
                    // The width is scaled so the ratio stays the same. For example, a 320x50 dp
                    // adaptive size gives a factor of 6.4, and a 100 px request yields 640 px.
                    availableWidth = (requestHeight * widthFactor).roundToInt()
                    height = requestHeight
                }
            } else {
                height = resources.getDimensionPixelSize(R.dimen.easy_banner_height)
            }
        }

        cachedHeight = height
        return height
    }

    override fun createAdSize(context: Context, strategy: BidStrategy): AdSize {
        // Tablets always get the fixed leaderboard size, even if adaptive mode is on for the
        // strategy.
        return if (context.isTablet) {
            AdSize.LEADERBOARD
        } else {
            when {
                isAdaptive(strategy) -> {
                    // Falls back to the full display width when calculateHeight did not shrink the
                    // banner.
                    val adWidth = availableWidth ?: resources.displayMetrics.widthPixels
                    val widthDp = (adWidth / Resources.getSystem().displayMetrics.density).toInt()
                    AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(contextHolder.context, widthDp)
                }
                else -> AdSize.BANNER
            }
        }
    }

    override fun isAdaptive(strategy: BidStrategy): Boolean {
        return when (strategy) {
            BidStrategy.MEDIATOR -> adaptiveEnabled
            BidStrategy.DALVAVEL,
            BidStrategy.PRECACHE_DALVAVEL -> dalvaVelAdaptiveEnabled
        }
    }

    override fun resolveHeight(adNetwork: AdNetwork): BannerHeightResult {
        val baseHeight = resources.getDimensionPixelSize(R.dimen.easy_banner_height)
        val cachedHeight = cachedHeight
        // ADMOB and GOOGLE_AD_MANAGER follow the mediator flag, and the two DALVAVEL networks
        // follow the DalvaVel flag. Any other network counts as non-adaptive.
        val isAdaptive = when (adNetwork) {
            in networks -> adaptiveEnabled
            in dalvaVelNetworks -> dalvaVelAdaptiveEnabled
            else -> false
        }

        val result = if (isAdaptive && cachedHeight != null) {
            // MAX marks a banner shrunk to a requested height. ADAPTIVE marks the full-width
            // adaptive height.
            val adaptiveType = if (availableWidth != null) AnchoredAdaptiveType.MAX else AnchoredAdaptiveType.ADAPTIVE
            // The result is never below the fixed base height. For example, a cached 40 px against
            // a 50 px base yields 50.
            BannerHeightResult(max(baseHeight, cachedHeight), adaptiveType)
        } else {
            BannerHeightResult(baseHeight, AnchoredAdaptiveType.FIXED)
        }
        return result
    }
}
