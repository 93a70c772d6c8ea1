/*
 * Reads the ads.safety object from a config JSON and maps it to SafetyConfigDto with a plain Gson.
 */
package com.lorrafen.ads.analytics.stability.config

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import safety.SafetyConfigDto
internal class SafetyConfigDeserializer : JsonDeserializer<SafetyConfigDto> {

    private val gson = Gson()

    override fun deserialize(
        json: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): SafetyConfigDto {
        val safetyConfig = json
            ?.asJsonObject
            ?.let { it.get("ads")?.takeIf { e -> e.isJsonObject }?.asJsonObject }
            ?.let { it.get("safety")?.takeIf { e -> e.isJsonObject }?.asJsonObject }
        // Gson returns null for a null tree, so a missing or non-object ads or safety level yields
        // a default SafetyConfigDto instead of null.
        return gson.fromJson(safetyConfig, SafetyConfigDto::class.java) ?: SafetyConfigDto()
    }
}
