package app.analytics4

import app.ads3.AdUnitType
import app.ads3.BidStrategy
import app.logging2.LogcatLogger
import ads.impression.ImpressionId
import com.lorrafen.ads.AdNetwork
import com.lorrafen.ads.controller.analytics.attempt.data.AdAttempt
import com.lorrafen.ads.controller.analytics.attempt.data.AdAttemptData
import util.holder.Clock

/**
 * Tracks all bidding attempts.
 */
internal class AdAttemptTracker(
    private val store: AdUnitType,
    private val calendar: Clock,
    private val log: LogcatLogger,
) {

    /**
     * Null outside a session; completed attempts are then dropped, not recorded.
     */
    private var builder: AdAttemptData.Builder? = null

    /**
     * At most one open attempt per strategy; a repeated start replaces the earlier one.
     */
    private val attempts = mutableMapOf<BidStrategy, AdAttempt.Builder>()

    /**
     * Starts a new bidding session.
     */
    fun startSession(impressionId: ImpressionId) {
        builder = AdAttemptData.Builder(store, impressionId)
    }

    /**
     * Flushes current session.
     *
     * @return The collected data before flush, or `null`
     */
    fun flush(): AdAttemptData? = builder
        ?.build()
        .also {
            // Runs even with no open session, and also discards attempts still in progress.
            builder = null
            attempts.clear()
        }

    /**
     * Starts new ad attempt.
     * @param adProvider Provider id.
     */
    fun startAttempt(
        adProvider: BidStrategy,
    ) {
        // A duplicate start only logs, and the earlier start time is overwritten.
        if (attempts.containsKey(adProvider)) log.logw { "Attempt for $adProvider restarted" }
        val adAttempt = AdAttempt.Builder(
            providerName = adProvider,
        ).also { builder ->
            builder.startTime = calendar.timeMillis
        }
        attempts[adProvider] = adAttempt
    }

    /**
     * Completes the attempt started for [providerName].
     * @param providerName Provider id.
     * @param revenue Auction revenue. May be null if fails.
     * @param error Error description. May be not null if fails.
     */
    fun completeAttempt(
        providerName: BidStrategy,
        network: AdNetwork?,
        revenue: Double?,
        error: String?,
    ) {
        // Completing without a matching start only logs and records nothing.
        val adAttempt = attempts[providerName] ?: run {
            log.logw { "Attempt for $providerName completed without start" }
            return
        }
        adAttempt.endTime = calendar.timeMillis
        // Success depends on revenue alone; error is not stored when revenue is present.
        if (revenue != null) {
            adAttempt.success = true
            // A missing network is recorded as UNKNOWN.
            adAttempt.network = network ?: AdNetwork.UNKNOWN
            adAttempt.revenue = revenue
        } else {
            adAttempt.error = error
        }
        builder?.apply {
            add(
                AdAttempt(
                    providerName = adAttempt.providerName,
                    network = adAttempt.network,
                    revenue = adAttempt.revenue,
                    startTime = adAttempt.startTime,
                    endTime = adAttempt.endTime,
                    success = adAttempt.success,
                    error = adAttempt.error
                )
            )
        }
        // Removed even when no session is open, so the same start cannot be completed twice.
        attempts.remove(providerName)
    }
}
