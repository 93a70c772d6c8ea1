package com.lorrafen.ads.analytics.stability.config

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ml.config.MlConfig
import java.lang.reflect.Type
import uw.k_2

internal class MlConfigDeserializer : JsonDeserializer<MlConfig> {

    override fun deserialize(
        json: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): MlConfig = json
        ?.asJsonObject
        ?.let {
            // Null json or a null at any step gives MlConfig(false). Only a value whose toInt() is
            // 1 enables it, so 0 and 2 both disable.
            k_2.H("ads", it)
                ?.let { ads -> k_2.H("interstitial", ads) }
                ?.let { interstitial -> k_2.j("inter_ml_enabled", interstitial) }
        }
        ?.let { it.toInt() == 1 }
        .let { MlConfig(it ?: false) }
}
