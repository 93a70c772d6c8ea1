package ads.interstitial.ml

interface ControllerCallbacks {
    /**
     * Both values are in milliseconds.
     */
    fun onIntervalChanged(previous: Long, current: Long)
    /**
     * Requests a personalized delay from the ML service.
     */
    suspend fun updateInterDelay()
}
