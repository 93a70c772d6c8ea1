package consent6

import com.google.gson.Gson
import yl.e_2

/**
 * The type token keeps the generic key and value types that Gson would otherwise erase.
 */
class MapSerializer(private val gson: Gson, private val typeToken: iq.a_2<Map<Any, Any>>) : e_2.a_2<Map<Any, Any>> {
    override fun a(serialized: String): Map<Any, Any> {
        return gson.fromJson<Map<Any, Any>>(serialized, typeToken.type)
    }

    override fun serialize(value: Map<Any, Any>): String {
        return gson.toJson(value, typeToken.type)
    }
}
