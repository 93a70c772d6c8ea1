/*
 * Reads the Crashlytics flag from JSON; parseConfig is also called directly by the stability
 * deserializer with the enclosing "stability" object.
 */
package com.lorrafen.stability.crashlytics.config

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

class CrashlyticsConfigDeserializer : JsonDeserializer<CrashlyticsConfigImpl> {

    override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
    ): CrashlyticsConfigImpl = parseConfig(json, typeOfT, context)

    fun parseConfig(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
    ): CrashlyticsConfigImpl {
        val builder = CrashlyticsConfigImpl.Builder()

        (json as? JsonObject)?.let { jsonutil.GsonUtils.getJsonObject("crashlytics", it) }?.let { obj ->
            jsonutil.GsonUtils.getInt("analytics_logs_enabled", obj)?.also {
                builder.isAnalyticsLogsEnabled = it.toInt() == 1
            }
        }

        return builder.build()
    }
}
