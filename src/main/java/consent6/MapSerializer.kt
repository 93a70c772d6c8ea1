/*
 * Converts maps to and from JSON strings with Gson, so map-valued preferences can be stored as
 * text.
 */
package consent6

import com.google.gson.Gson
import com.f2prateek.rx.preferences2.Preference
import com.google.gson.reflect.TypeToken

class MapSerializer<K, V>(private val gson: Gson, private val typeToken: TypeToken<Map<K, V>>) : Preference.Converter<Map<K, V>> {
    override fun deserialize(serialized: String): Map<K, V> {
        // Gson uses the token's full Map type to restore the declared key and value types, not the
        // defaults it would infer.
        return gson.fromJson<Map<K, V>>(serialized, typeToken.type)
    }

    override fun serialize(value: Map<K, V>): String {
        return gson.toJson(value, typeToken.type)
    }
}
