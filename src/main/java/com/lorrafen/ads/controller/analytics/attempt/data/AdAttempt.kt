package com.lorrafen.ads.controller.analytics.attempt.data

import app.ads3.BidStrategy
import com.lorrafen.ads.AdNetwork

/**
 * One provider's attempt within an attempt cycle: which provider ran, when, and what it returned.
 * Written out by AdProviderDataSerializer.
 */
class AdAttempt(
    val providerName: BidStrategy,
    val network: AdNetwork,
    val revenue: Double,
    val startTime: Long,
    val endTime: Long,
    val success: Boolean,
    val error: String?,
) {

    /**
     * Filled in while the attempt runs; a failed attempt keeps the UNKNOWN network and zero revenue.
     */
    class Builder(val providerName: BidStrategy) {
        var network: AdNetwork = AdNetwork.UNKNOWN
        var revenue: Double = 0.0
        var startTime: Long = 0L
        var endTime: Long = 0L
        var success: Boolean = false
        var error: String? = null
    }
}
