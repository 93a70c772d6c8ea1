package ads.interstitial

/**
 * Readiness and showing are checked per placement; load, reset and destroy are not.
 */
internal interface AdControllerApi {
    fun isLoaded(placement: String): Boolean

    fun isShowing(placement: String): Boolean

    fun destroy()

    fun getStateObservable(): dv.n_2<Int>

    fun load()

    fun isReady(placement: String): Boolean

    fun reset()
}
