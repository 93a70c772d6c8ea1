package app.retry

import ads.AdActivities
import android.app.Activity

/**
 * Keeps only activities where no ad is shown in app, the opposite of ActivityClassifier's 2 case.
 */
object NonExemptActivity : (Activity) -> Boolean {
  override fun invoke(it: Activity): Boolean = !AdActivities.isAdShownInApp(it)
}
