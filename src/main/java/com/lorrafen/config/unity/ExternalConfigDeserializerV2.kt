/*
 * Gson deserializer that reduces a config JSON object to the JSON text of its extended_params
 * member, or "{}" when that member is absent.
 */
package com.lorrafen.config.unity

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

internal class ExternalConfigDeserializerV2 : JsonDeserializer<String> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): String {
        // asJsonObject throws if the root is not an object, and toString keeps quotes around a
        // string value.
        return if (json.asJsonObject.has("extended_params")) {
            json.asJsonObject["extended_params"].toString()
        } else {
            "{}"
        }
    }
}
