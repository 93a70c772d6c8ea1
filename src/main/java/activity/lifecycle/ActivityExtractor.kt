/*
 * Maps a lifecycle event pair to its activity and drops the state code.
 */
package activity.lifecycle

import android.app.Activity

internal object ActivityExtractor : (Pair<Int, Activity>) -> Activity {
    override fun invoke(record: Pair<Int, Activity>): Activity {
        return record.second
    }
}
