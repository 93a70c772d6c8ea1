package app.consent.sync

import app.consent5.PrefixedPreferences
import com.f2prateek.rx.preferences2.Preference

/**
 * Whether the stored consent still has to be sent to the consent server.
 */
internal class PrefsShouldSyncSource(private val preferences: PrefixedPreferences) {

    fun flag(): Preference<Boolean> = preferences.getBoolean("shouldSync")
}
