/*
 * Reads the "consumption" object nested in a given JSON object into a
 * BatteryConsumptionConfigImpl. Gson can reach it through deserialize, or the battery config
 * deserializer can call parseConsumptionConfig directly. Any missing or mistyped part keeps the
 * builder default, and build applies the final interval check.
 */
package com.lorrafen.battery.consumption.config

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import flags.TimedFlag
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import jsonutil.GsonUtils

internal class BatteryConsumptionConfigDeserializer : JsonDeserializer<TimedFlag> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): TimedFlag {
        return parseConsumptionConfig(
            json = json,
            typeOfT = typeOfT,
            context = context
        )
    }

    fun parseConsumptionConfig(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): BatteryConsumptionConfigImpl {
        val builder = BatteryConsumptionConfigImpl.Builder()
        (json as? JsonObject)?.let {
            // Only the number 1 enables tracking. 0, 2 or any other value disables it, and an
            // absent "enabled" key keeps the default false.
            GsonUtils.getJsonObject("consumption", it)?.also { consumptionJson ->
                GsonUtils.getInt("enabled", consumptionJson)
                    ?.also { enabled ->
                        builder.enabled = enabled.toInt() == 1
                    }

                // The interval is given in seconds
                GsonUtils.getLong("interval", consumptionJson)
                    ?.also { interval ->
                        builder.trackingIntervalMillis =
                            TimeUnit.SECONDS.toMillis(interval.toLong())
                    }
            }
        }

        // An interval of 60 arrives here as 60_000 ms and is kept. An interval of 10 arrives as
        // 10_000 ms, and build swaps it for 300_000.
        return builder.build()
    }
}
