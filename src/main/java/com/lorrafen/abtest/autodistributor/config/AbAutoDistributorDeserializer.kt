/*
 * Builds an AbAutoDistributorConfig from a JSON object, taking a timeout and a map of string
 * values under "tests".
 */
package com.lorrafen.abtest.autodistributor.config

import app.tasks.AbAutoDistributorConfig

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

internal class AbAutoDistributorDeserializer : JsonDeserializer<AbAutoDistributorConfig> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): AbAutoDistributorConfig {
        val jsonObject = json.asJsonObject

        // Falls back to 3 when timeout is absent or not a primitive.
        val timeout = jsonObject.get("timeout")?.takeIf { e -> e.isJsonPrimitive }?.asLong ?: 3L

        // Each value under tests is read with asString, so a number such as 5 becomes "5". A
        // JsonObject holds each key only once, so the map never has duplicate keys.
        val tests: Map<String, String> = jsonObject.getAsJsonObject("tests").entrySet()
            .map { (key, value) ->
                key to value.asString
            }.toMap()
        return AbAutoDistributorConfig(timeout, tests)
    }

}
