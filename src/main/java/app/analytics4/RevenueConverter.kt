package app.analytics4

import java.math.BigDecimal

import ads.impression.AdImpression

/**
 * Scales ad revenue by 1000. For example 1.0125 will be scaled to 1012.5
 */
object RevenueConverter {

    /**
     * Revenue multiplier.
     */
    private val SCALE = BigDecimal(1000)

    /**
     * Convert revenue to scaled format
     */
    fun toScaledRevenue(impression: AdImpression): Double = BigDecimal(impression.revenue.toString())
        .multiply(SCALE)
        .toDouble()
}
