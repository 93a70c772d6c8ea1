package app.consent5

import prefs.IntPreference
import prefs.ObservableSetting
import prefs.SharedPreferencesStorage

class PrefixedPreferences(
    private val prefix: String,
    private val storage: SharedPreferencesStorage
) {
    /**
     * Example: prefix "lat" and key "state" give "lat_state".
     */
    fun prefixKey(key: String): String = "${prefix}_$key"

    fun getBoolean(key: String): IntPreference =
        storage.getBoolean(prefixKey(key), false)

    /**
     * The default comes first here, while getBoolean always defaults to false.
     */
    fun getInt(key: String): IntPreference =
        storage.getInt(SharedPreferencesStorage.DEFAULT_INT, prefixKey(key))

    fun getInt(default: Int, key: String): IntPreference =
        storage.getInt(default, prefixKey(key))

    fun <T : Any> getValue(key: String, defaultValue: T, converter: ObservableSetting.Converter<T>): IntPreference =
        storage.getObject(prefixKey(key), defaultValue, converter)
}
