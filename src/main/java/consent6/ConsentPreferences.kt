package consent6

import com.google.gson.Gson
import app.consent5.PrefixedPreferences
import com.f2prateek.rx.preferences2.Preference
import com.google.gson.reflect.TypeToken

abstract class ConsentPreferences<ConsentState : ConsentValue>(protected val storage: PrefixedPreferences,
                                                               protected val defaultState: ConsentState,
                                                               protected val serializer: Preference.Converter<ConsentState>
) : ConsentSettings<ConsentState> {

    override fun getLastModifiedTimestamp(): Preference<Long> {
        // Timestamps are stored under prefixed keys directly, without the state serializer.
        return storage.storage.getLong(storage.prefixKey("lastModifiedTimestamp"))
    }

    override fun getState(): Preference<ConsentState> {
        // A state that was never stored reads as defaultState.
        return storage.getValue(
                key = "state",
                defaultValue = defaultState,
                serializer = serializer
        )
    }

    override fun getFirstModifiedTimestamp(): Preference<Long> {
        return storage.storage.getLong(storage.prefixKey("firstModifiedTimestamp"))
    }

    /**
     * A key with nothing stored reads as an empty map; the caller supplies the type token Gson
     * decodes with.
     */
    fun <K, V> createPreference(key: String, gson: Gson, typeToken: TypeToken<Map<K, V>>): Preference<Map<K, V>> {
        return storage.getValue(
                key = key,
                defaultValue = emptyMap<K, V>(),
                serializer = MapSerializer(gson, typeToken)
        )
    }
}
