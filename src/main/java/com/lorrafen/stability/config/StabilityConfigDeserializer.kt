/*
 * Builds a StabilityConfigImpl from JSON by handing the object under "stability" to
 * CrashlyticsConfigDeserializer, which looks for "crashlytics" inside it, e.g.
 * {"stability":{"crashlytics":{"analytics_logs_enabled":1}}}. A non-object input or a missing
 * section leaves the builder empty, and a default Crashlytics config with analytics logs disabled
 * is used instead.
 */
package com.lorrafen.stability.config

import com.lorrafen.stability.crashlytics.config.CrashlyticsConfigDeserializer
import com.lorrafen.stability.crashlytics.config.CrashlyticsConfigImpl
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

class StabilityConfigDeserializer : JsonDeserializer<StabilityConfigImpl> {

    private val crashlyticsDeserializer = CrashlyticsConfigDeserializer()

    override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
    ): StabilityConfigImpl {
        val builder = StabilityConfigImpl.Builder()

        val obj = json as? JsonObject

        obj?.let { jsonutil.GsonUtils.getJsonObject("stability", it) }
            ?.let {
                builder.crashlyticsConfig = crashlyticsDeserializer.parseConfig(it, typeOfT, context)
            }

        return StabilityConfigImpl(builder.crashlyticsConfig ?: CrashlyticsConfigImpl.Builder().build())
    }
}
