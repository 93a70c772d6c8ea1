/*
 * Same test as PairCode102Check: keeps pairs whose integer is 102.
 */
package app.retry

import android.app.Activity

object PairCode102Filter : (Pair<Int, Activity>) -> Boolean {
  override fun invoke(it: Pair<Int, Activity>): Boolean = it.first == 102
}
