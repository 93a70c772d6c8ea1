/*
 * Writes a WaterfallNetworkAttempt as a JSON object with the network name, placement, delta and
 * cpm. successful = 1 is added only for a successful attempt.
 */
package com.lorrafen.ads.controller.analytics.waterfall

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import ads.waterfall.WaterfallNetworkAttempt

internal class WaterfallNetworkAttemptSerializer :
    JsonSerializer<WaterfallNetworkAttempt> {

    override fun serialize(
        data: WaterfallNetworkAttempt,
        type: Type?,
        context: JsonSerializationContext?
    ): JsonElement = JsonObject().apply {
        data.apply {
            addProperty("networkName", networkName)
            addProperty("networkPlacement", networkPlacement)
            addProperty("delta", delta)
            // A failed attempt leaves out successful entirely instead of writing 0. cpm is written
            // in every case, unlike in AdProviderDataSerializer.
            if (isSuccess) addProperty("successful", 1)
            addProperty("cpm", cpm)
        }
    }
}
