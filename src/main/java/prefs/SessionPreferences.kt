package prefs

import androidx.core.content.edit
import app.session.SessionStorage
import app.settings3.SettingsStore

/**
 * The session milestones (consecutive install days with a session, events already sent), kept in
 * the ads settings file under the keys that the ads module's settings store uses.
 */
internal class SessionPreferences(settings: SettingsStore) : SessionStorage {

    private val prefs = settings.prefs

    override var dayCount: Int
        get() = prefs.getInt("consecutive_days", 0)
        set(value) = prefs.edit { putInt("consecutive_days", value) }

    override fun markSent(key: String) = prefs.edit { putBoolean(key, true) }

    override fun isSent(key: String): Boolean = prefs.getBoolean(key, false)
}
