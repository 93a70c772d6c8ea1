/*
 * Deserializes a config whose "ab_groups" array becomes a map from test name to test. Each array
 * element is decoded by AbTestDeserializerV1.
 */
package com.lorrafen.abtest.config

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import app.abtest3.AbTestConfigImpl
import app.abtest3.AbTestImpl

import java.lang.reflect.Type

internal class AbTestConfigDeserializerV1 : JsonDeserializer<AbTestConfigImpl> {
    /**
     * This Gson is built once per deserializer and has AbTestDeserializerV1 registered, so every
     * group element passes through it.
     */
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(AbTestImpl::class.java, AbTestDeserializerV1())
        .create()

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): AbTestConfigImpl {
        val jsonObject: JsonObject = json.asJsonObject
        val abTestConfigImpl = AbTestConfigImpl()
        // If ab_groups is absent, abTests keeps whatever default AbTestConfigImpl gives it.
        if (jsonObject.has("ab_groups")) {
            val abGroupsJsonElement: JsonElement = jsonObject.getAsJsonArray("ab_groups")
            val abTests: Array<AbTestImpl> =
                gson.fromJson(abGroupsJsonElement, Array<AbTestImpl>::class.java)
            // toMap keeps the last entry when names repeat. For example, two groups named "x"
            // leave only the later one in the map.
            val abTestsMap: Map<String, AbTestImpl> =
                abTests.map {
                    it.name to it
                }.toMap()
            abTestConfigImpl.abTests = abTestsMap
        }
        return abTestConfigImpl
    }
}
