/*
 * Maps consent settings onto prefixed preferences. The state is kept under the key "state" and
 * converted with the supplied serializer. defaultState is returned while nothing is stored. The
 * two modification times are stored as longs under keys built by prefixKey. createPreference
 * builds further map-valued preferences stored as JSON.
 */
package consent6

import com.google.gson.Gson
import app.consent5.PrefixedPreferences
import com.f2prateek.rx.preferences2.Preference as f_2
import com.google.gson.reflect.TypeToken

abstract class ConsentPreferences<ConsentState : ConsentValue>(protected val storage: PrefixedPreferences,
                                                               protected val defaultState: ConsentState,
                                                               protected val serializer: f_2.Converter<ConsentState>
) : ConsentSettings<ConsentState> {

    override fun getLastModifiedTimestamp(): f_2<Long> {
        // The key is built with prefixKey before it reaches the underlying store.
        return storage.storage.getLong(storage.prefixKey("lastModifiedTimestamp"))
    }

    override fun getState(): f_2<ConsentState> {
        return storage.getValue(
                key = "state",
                defaultValue = defaultState,
                serializer = serializer
        )
    }

    override fun getFirstModifiedTimestamp(): f_2<Long> {
        return storage.storage.getLong(storage.prefixKey("firstModifiedTimestamp"))
    }

    /**
     * Each call makes a new serializer. The value defaults to an empty map while the key is unset.
     * The type token gives Gson the full key and value types, which erased generics would
     * otherwise hide.
     */
    fun <K, V> createPreference(key: String, gson: Gson, typeToken: TypeToken<Map<K, V>>): f_2<Map<K, V>> {
        return storage.getValue(
                key = key,
                defaultValue = emptyMap<K, V>(),
                serializer = MapSerializer(gson, typeToken)
        )
    }
}
