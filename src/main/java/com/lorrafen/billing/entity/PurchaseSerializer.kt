/*
 * Converts a Play Billing Purchase to and from a JSON object that holds just its original JSON and
 * signature, under the same two keys PurchaseInfoSerializer uses. Deserializing rebuilds the
 * Purchase from those two strings, and any failure surfaces as JsonParseException.
 */
package com.lorrafen.billing.entity

import com.android.billingclient.api.Purchase
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

internal class PurchaseSerializer : JsonDeserializer<Purchase>,
    JsonSerializer<Purchase> {

    override fun serialize(
        src: Purchase,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        return JsonObject().apply {
            addProperty(
                "UfH9AZ",
                src.originalJson
            )
            addProperty(
                "3f9B22",
                src.signature
            )
        }
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Purchase {
        try {
            val jsonObject = json.asJsonObject

            val originalJson =
                jsonObject.getAsJsonPrimitive("UfH9AZ").asString
            val signature =
                jsonObject.getAsJsonPrimitive("3f9B22").asString

            // The Purchase constructor parses originalJson and throws JSONException on malformed
            // text, which the catch below turns into JsonParseException.
            return Purchase(originalJson, signature)
        } catch (e: Exception) {
            throw JsonParseException(
                e.message
            )
        }
    }
}
