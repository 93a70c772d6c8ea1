/*
 * An interstitial ad contract on top of AdController2: readiness, a stream of integer states,
 * impression data and show. The default members isShowing, getImpressionData, stateObservable and
 * states only forward to isReady2, getAdUnit and getState.
 */
package ads.interstitial

import ads.impression.AdImpression
import android.app.Activity
import app.ads.source.AdController2
import io.reactivex.Observable

interface AdApi : AdController2 {
    fun isReady2(): Boolean

    fun getState(): Observable<Int>

    fun getAdUnit(): AdImpression

    fun show(activity: Activity, impression: String): Boolean

    fun isOverlayShown(): Boolean

    fun isRecoverable(): Boolean

    /**
     * The controllers' names: an ad is showing while isReady2 holds (states 2, 3 and 5).
     */
    fun isShowing(): Boolean = isReady2()

    fun getImpressionData(): AdImpression = getAdUnit()

    fun stateObservable(): Observable<Int> = getState()

    /**
     * Has no backing field, so every read calls getState again.
     */
    val states: Observable<Int>
        get() = getState()
}
