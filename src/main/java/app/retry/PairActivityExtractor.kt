/*
 * Returns the Activity half of an Int/Activity pair.
 */
package app.retry

import android.app.Activity

object PairActivityExtractor : (Pair<Int, Activity>) -> Activity {
  override fun invoke(it: Pair<Int, Activity>): Activity = it.second
}
