/*
 * Same mapping as PairActivityExtractor: takes the Activity out of an Int/Activity pair.
 */
package app.retry

import android.app.Activity

object PairActivityMapper : (Pair<Int, Activity>) -> Activity {
  override fun invoke(it: Pair<Int, Activity>): Activity = it.second
}
