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

    /**
     * [onIntervalChanged], under the name the config applier calls.
     */
    fun onDelayChanged(previous: Long, current: Long) = onIntervalChanged(previous, current)
}
