/*
 * Converts SafetyInfo to and from a flat JSON object with the keys id, type, creative_id and
 * network, for use as a Gson adapter. serialize and deserialize use the same keys, so objects
 * written by this adapter read back as a SafetyInfoModel.
 */
package com.lorrafen.ads.safety.model

import com.lorrafen.ads.AdNetwork

import com.lorrafen.advertising.AdType
import com.lorrafen.advertising.id.SafetyId
import com.lorrafen.advertising.safety.info.SafetyInfo
import com.lorrafen.advertising.safety.info.SafetyInfoModel
import com.lorrafen.core.json.JsonHelper

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

/**
 * Gson adapter for safety info serialization.
 */
class SafetyInfoAdapterV1 : JsonDeserializer<SafetyInfo?>, JsonSerializer<SafetyInfo?> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): SafetyInfo? {
        // Null or JSON null maps to a null SafetyInfo. Any other element that is not an object
        // makes asJsonObject throw.
        return if (json == null || json is JsonNull) null else {
            val jsonObject = json.asJsonObject
            // Whenever JsonHelper returns null for a key, an empty string is passed on to the
            // constructor or parser instead.
            SafetyInfoModel(
                id = SafetyId(JsonHelper.getString(jsonObject, "id") ?: ""),
                adType = AdType.fromString(JsonHelper.getString(jsonObject, "type") ?: ""),
                creativeId = JsonHelper.getString(jsonObject, "creative_id") ?: "",
                network = AdNetwork.fromString(JsonHelper.getString(jsonObject, "network") ?: "")
            )
        }
    }

    override fun serialize(
        safetyInfo: SafetyInfo?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // A null value is written as JSON null rather than an object, and deserialize reads that
        // back as null.
        if (safetyInfo == null) return JsonNull.INSTANCE
        return JsonObject().apply {
            addProperty("id", safetyInfo.id.id)
            addProperty("type", safetyInfo.adType.serializedName())
            addProperty("creative_id", safetyInfo.creativeId)
            addProperty("network", safetyInfo.network.value)
        }
    }
}
