package com.lorrafen.analytics.events.config

import analytics.dto.AnalyticsEventsDto
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Reads the "analytics" section of the config by the SerializedName keys of AnalyticsEventsDto. A
 * config without it gives an empty dto, which RetryPolicyFactory turns into the default config.
 */
internal class AnalyticsEventsConfigDeserializer : JsonDeserializer<AnalyticsEventsDto> {

    /** A separate Gson with no adapters, so the dto is read by field mapping and not by this again. */
    private val gson = Gson()

    override fun deserialize(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): AnalyticsEventsDto {
        return gson.fromJson(json?.takeIf { it.isJsonObject }, AnalyticsEventsDto::class.java) ?: AnalyticsEventsDto()
    }
}
