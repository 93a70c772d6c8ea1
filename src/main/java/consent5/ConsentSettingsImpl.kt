package consent5

import app.consent5.PrefixedPreferences
import com.f2prateek.rx.preferences2.Preference

/**
 * What the consent flow itself keeps: whether the user went through the GDPR consent (also carried
 * over from the legacy settings), and the session in which the ePrivacy notice was last shown.
 */
class ConsentSettingsImpl(private val preferences: PrefixedPreferences) {

    /** -1 while the notice has never been shown. */
    val notificationDialogShowedSession: Preference<Int> =
        preferences.getInt(-1, "notificationDialogShowedSession")

    /** True once the user went through the GDPR consent. */
    fun flag(): Preference<Boolean> = preferences.getBoolean("gdprPassed")
}
