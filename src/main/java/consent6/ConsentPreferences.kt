package consent6

import com.google.gson.Gson
import app.consent5.PrefixedPreferences
import yl.e_2
import yl.f_2
import yl.i_2

abstract class ConsentPreferences<ConsentState : ConsentValue>(protected val storage: PrefixedPreferences,
                                                               protected val defaultState: ConsentState,
                                                               protected val serializer: e_2.a_2<ConsentState>
) : ConsentSettings<ConsentState> {

    override fun getLastModifiedTimestamp(): f_2<Long> {
        // Timestamps are stored under prefixed keys directly, without the state serializer.
        return storage.storage.d(storage.prefixKey("lastModifiedTimestamp"), i_2.e)
    }

    override fun getState(): f_2<ConsentState> {
        // A state that was never stored reads as defaultState.
        return storage.getValue(
                key = "state",
                defaultValue = defaultState,
                serializer = serializer
        )
    }

    override fun getFirstModifiedTimestamp(): f_2<Long> {
        return storage.storage.d(storage.prefixKey("firstModifiedTimestamp"), i_2.e)
    }

    /**
     * A key with nothing stored reads as an empty map; the caller supplies the type token Gson
     * decodes with.
     */
    fun createPreference(key: String, gson: Gson, typeToken: iq.a_2<Map<Any, Any>>): f_2<Map<Any, Any>> {
        return storage.getValue(
                key = key,
                defaultValue = emptyMap<Any, Any>(),
                serializer = MapSerializer(gson, typeToken)
        )
    }
}
