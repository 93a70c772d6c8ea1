/*
 * Reads one A/B test object field by field into an AbTestImpl. Its custom_events array is decoded
 * into ServerEvent objects by ServerEventDeserializerV1.
 */
package com.lorrafen.abtest.config

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import app.abtest3.AbTestImpl
import app.abtest3.ServerEvent

import java.lang.reflect.Type

internal class AbTestDeserializerV1 : JsonDeserializer<AbTestImpl> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): AbTestImpl {
        val jsonObject: JsonObject = json.asJsonObject
        val abTestImpl = AbTestImpl()
        // Absent name or group fields leave AbTestImpl's own defaults in place, so no field here
        // is required.
        if (jsonObject.has("name")) {
            abTestImpl.name = jsonObject.get("name").asString
        }
        if (jsonObject.has("group")) {
            abTestImpl.group = jsonObject.get("group").asString
        }
        if (jsonObject.has("custom_events")) {
            // A fresh Gson with ServerEventDeserializerV1 is built on each call that has
            // custom_events. As a result, an event missing "n" throws and fails the whole test.
            val gson: Gson = GsonBuilder()
                .registerTypeAdapter(ServerEvent::class.java, ServerEventDeserializerV1())
                .create()
            val customEvents: Array<ServerEvent> =
                gson.fromJson(jsonObject.getAsJsonArray("custom_events"), Array<ServerEvent>::class.java)
            abTestImpl.events = customEvents.toList()
        }
        return abTestImpl
    }
}
