/*
 * Converts a compact JSON event into a ServerEvent. The short keys map to fields: n is the
 * required name, s is the optional service, and p holds optional string params.
 */
package com.lorrafen.abtest.config

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException

import app.abtest3.ServerEvent

import java.lang.reflect.Type
import java.util.LinkedHashMap

internal class ServerEventDeserializerV1 : JsonDeserializer<ServerEvent> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ServerEvent {
        val jsonObject: JsonObject = json.asJsonObject
        val serverEvent = ServerEvent()
        // "n" is mandatory. Without it, a JsonParseException aborts parsing of this event and of
        // any enclosing array.
        if (jsonObject.has("n")) {
            serverEvent.name = jsonObject.get("n").asString
        } else {
            throw JsonParseException(
                String.format(
                    "Server event must contain '%s' field",
                    "n"
                )
            )
        }
        if (jsonObject.has("s")) {
            serverEvent.service = jsonObject.get("s").asString
        }
        if (jsonObject.has("p")) {
            val paramsJsonObject = jsonObject.getAsJsonObject("p")
            // The LinkedHashMap keeps params in JSON order, and each value is read with asString.
            // For example, {"a":"1","b":2} becomes a=1, b=2, with the number turned into the
            // string "2".
            val params = paramsJsonObject.entrySet()
                .asSequence()
                .map {
                    it.key to it.value.asString
                }.toMap(LinkedHashMap())
            serverEvent.params = params
        }
        return serverEvent
    }

}
