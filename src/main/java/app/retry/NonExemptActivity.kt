/*
 * Predicate true for activities that ActivityInfo does not report as ad activities.
 */
package app.retry

import app.ads3.ActivityInfo
import android.app.Activity

object NonExemptActivity : (Activity) -> Boolean {
  override fun invoke(it: Activity): Boolean = !ActivityInfo.isAdActivity(it)
}
