/*
 * Takes the Int half of an (Int, Activity) pair.
 */
package ads.banner3

import android.app.Activity

object IntExtractor : (Pair<Int, Activity>) -> Int {

    override fun invoke(pair: Pair<Int, Activity>): Int = pair.first
}
