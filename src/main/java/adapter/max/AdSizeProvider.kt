/*
 * Single-method contract that builds a banner AdSize from a context and bid strategy.
 */
package adapter.max

import android.content.Context
import app.ads3.BidStrategy
import com.google.android.gms.ads.AdSize

fun interface AdSizeProvider {

    fun createAdSize(
        context: Context,
        strategy: BidStrategy
    ): AdSize
}
