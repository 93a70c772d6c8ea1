/*
 * Wraps an RxSharedPreferences so that every key read through it carries a fixed prefix. This lets
 * several consent stores share one preferences file.
 */
package app.consent5

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences

class PrefixedPreferences(
    private val prefix: String,
    val storage: RxSharedPreferences
) {
    /**
     * Joins the prefix and key with an underscore: prefix ccpaConsent and key flag give
     * ccpaConsent_flag.
     */
    fun prefixKey(key: String): String = "${prefix}_$key"

    /**
     * A boolean that is missing reads as false.
     */
    fun getBoolean(key: String): Preference<Boolean> =
        storage.getBoolean(prefixKey(key), false)

    /**
     * An absent int falls back to the library's default, unlike the overload below, which takes an
     * explicit default.
     */
    fun getInt(key: String): Preference<Int> =
        storage.getInteger(prefixKey(key))

    fun getInt(default: Int, key: String): Preference<Int> =
        storage.getInteger(prefixKey(key), default)

    fun <T : Any> getValue(key: String, defaultValue: T, serializer: Preference.Converter<T>): Preference<T> =
        storage.getObject(prefixKey(key), defaultValue, serializer)
}
