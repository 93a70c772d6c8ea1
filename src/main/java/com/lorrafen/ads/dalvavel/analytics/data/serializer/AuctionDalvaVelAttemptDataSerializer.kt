/*
 * Serializes an auction's post-bid attempt data as a bare JSON array with one object per entry in
 * bids, in list order. Only the bids list is written, and BidAttemptDataSerializer shapes each
 * element through a private Gson instance.
 */
package com.lorrafen.ads.dalvavel.analytics.data.serializer

import ads.postbid2.AuctionPostBidAttemptData
import ads.postbid2.PostBidAttempt
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class AuctionDalvaVelAttemptDataSerializer : JsonSerializer<AuctionPostBidAttemptData> {

    /**
     * Built once, on the first serialize call, with the per-attempt serializer registered for
     * PostBidAttempt.
     */
    private val gson: Gson by lazy {
        GsonBuilder()
            .registerTypeAdapter(PostBidAttempt::class.java, BidAttemptDataSerializer())
            .create()
    }

    override fun serialize(
        data: AuctionPostBidAttemptData,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        val list = JsonArray()

        // An empty bids list yields an empty array, [].
        data.bids.forEach { attempt ->
            list.add(gson.toJsonTree(attempt, PostBidAttempt::class.java))
        }

        return list
    }
}
