package app.banner3

/**
 * Each finished banner load calls exactly one of these methods.
 */
internal interface BannerEventCallback : BannerCallback {

    /**
     * Notifies state about latest banner revenue.
     */
    fun reportRevenue(revenue: Double)

    /**
     * Notifies that there is no fill.
     */
    fun onNoFill()
}
