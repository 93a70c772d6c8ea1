/*
 * Gson deserializer that reads the rate dialog config from a top-level "rate" object or from one
 * nested under "ads1", and falls back to defaults.
 */
package com.lorrafen.rate.config

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ratedialog.DefaultRateConfig
import java.lang.reflect.Type

internal class RateConfigAdapter : JsonDeserializer<DefaultRateConfig> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): DefaultRateConfig {

        val jsonObject = json.asJsonObject
        // A top-level "rate" takes priority over "ads1.rate". For example, {"ads1":{}} gives a
        // default config. A plain Gson instance is used, so this adapter is not called again.
        return when {
            jsonObject.has("rate") -> {
                Gson().fromJson(jsonObject.getAsJsonObject("rate"), DefaultRateConfig::class.java)
            }
            jsonObject.has("ads1") -> {
                val ads1 = jsonObject.getAsJsonObject("ads1")
                if (ads1.has("rate")) {
                    Gson().fromJson(ads1.getAsJsonObject("rate"), DefaultRateConfig::class.java)
                } else {
                    DefaultRateConfig()
                }
            }
            else -> DefaultRateConfig()
        }
    }
}
