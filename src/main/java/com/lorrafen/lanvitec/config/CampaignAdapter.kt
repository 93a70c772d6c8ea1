/*
 * Turns a campaign JSON object into a CampaignDto by its promo_type field: "playable" yields a
 * full PlayableCampaignDto parsed by a separate default Gson, and any other or missing type yields
 * an empty CampaignDto.
 */
package com.lorrafen.lanvitec.config

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import meltezo.CampaignDto
import meltezo.PlayableCampaignDto
import java.lang.reflect.Type

internal class CampaignAdapter : JsonDeserializer<CampaignDto> {

    /**
     * The provider is the lazy initializer, so one Gson is built on first use.
     */
    private val gson by lazy(CampaignGsonProvider.instance)

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): CampaignDto {
        val jObj: JsonObject = json.asJsonObject
        val typeVal = if (jObj.has("promo_type")) jObj.get("promo_type").asString else null

        // Only playable campaigns carry a payload; every other type maps to an empty campaign
        val camp: CampaignDto = if (typeVal == "playable") {
            gson.fromJson<PlayableCampaignDto>(json, PlayableCampaignDto::class.java)
        } else CampaignDto()

        return camp
    }
}
