/*
 * Maps the ads section of a config JSON to AdsConfigDto with a plain Gson. A null result falls
 * back to a default AdsConfigDto.
 */
package com.lorrafen.ads.config

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ads.config4.AdsConfigDto
import java.lang.reflect.Type
import jsonutil.GsonUtils

internal class AdsConfigDeserializer : JsonDeserializer<AdsConfigDto> {

    private val gson = Gson()

    override fun deserialize(
        json: JsonElement,
        type: Type?,
        context: JsonDeserializationContext?
    ): AdsConfigDto {
        // The root must be a JSON object, because asJsonObject throws otherwise.
        val adsJson = GsonUtils.getJsonObject("ads", json.asJsonObject)

        return gson.fromJson(adsJson, AdsConfigDto::class.java) ?: AdsConfigDto()
    }
}
