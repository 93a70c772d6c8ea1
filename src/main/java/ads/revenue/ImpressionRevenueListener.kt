package ads.revenue

/**
 * Listens revenue from ad impression.
 */
interface ImpressionRevenueListener {

    /**
     * Handles revenue value.
     */
    fun onRevenue(revenue: Double)
}
