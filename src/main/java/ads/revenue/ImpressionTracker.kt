/*
 * Accumulates per-impression revenue in persisted settings and reports the sum once the impression
 * count since the last report reaches threshold. The constructor first reconciles stored state,
 * then subscribes to bidRequests on the IO scheduler. Every emitted value increments the count,
 * adds to the stored sum and triggers checkImpressions. Reports go through the listener, and
 * resetAndReport fires one unconditionally, even for a zero sum.
 */
package ads.revenue

import ads.analytics2.AdsAnalytics
import app.settings2.SettingsStore
import app.util.ReplayObservable
import io.reactivex.schedulers.Schedulers

/**
 * Collects revenue of ad impressions and reports it
 * each time [threshold] new impressions are tracked.
 */
class ImpressionTracker(
        var threshold: Int,
        bidRequests: ReplayObservable<Double>,
        settingsStore: SettingsStore,
        reporter: NImpressionReporter,
        private val enabled: Boolean
) {

    private val settings: ImpressionSettings = settingsStore
    private val reporter: ImpressionRevenueListener = reporter

    /**
     * State 0 wipes counters without reporting; a state below 2, or a stored session count
     * differing from threshold, flushes the stored sum first; otherwise stored progress carries
     * over.
     */
    init {
        val state = settings.getState3()
        when {
            // Start tracking from scratch
            state == 0 -> {
                settings.setImpressionCount(0)
                settings.nImpressionRevenue.delete()
                settings.setReportedCount(0)
                settings.resetState()
            }

            // Report collected revenue and start over
            state < 2 || settings.getSessionCount() != threshold -> {
                resetAndReport(threshold)
                settings.resetState()
            }
        }

        bidRequests
            .observeOn(Schedulers.io())
            .doOnSubscribe {
                // Runs once on subscription so that a report already due from the stored counts is
                // sent before any new impression arrives.
                checkImpressions()
            }
            .subscribe { revenue ->
                if (enabled) {
                    AdsAnalytics
                }

                settings.setImpressionCount(settings.getImpressionCount() + 1)
                val impressionCount = settings.getImpressionCount()

                val `val` =  settings.nImpressionRevenue.get() + revenue
                settings.nImpressionRevenue.set(`val`)
                if (enabled) {
                    AdsAnalytics
                }

                // Report revenue once enough impressions were collected
                checkImpressions()
            }
    }

    /**
     * Check impression count since the last report.
     */
    private fun checkImpressions() {
        val impressionCount = settings.getImpressionCount()
        val impressions = impressionCount - settings.getLastImpressionCount()
        // Example: threshold 5, last reported at 10 and count 15 gives 5 and reports; the
        // inequality check stops repeated reports with no new impressions when threshold is 0 or
        // less.
        if (impressions >= threshold && impressionCount != settings.getLastImpressionCount()) {
            reporter.onRevenue(settings.nImpressionRevenue.get())
            settings.nImpressionRevenue.delete()
            settings.setReportedCount(impressionCount)
        }
    }

    fun resetAndReport(sessionCount: Int) {
        reporter.onRevenue(
            settings.nImpressionRevenue.get()
        )
        settings.setImpressionCount(0)
        settings.nImpressionRevenue.delete()
        settings.setReportedCount(0)
        settings.setSessionStartCount(sessionCount)
    }
}
