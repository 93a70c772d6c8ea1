package ads.controller2

import android.app.Activity
import controller.AdController
import ads.impression.AdImpression
import io.reactivex.Observable

interface MediatedAd : AdController {
  val state: Observable<Int>

  fun getAd(): AdImpression

  fun isReady(): Boolean

  /**
   * The controller treats false from its primary ad as a cue to try its post-bid ad.
   */
  fun show(activity: Activity, placement: String): Boolean
}
