package com.lorrafen.ads.controller.analytics.attempt.data

import ads.impression.ImpressionId
import app.ads3.AdUnitType

/**
 * One attempt cycle of an ad unit: the impression it loads for and every provider attempt in the
 * order they completed. Sent by AdAttemptEventSender.
 */
class AdAttemptData(
    val adType: String,
    val impressionId: ImpressionId,
    val providers: List<AdAttempt>,
) {

    class Builder(
        private val adType: AdUnitType,
        private val impressionId: ImpressionId,
    ) {
        private val providers = mutableListOf<AdAttempt>()

        fun add(attempt: AdAttempt) {
            providers.add(attempt)
        }

        fun build(): AdAttemptData = AdAttemptData(adType.label, impressionId, providers.toList())
    }
}
