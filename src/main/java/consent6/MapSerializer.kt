package consent6

import com.google.gson.Gson
import com.f2prateek.rx.preferences2.Preference
import com.google.gson.reflect.TypeToken

/**
 * The type token keeps the generic key and value types that Gson would otherwise erase.
 */
class MapSerializer(private val gson: Gson, private val typeToken: TypeToken<Map<Any, Any>>) : Preference.Converter<Map<Any, Any>> {
    override fun deserialize(serialized: String): Map<Any, Any> {
        return gson.fromJson<Map<Any, Any>>(serialized, typeToken.type)
    }

    override fun serialize(value: Map<Any, Any>): String {
        return gson.toJson(value, typeToken.type)
    }
}
