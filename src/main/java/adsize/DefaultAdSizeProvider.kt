package adsize

import adapter.max.AdSizeProvider
import android.content.Context
import app.ads3.BidStrategy
import com.google.android.gms.ads.AdSize

/**
 * The banner size used until a banner height calculator registers itself: the standard banner,
 * whatever the strategy.
 */
class DefaultAdSizeProvider : AdSizeProvider {

    override fun createAdSize(context: Context, strategy: BidStrategy): AdSize = AdSize.BANNER
}
