package session

import android.content.Context
import androidx.core.content.edit
import app.util.android.getVersionName

/**
 * Stores the overall session counter and the session counter for the current key
 */
internal class SessionIdStore(context: Context) {

    /**
     * Key suffix; the per-key counter starts from zero again when versionName changes.
     */
    private val sessionKey = context.getVersionName()

    val prefs = context.getSharedPreferences("KVJ5VpNVXuKEA2pL", Context.MODE_PRIVATE)

    val sessionCount: Int
        get() = prefs.getInt("wemkePJ82HMtV4dE$sessionKey", 0)

    /**
     * Increments both counters and returns their new values
     */
    fun nextSessionId(): Pair<Int, Int> {
        // Global counter across all keys; the first call returns 1 when nothing is stored.
        val sessionId = prefs.getInt("wemkePJ82HMtV4dE", 0) + 1
        prefs.edit {
            putInt("wemkePJ82HMtV4dE", sessionId)
        }

        val newSessionId = prefs.getInt("wemkePJ82HMtV4dE", 0)

        // Per-key counter. For example, after five sessions in total, two of them since the key
        // changed, this returns (5, 2).
        val sessionCount = this.sessionCount + 1
        prefs.edit {
            putInt("wemkePJ82HMtV4dE$sessionKey", sessionCount)
        }
        return Pair(newSessionId, this.sessionCount)
    }

}
