/*
 * Internal controller contract with per-placement loaded, showing and ready checks, load, reset,
 * destroy and an integer state stream.
 */
package ads.interstitial
import io.reactivex.Observable

internal interface AdControllerApi {
    fun isLoaded(placement: String): Boolean

    fun isShowing(placement: String): Boolean

    fun destroy()

    fun getStateObservable(): Observable<Int>

    fun load()

    fun isReady(placement: String): Boolean

    fun reset()
}
