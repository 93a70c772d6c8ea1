/*
 * Predicate true when an Int/Activity pair's integer equals 102.
 */
package app.retry

import android.app.Activity

object PairCode102Check : (Pair<Int, Activity>) -> Boolean {
  override fun invoke(it: Pair<Int, Activity>): Boolean = it.first == 102
}
