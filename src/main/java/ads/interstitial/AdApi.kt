package ads.interstitial

import ads.impression.AdImpression
import android.app.Activity
import app.ads.source.AdController2
import io.reactivex.Observable

/**
 * Per-ad contract covering readiness, state, impression data and showing on an activity.
 */
interface AdApi : AdController2 {
    fun isReady2(): Boolean

    fun getState(): Observable<Int>

    fun getAdUnit(): AdImpression

    fun show(activity: Activity, impression: String): Boolean

    fun isOverlayShown(): Boolean

    fun isRecoverable(): Boolean
}
