/*
 * Serializes an AdAttemptData as a JSON array with one element per provider, in list order. Each
 * element comes from AdProviderDataSerializer through an inner Gson. An empty provider list gives
 * an empty array.
 */
package com.lorrafen.ads.controller.analytics.attempt.data.serializer

import com.lorrafen.ads.controller.analytics.attempt.data.AdAttempt
import com.lorrafen.ads.controller.analytics.attempt.data.AdAttemptData
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

internal class ControllerAttemptDataSerializer :
    JsonSerializer<AdAttemptData> {

    /**
     * The inner Gson is built on the first serialize call and then reused. Registering the adapter
     * for AdAttempt routes each element to AdProviderDataSerializer.
     */
    private val gson by lazy {
        GsonBuilder()
            .registerTypeAdapter(AdAttempt::class.java, AdProviderDataSerializer())
            .create()
    }

    override fun serialize(
        data: AdAttemptData,
        type: Type?,
        context: JsonSerializationContext?
    ): JsonElement = JsonArray().apply {
        data.providers.forEach { provider ->
            add(gson.toJsonTree(provider, AdAttempt::class.java))
        }
    }
}
