package analytics.storage

import android.content.Context

/**
 * Keeps the last events table that the server sent, with its ETag, across starts.
 */
internal class EventInfoStorage(context: Context) {

    private val prefs = context.getSharedPreferences("com.lorrafen.analytics.EVENT_INFO", Context.MODE_PRIVATE)

    fun readEtag(): String? = prefs.getString(KEY_ETAG, null)

    fun saveEtag(etag: String) = prefs.edit().putString(KEY_ETAG, etag).apply()

    fun readConfig(): String? = prefs.getString(KEY_CONFIG, null)

    fun saveConfig(config: String) = prefs.edit().putString(KEY_CONFIG, config).apply()

    private companion object {
        const val KEY_ETAG = "etag"
        const val KEY_CONFIG = "config"
    }
}
