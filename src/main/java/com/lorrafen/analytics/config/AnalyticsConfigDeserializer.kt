package com.lorrafen.analytics.config

import analytics.config.AnalyticsConfig
import app.analytics7.PropertiesConfig
import app.serverevents.ServerEventsConfig
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type
import jsonutil.GsonUtils

/**
 * Reads the "analytics" section of the config: `server_events.enabled` (only 1 turns the server
 * events download on) and `properties.segment`. A missing key gives off and no segment.
 */
internal class AnalyticsConfigDeserializer : JsonDeserializer<AnalyticsConfig> {

    override fun deserialize(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): AnalyticsConfig {
        val analytics = (json as? JsonObject)?.let { GsonUtils.getJsonObject("analytics", it) }
        val serverEvents = analytics?.let { GsonUtils.getJsonObject("server_events", it) }
        val properties = analytics?.let { GsonUtils.getJsonObject("properties", it) }
        val enabled = serverEvents?.get("enabled")?.takeIf { it.isJsonPrimitive }?.asInt == 1
        val segment = properties?.get("segment")?.takeIf { it.isJsonPrimitive }?.asString
        return AnalyticsConfig(ServerEventsConfig(enabled), PropertiesConfig(segment))
    }
}
