/*
 * Converts between JSON text and flat string maps using Gson. Writing goes through gson.toJson,
 * and reading goes through parseStringMap.
 */
package app.json

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonParser

class JsonStringMap {
    private val gson = Gson()

    fun fromString(json: String): Map<String, String> = parseStringMap(json)

    fun toString(map: Map<String, String>): String = gson.toJson(map)

    companion object {
        @JvmStatic
        fun parseStringMap(jsonString: String): LinkedHashMap<String, String> {
            return try {
                val jsonObject = JsonParser.parseString(jsonString).asJsonObject

                val map: LinkedHashMap<String, String> = linkedMapOf()

                for ((key, value) in jsonObject.entrySet()) {
                    // Keys keep the order of the JSON object, and primitive values become their
                    // string form. For example, {"a":"1","b":2} gives a=1 and b=2. A
                    // JsonParseException from malformed input yields an empty map instead of an
                    // error.
                    map[key] = value.asString
                }

                map
            } catch (e: JsonParseException) {
                linkedMapOf()
            }
        }
    }

}
