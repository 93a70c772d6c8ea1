package jsonutil

import com.google.gson.JsonObject

/**
 * Reads one member of a JSON object by key; a missing member, or one of another kind, gives null.
 */
object GsonUtils {

    fun getJsonObject(key: String, obj: JsonObject): JsonObject? =
        obj.get(key)?.takeIf { it.isJsonObject }?.asJsonObject

    fun getInt(key: String, obj: JsonObject): Int? = number(key, obj)?.toInt()

    fun getLong(key: String, obj: JsonObject): Long? = number(key, obj)?.toLong()

    private fun number(key: String, obj: JsonObject): Number? =
        obj.get(key)?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isNumber }?.asNumber
}
