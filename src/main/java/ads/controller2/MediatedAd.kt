/*
 * Describes a loaded ad the controller can show: its state stream, readiness, impression data and
 * a show call that returns success.
 */
package ads.controller2

import android.app.Activity
import app.ads.source.AdController2
import ads.impression.AdImpression
import io.reactivex.Observable

interface MediatedAd : AdController2 {
  fun observeState(): Observable<Int>

  fun isShowing(): Boolean

  fun getAd(): AdImpression

  override fun isReady(): Boolean

  fun show(activity: Activity, placement: String): Boolean
}
