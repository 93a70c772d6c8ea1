/*
 * Turns one AdAttempt into a flat JSON object for attempt analytics. The group label, the start
 * time and the duration are always written. issue, successful with network, and cpm appear only
 * when an error is set, when the attempt succeeded, or when revenue is positive.
 */
package com.lorrafen.ads.controller.analytics.attempt.data.serializer

import com.lorrafen.ads.controller.analytics.attempt.data.AdAttempt
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

internal class AdProviderDataSerializer :
    JsonSerializer<AdAttempt> {

    override fun serialize(
        data: AdAttempt,
        type: Type?,
        context: JsonSerializationContext?
    ): JsonElement = JsonObject()
        .apply {
            addProperty("adgroup_name", data.providerName.label)
            addProperty("start", data.startTime)
            // For example, start 1000 and end 1350 give a delta of 350.
            addProperty("delta", data.endTime - data.startTime)
            data.error?.let {
                addProperty("issue", it)
            }
            if (data.success) {
                addProperty("successful", 1)
                addProperty("network", data.network.value)
            }
            // Zero or negative revenue leaves cpm out rather than writing 0.
            if (data.revenue > 0.0) {
                addProperty("cpm", data.revenue)
            }
        }
}
