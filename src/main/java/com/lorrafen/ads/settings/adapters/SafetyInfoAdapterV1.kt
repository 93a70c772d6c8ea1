/*
 * Converts safety info for an ad impression to and from a flat JSON object, with null on either
 * side mapped to JSON null. Serialization writes five fields from any SafetyInfo, and
 * deserialization rebuilds them as a SafetyInfoImpl.
 */
package com.lorrafen.ads.settings.adapters

import ads.impression.FixedImpressionId
import app.ads.safety.SafetyInfo
import app.ads.safety.SafetyInfoImpl
import com.lorrafen.ads.AdNetwork
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
class SafetyInfoAdapterV1 : JsonSerializer<SafetyInfo?>, JsonDeserializer<SafetyInfo?> {
    override fun serialize(
        src: SafetyInfo?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return if (src == null) JsonNull.INSTANCE
        else JsonObject().apply {
            // The impression id is written as its inner id string and wrapped back in a
            // FixedImpressionId on read.
            addProperty("id", src.id.id)
            addProperty("type", src.adType)
            addProperty("creative_id", src.creativeId)
            addProperty("ad_source", src.adSource)
            addProperty("network", src.adNetwork.value)
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): SafetyInfo? {
        return if (json == null || json is JsonNull) null
        else {
            val obj = json.asJsonObject
            // Every field is lenient: a missing or non-primitive value becomes an empty string,
            // and the network text, empty included, is handed to AdNetwork.fromValue as is.
            SafetyInfoImpl(
                id = FixedImpressionId(obj.get("id")?.takeIf { e -> e.isJsonPrimitive }?.asString.orEmpty()),
                adType = obj.get("type")?.takeIf { e -> e.isJsonPrimitive }?.asString.orEmpty(),
                creativeId = obj.get("creative_id")?.takeIf { e -> e.isJsonPrimitive }?.asString.orEmpty(),
                adSource = obj.get("ad_source")?.takeIf { e -> e.isJsonPrimitive }?.asString.orEmpty(),
                adNetwork = AdNetwork.fromValue(obj.get("network")?.takeIf { e -> e.isJsonPrimitive }?.asString.orEmpty())
            )
        }
    }
}
