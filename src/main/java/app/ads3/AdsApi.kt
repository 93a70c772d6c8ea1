package app.ads3

import app.banner.BannerPosition
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * What the game reaches through AdsPlugin: the ads graph's readiness, the interstitial, rewarded
 * and banner controllers, and the ads analytics.
 */
interface AdsApi {

    /** Completes once the ads graph is built. */
    val initSignal: Completable

    /* Interstitial */

    /** Interstitial states: 0 idle, 1 cached, 2 shown, 3 clicked, 4 closed. */
    val stateObservable: Observable<Int>

    fun load()

    fun destroy()

    fun isLoaded(placement: String): Boolean

    fun isReady(placement: String): Boolean

    fun showInterstitial(placement: String): Boolean

    fun reset()

    fun increment()

    fun setAttempt(value: Int)

    /* Rewarded */

    /** Rewarded states: 0 idle, 1 cached, 2 shown, 3 clicked, 4 completed, 5 closed. */
    val stateStream: Observable<Int>

    fun enable()

    fun disable()

    fun isAvailable(placement: String): Boolean

    fun show(placement: String): Boolean

    /* Banner & others */

    fun load(placement: String, position: BannerPosition, flag: Int)

    fun getBannerHeight(flag: Int): Int

    fun getBannerHeight(): Int

    fun release()

    fun resume()

    fun pause()

    fun showMediationDebugger()

    fun getSecondsSinceLastReport(): Long

    fun getSecondsSinceStart(): Long

    fun setAdsPurchased(purchased: Boolean)

    fun onScreenChanged(screen: String?)
}
