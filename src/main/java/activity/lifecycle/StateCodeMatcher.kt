/*
 * Accepts event pairs whose state code is in stateCodes. An empty array accepts nothing.
 */
package activity.lifecycle

import android.app.Activity

internal class StateCodeMatcher(val stateCodes: IntArray) : (Pair<Int, Activity>) -> Boolean {
    override fun invoke(record: Pair<Int, Activity>): Boolean {
        return record.first in stateCodes
    }
}
