/*
 * Parses each config string into the requested type with the given Gson; a null Gson throws
 * IllegalStateException.
 */
package app.privatra

import com.google.gson.Gson
import java.lang.reflect.Type

internal class GenericJsonParser(
    private val gson: Gson?,
    type: Class<*>?
) : (String) -> Any? {

    private val type: Type? = type

    override fun invoke(json: String): Any? = checkNotNull(gson).fromJson(json, type)
}
