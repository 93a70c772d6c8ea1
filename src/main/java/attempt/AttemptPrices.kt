package attempt

import ads.impression.AdImpression
import app.analytics4.RevenueConverter

/**
 * The price an ad attempt records for a loaded ad: its revenue scaled as the other attempt
 * trackers report it.
 */
object AttemptPrices {
    fun getPrice(impression: AdImpression): Double = RevenueConverter.toScaledRevenue(impression)
}
