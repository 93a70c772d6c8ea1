/*
 * Maps an activity to 2 if ActivityInfo reports it as an ad activity, else 3.
 */
package app.retry

import app.ads3.ActivityInfo
import android.app.Activity

object ActivityClassifier : (Activity) -> Int {
  override fun invoke(it: Activity): Int {
    return if (ActivityInfo.isAdActivity(it)) {
      2
    } else {
      3
    }
  }
}
