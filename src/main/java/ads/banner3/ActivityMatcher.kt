/*
 * Matches an (Int, Activity) pair when its Activity equals the stored one.
 */
package ads.banner3

import android.app.Activity

class ActivityMatcher(private val key: Activity) : (Pair<Int, Activity>) -> Boolean {
    override fun invoke(pair: Pair<Int, Activity>): Boolean = pair.second == key
}
