/*
 * Maps ad event info to and from JSON under five snake_case keys: serialize reads an AdEventInfo,
 * while deserialize builds an AdControllerLoadStateInfo from the same keys. Reading is lenient, so
 * missing, non-primitive or unrecognized values fall back to defaults or null instead of throwing.
 */
package com.lorrafen.ads.settings.adapters

import valvabex.AdControllerLoadStateInfo
import valvabex.AdEventInfo
import app.ads3.AdUnitType
import app.ads3.BidStrategy
import com.lorrafen.ads.AdNetwork
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
/**
 * Serializer/deserializer for [AdEventInfo].
 */
class AdControllerLoadStateAdapter :
    JsonSerializer<AdEventInfo>,
    JsonDeserializer<AdControllerLoadStateInfo?> {

    override fun serialize(
        src: AdEventInfo,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        return JsonObject().apply {
            addProperty("type", src.type.label)
            addProperty("impression_id", src.impressionId)
            // A null provider or network is stored as a JSON null through addProperty, which Gson
            // may leave out of the output unless nulls are serialized.
            addProperty("provider", src.provider?.label)
            addProperty("network", src.network?.value)
            addProperty("creative_id", src.creativeId)
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): AdControllerLoadStateInfo? {
        // A null or JSON null input gives a null result; any other non-object element makes
        // asJsonObject throw.
        if (json == null || json is JsonNull) return null
        val obj = json.asJsonObject

        // A missing, non-primitive or unmatched type label falls back to BANNER instead of
        // failing.
        val type = obj.get("type")?.takeIf { e -> e.isJsonPrimitive }?.asString.orEmpty().let { value ->
            AdUnitType.values().firstOrNull { it.label == value }
                ?: AdUnitType.BANNER
        }

        val impressionId = obj.get("impression_id")?.takeIf { e -> e.isJsonPrimitive }?.asString.orEmpty()

        // Provider has three outcomes: absent or empty gives null, a matching label gives that
        // strategy, and any other text gives MEDIATOR.
        val provider = obj.get("provider")?.takeIf { e -> e.isJsonPrimitive }?.asString?.let { value ->
            if (value.isEmpty()) null
            else BidStrategy.values().firstOrNull { it.label == value }
                ?: BidStrategy.MEDIATOR
        }

        // An absent or empty network gives null; any other text is left to AdNetwork.fromValue.
        val adNetwork = obj.get("network")?.takeIf { e -> e.isJsonPrimitive }?.asString?.let { value ->
            if (value.isEmpty()) null else AdNetwork.fromValue(value)
        }

        val creativeId = obj.get("creative_id")?.takeIf { e -> e.isJsonPrimitive }?.asString.orEmpty()

        return AdControllerLoadStateInfo(
            type = type,
            impressionId = impressionId,
            provider = provider,
            network = adNetwork,
            creativeId = creativeId
        )
    }
}
