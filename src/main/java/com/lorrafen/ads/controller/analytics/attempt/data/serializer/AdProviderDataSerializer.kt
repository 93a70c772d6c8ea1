package com.lorrafen.ads.controller.analytics.attempt.data.serializer

import attempt.AdProviderData
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

internal class AdProviderDataSerializer :
    JsonSerializer<AdProviderData> {

    override fun serialize(
        data: AdProviderData,
        type: Type?,
        context: JsonSerializationContext?
    ): JsonElement = JsonObject()
        .apply {
            addProperty("adgroup_name", data.adGroup.value)
            addProperty("start", data.start)
            // Duration, not an end time. For example, start 1000 and end 1250 give delta 250.
            addProperty("delta", data.end - data.start)
            data.issue?.let {
                addProperty("issue", it)
            }
            // "successful" and "network" appear only on success, "issue" only when non-null, and
            // "cpm" only when above zero.
            if (data.successful) {
                addProperty("successful", 1)
                addProperty("network", data.network.value)
            }
            if (data.cpm > 0.0) {
                addProperty("cpm", data.cpm)
            }
        }
}
