/*
 * Builds a ConsentConfigImpl from JSON, taking privacyFrequency from e_privacy_frequency inside
 * the consent object.
 */
package com.lorrafen.consent2.config

import androidx.annotation.Keep

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import consent2.ConsentConfigImpl

import java.lang.reflect.Type

@Keep
internal class ConsentConfigAdapter : JsonDeserializer<ConsentConfigImpl> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ConsentConfigImpl {
        val consent = json.asJsonObject.get("consent")?.takeIf { it.isJsonObject }?.asJsonObject

        // Falls back to 30 when consent is missing or not an object, when the key is absent, or
        // when the value is below 1; for example 0 gives 30 and 7 stays 7.
        val privacyFrequency = consent?.get("e_privacy_frequency")?.asInt
            ?.takeIf { it >= 1 } ?: 30

        return ConsentConfigImpl(
            privacyFrequency = privacyFrequency
        )
    }
}
