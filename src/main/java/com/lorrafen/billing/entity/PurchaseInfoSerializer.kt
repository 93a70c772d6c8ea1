/*
 * Converts a BillingPurchase to and from a flat JSON object with three properties: the original
 * purchase JSON, its signature and the acknowledged flag. The property keys are fixed strings that
 * serialize and deserialize must keep identical. The first two match the keys used by
 * PurchaseSerializer.
 */
package com.lorrafen.billing.entity

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import app.billing3.BillingPurchase

internal class PurchaseInfoSerializer : JsonDeserializer<BillingPurchase>,
    JsonSerializer<BillingPurchase> {

    override fun serialize(
        src: BillingPurchase,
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
            // Stored as a JSON boolean, which deserialize reads back with asBoolean.
            addProperty(
                "3f5B22",
                src.acknowledged
            )
        }
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): BillingPurchase {
        try {
            val jsonObject = json.asJsonObject

            val originalJson =
                jsonObject.getAsJsonPrimitive("UfH9AZ").asString
            val signature =
                jsonObject.getAsJsonPrimitive("3f9B22").asString
            val acknowledged =
                jsonObject.getAsJsonPrimitive("3f5B22").asBoolean

            return BillingPurchase(
                originalJson,
                signature,
                acknowledged
            )
        } catch (e: Exception) {
            // Any failure is rethrown as JsonParseException carrying only the original message.
            // This includes input that is not an object, and a missing key that makes
            // getAsJsonPrimitive return null.
            throw JsonParseException(
                e.message
            )
        }
    }
}
