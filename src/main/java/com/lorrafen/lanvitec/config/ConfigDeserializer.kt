/*
 * Parses the whole config with a Gson that has CampaignAdapter registered, so each nested
 * CampaignDto is resolved by its promo_type.
 */
package com.lorrafen.lanvitec.config

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import meltezo.LanviTecConfigDto
import java.lang.reflect.Type

internal class ConfigDeserializer : JsonDeserializer<LanviTecConfigDto> {

    private val gson by lazy(ConfigGsonProvider.instance)

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): LanviTecConfigDto {
        // That Gson does not register this class, so parsing does not recurse, and a null result
        // becomes a JsonParseException.
        return gson.fromJson<LanviTecConfigDto>(json, LanviTecConfigDto::class.java) ?: throw JsonParseException("Config not valid")
    }
}
