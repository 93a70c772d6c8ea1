/*
 * Keeps a raw config string in a private SharedPreferences file and streams it through Rx.
 * Construction runs a one-time migration; saveConfig writes only changed values, which configFlow
 * subscribers then receive, with stream errors turned into an empty string.
 */
package config2

import android.content.Context
import com.f2prateek.rx.preferences2.RxSharedPreferences
import io.reactivex.Observable

internal class ConfigStorage(context: Context) {

    val prefs = context.getSharedPreferences("com.lorrafen.config.CONFIG_SETTINGS", Context.MODE_PRIVATE)

    val rxPrefs = RxSharedPreferences.create(prefs)

    init {
        // Without the version marker, any old "config" is dropped and version 2 recorded, so later
        // constructions skip this.
        if (!prefs.contains("stored_config_version")) {
            with(prefs.edit()) {
                // remove old stored config
                if (prefs.contains("config")) {
                    remove("config")
                }

                putInt("stored_config_version", 2)
                apply()
            }
        }
    }

    /**
     * Stored config string.
     */
    val configFlow: Observable<String>
        get() = rxPrefs.getString("config", "")
            .asObservable()
            .map(NonEmptyTransform)
            .onErrorReturn(ThrowableMessageMapper)


    fun saveConfig(rawConfig: String): Boolean {
        // Returns false with no write when the value is unchanged; a missing stored value compares
        // as empty.
        return if (rawConfig != (prefs.getString("config", "") ?: "")) {
            with(prefs.edit()) {
                putString("config", rawConfig)
                apply()
            }
            true
        } else {
            false
        }
    }
}
