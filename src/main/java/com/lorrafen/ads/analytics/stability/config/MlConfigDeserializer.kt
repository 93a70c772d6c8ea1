/*
 * Builds the MlConfig flag from ads.interstitial.inter_ml_enabled in a config JSON. A null root or
 * a missing level gives false.
 */
package com.lorrafen.ads.analytics.stability.config

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ml.config.MlConfig
import java.lang.reflect.Type
internal class MlConfigDeserializer : JsonDeserializer<MlConfig> {

    override fun deserialize(
        json: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): MlConfig = json
        ?.asJsonObject
        ?.let {
            // Each level must be a JSON object and the leaf a primitive, or the chain yields null
            // and the flag becomes false. A value of 1 gives true, and 0 or 2 gives false.
            it.get("ads")?.takeIf { e -> e.isJsonObject }?.asJsonObject
                ?.let { ads -> ads.get("interstitial")?.takeIf { e -> e.isJsonObject }?.asJsonObject }
                ?.let { interstitial -> interstitial.get("inter_ml_enabled")?.takeIf { e -> e.isJsonPrimitive }?.asInt }
        }
        ?.let { it.toInt() == 1 }
        .let { MlConfig(it ?: false) }
}
