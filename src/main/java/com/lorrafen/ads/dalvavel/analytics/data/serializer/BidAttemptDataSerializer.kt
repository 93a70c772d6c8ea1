/*
 * Converts one post-bid attempt into a flat JSON object, always writing network, placement, start,
 * delta, step and priority, and adding issue, successful and cpm only when they carry a value.
 */
package com.lorrafen.ads.dalvavel.analytics.data.serializer

import ads.postbid2.PostBidAttempt
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class BidAttemptDataSerializer : JsonSerializer<PostBidAttempt> {
    override fun serialize(
        data: PostBidAttempt,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return JsonObject().apply {
            addProperty("network", data.network)
            addProperty("networkPlacement", data.adUnitName)
            addProperty("start", data.startTimestamp)
            addProperty("delta", data.attemptDurationMillis)
            addProperty("step", data.step)
            addProperty("priority", data.priority)
            data.issue?.let {
                addProperty("issue", it)
            }
            // Success is written as the integer 1; a failed attempt has no successful key at all
            // rather than a 0.
            if (data.isSuccessful) addProperty("successful", 1)
            // A cpm of 0.0 or below is left out entirely, so readers must treat a missing cpm as
            // none.
            if (data.cpm > 0.0) addProperty("cpm", data.cpm)
        }
    }
}
