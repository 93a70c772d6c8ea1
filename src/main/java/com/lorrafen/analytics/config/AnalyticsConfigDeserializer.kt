package com.lorrafen.analytics.config

import analytics.config.AnalyticsConfig
import app.analytics7.PropertiesConfig
import app.serverevents.ServerEventsConfig
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

/**
 * Reads the "analytics" section of the config: `server_events.enabled` (only 1 turns the server
 * events download on) and `properties.segment`. A missing key gives off and no segment.
 */
internal class AnalyticsConfigDeserializer : JsonDeserializer<AnalyticsConfig> {

    override fun deserialize(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): AnalyticsConfig {
        val analytics = json?.objectAt("analytics")
        val enabled = analytics?.objectAt("server_events")?.get("enabled")?.takeIf { it.isJsonPrimitive }?.asInt == 1
        val segment = analytics?.objectAt("properties")?.get("segment")?.takeIf { it.isJsonPrimitive }?.asString
        return AnalyticsConfig(ServerEventsConfig(enabled), PropertiesConfig(segment))
    }

    private fun JsonElement.objectAt(key: String): JsonObject? =
        takeIf { it.isJsonObject }?.asJsonObject?.get(key)?.takeIf { it.isJsonObject }?.asJsonObject
}
