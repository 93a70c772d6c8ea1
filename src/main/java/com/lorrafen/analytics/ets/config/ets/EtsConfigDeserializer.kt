package com.lorrafen.analytics.ets.config.ets

import analytics.ets.EtsConfig
import analytics.ets.EtsConfigImpl
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type
import jsonutil.GsonUtils

/**
 * Reads the "ets" object of the config: `enabled` and `general_params_enabled` (1 or 0),
 * `event_lifetime_days`, `batch_threshold_count`, `batch_time_threshold_seconds`. A missing object
 * or key keeps the builder default; the builder replaces out-of-range values.
 */
internal class EtsConfigDeserializer : JsonDeserializer<EtsConfig> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): EtsConfig {
        val builder = EtsConfigImpl.Builder()
        val ets = (json as? JsonObject)?.let { GsonUtils.getJsonObject("ets", it) }
        if (ets != null) {
            ets.get("enabled")?.let { builder.enabled = it.asInt == 1 }
            ets.get("general_params_enabled")?.let { builder.generalParamsSendingEnabled = it.asInt == 1 }
            ets.get("event_lifetime_days")?.let { builder.eventLifetimeDays = it.asInt }
            ets.get("batch_threshold_count")?.let { builder.batchThresholdCount = it.asInt }
            ets.get("batch_time_threshold_seconds")?.let { builder.batchTimeThresholdSeconds = it.asLong }
        }
        return builder.build()
    }
}
