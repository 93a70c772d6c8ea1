/*
 * Adds banner height measurement, per-strategy adaptive checks and per-network height resolution
 * to the AdSizeProvider contract.
 */
package ads.banner2

import android.content.ContextWrapper

import adapter.max.AdSizeProvider

import app.ads3.BidStrategy

import com.lorrafen.ads.AdNetwork

interface BannerHeightSource : AdSizeProvider {

    fun calculateHeight(activity: ContextWrapper, requestHeight: Int?): Int

    fun isAdaptive(strategy: BidStrategy): Boolean

    fun resolveHeight(adNetwork: AdNetwork): BannerHeightResult
}
