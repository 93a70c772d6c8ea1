package ads.revenue

/**
 * Listens revenue.
 */
interface RevenueListener {

    /**
     * Handles revenue value.
     */
    fun onRevenue(revenue: Double)
}
