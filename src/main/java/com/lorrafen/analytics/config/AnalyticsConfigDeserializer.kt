package com.lorrafen.analytics.config

import analytics.config.AnalyticsConfig
import app.analytics7.PropertiesConfig
import app.serverevents.ServerEventsConfig
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Reads the "analytics" section of the config: "server_events" (1 turns server events on) and
 * the user's "segment". A config without them gives server events off and no segment.
 */
internal class AnalyticsConfigDeserializer : JsonDeserializer<AnalyticsConfig> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): AnalyticsConfig {
        val analytics = json.takeIf { it.isJsonObject }?.asJsonObject?.getAsJsonObject("analytics")
        val serverEvents = analytics?.get("server_events")?.takeIf { it.isJsonPrimitive }?.asInt == 1
        val segment = analytics?.get("segment")?.takeIf { it.isJsonPrimitive }?.asString
        return AnalyticsConfig(ServerEventsConfig(serverEvents), PropertiesConfig(segment))
    }
}
