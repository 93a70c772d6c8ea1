/*
 * Converts a BillingPurchase for Gson into an object that holds its original JSON as a nested
 * object, together with its signature and product type.
 */
package com.lorrafen.billing.web

import app.billing3.BillingPurchase
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

internal class PurchaseInfoSerializer : JsonSerializer<BillingPurchase> {

    override fun serialize(
        src: BillingPurchase,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        return JsonObject().apply {
            // The JSON is parsed rather than added as a string, so it is not escaped; asJsonObject
            // throws if originalJson is not a JSON object.
            add("json", JsonParser.parseString(src.originalJson).asJsonObject)
            addProperty("signature", src.signature)
            addProperty("type", src.productType)
        }
    }
}
