/*
 * Builds Unity bridge messages that carry billing data as a JSON array stored under a
 * caller-chosen key. putProducts recovers each product's raw JSON from its toString text, and
 * putPurchases parses each purchase's originalJson; putPurchase just wraps one purchase in a list.
 * Any entry that fails to parse becomes an empty object, so the array keeps one slot per input
 * item.
 */
package com.lorrafen.billing.unity

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import org.json.JSONArray
import org.json.JSONObject
import unity.bridge.UnityMessage

class BillingUnityMessage internal constructor(methodName: String) : UnityMessage(methodName) {

    fun putProducts(name: String, products: List<ProductDetails>): UnityMessage = apply {
        val array = JSONArray()
        products.forEach {
            // The raw product JSON is only exposed through toString(), quoted after "jsonString='"
            val details = it.toString()
            val start = details.indexOf("jsonString='")
            // 12 is the length of the "jsonString='" marker, so this points at the first character
            // of the JSON. If the marker is missing, the check below yields an empty string.
            val jsonStart = start + 12
            val end = details.indexOf('\'', jsonStart + 1)
            val json = if (start != -1 && end != -1) details.substring(jsonStart, end) else ""

            // An empty or malformed string throws here and falls back to an empty object.
            val `object`: JSONObject = try {
                JSONObject(json)
            } catch (e: Exception) {
                JSONObject()
            }
            array.put(`object`)
        }
        put(name, array)
    }

    fun putPurchase(name: String, purchase: Purchase): UnityMessage {
        return putPurchases(name, listOf(purchase))
    }

    fun putPurchases(name: String, purchases: List<Purchase>): UnityMessage = apply {
        val array = JSONArray()
        purchases.forEach {
            val `object`: JSONObject = try {
                JSONObject(it.originalJson)
            } catch (e: Exception) {
                JSONObject()
            }
            array.put(`object`)
        }
        put(name, array)
    }
}
