/*
 * Copies three values from an older SharedPreferences file into SettingsStore: the spent-time
 * counter, the number of sessions to send and the current group. PrefsMigration decides when
 * copyPreferences runs. Keys that are missing from the old file fall back to zero or an empty
 * group.
 */
package ads.analytics3

import android.app.Application
import android.content.SharedPreferences
import ads.easyads.EasyAdsModule
import app.settings2.SettingsStore
import prefs.migration.PrefsMigration

internal class AnalyticsSettingsStorage(
    context: Application,
    private val settings: SettingsStore,
) : PrefsMigration(
    context = context,
    log = EasyAdsModule
) {

    override fun prefsName(): String = "com.lorrafen.ads.ANALYTICS_SETTINGS"

    override fun copyPreferences(old: SharedPreferences) {
        old.getLong(KEY_SPENT_TIME, 0L).let { settings.counter = it }
        old.getInt(KEY_SESSIONS_TO_SEND, 0).let { settings.setSessionToSend(it) }
        // orEmpty keeps a stored null from reaching setCurrentGroup.
        old.getString(KEY_CURRENT_GROUP, "").orEmpty().let { settings.setCurrentGroup(it) }
    }

    private companion object {
        const val KEY_SPENT_TIME: String = "spent_time"

        const val KEY_SESSIONS_TO_SEND: String = "KEY_SESSION_TO_SEND"

        const val KEY_CURRENT_GROUP: String = "KEY_CURRENT_GROUP"
    }
}
