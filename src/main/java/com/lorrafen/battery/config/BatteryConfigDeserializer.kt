/*
 * Builds a BatteryConfigImpl from a module JSON object by reading its "battery" object with
 * BatteryConsumptionConfigDeserializer.parseConsumptionConfig, which in turn looks for a nested
 * "consumption" object. The result is never null: input without these objects still yields a
 * config made from the consumption builder's defaults.
 */
package com.lorrafen.battery.config

import app.module.ModuleSource
import com.lorrafen.battery.consumption.config.BatteryConsumptionConfigDeserializer
import com.lorrafen.battery.consumption.config.BatteryConsumptionConfigImpl
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type
import jsonutil.GsonUtils

internal class BatteryConfigDeserializer : JsonDeserializer<ModuleSource> {

    private val consumptionConfigDeserializer = BatteryConsumptionConfigDeserializer()

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ModuleSource {
        val builder = BatteryConfigImpl.Builder()

        (json as? JsonObject)?.let {
            // A root that is not an object, or a missing "battery" key, leaves
            // builder.consumptionConfig null.
            GsonUtils.getJsonObject("battery", it)?.also { batteryJson ->
                builder.consumptionConfig = consumptionConfigDeserializer.parseConsumptionConfig(
                    json = batteryJson,
                    typeOfT = typeOfT,
                    context = context
                )
            }
        }

        // Without a "battery" section the default consumption config is used
        return BatteryConfigImpl(
            builder.consumptionConfig ?: BatteryConsumptionConfigImpl.Builder().build()
        )
    }
}
