/*
 * Sums bid revenue into a persisted setting and hands the previous total to the listener when a
 * session state of 101 arrives on a different calendar day than the last send. Two subscriptions
 * share revenuePref and sentTimePref: one adds every bid price, the other reads, clears and
 * restamps on a new day. The lock keeps those read-modify-write steps from interleaving.
 */
package ads.revenue

import ads.analytics2.AdsAnalytics
import app.settings2.SettingsStore
import app.util.ReplayObservable
import prefs.ObservableSetting
import session.SessionManager
import util.holder.Clock
import java.util.Calendar
import java.util.concurrent.locks.ReentrantLock

/**
 * Coordinates tracking of ad revenue and
 * sends it to listener once per day.
 */
class RevenueTracker(
        settings: SettingsStore,
        sessionManager: SessionManager,
        bidRequests: ReplayObservable<Double>,
        private val enabled: Boolean,
        private val clock: Clock,
        listener: AdRevenueReporter
) {

    private val listener: RevenueListener = listener
    private val sentTimePref: ObservableSetting<Long> = settings.getSentTimePref()
    private val revenuePref: ObservableSetting<Double> = settings.getRevenue()
    private val lock = ReentrantLock()

    init {
        // On first app session sent time is equal to current time.
        if (!sentTimePref.isSet()) {
            // Seeding with the current time means the first day's revenue is reported only once a
            // later day is seen.
            sentTimePref.set(clock.timeMillis)
        }

        // Check once per day
        val sessionTracker = sessionManager
        sessionTracker
                .stateSubject
                .flatMap { session -> session.asObservable() }
                .filter { state -> state == 101 }
                .subscribe { session ->
                    val currentTime: Long = clock.timeMillis
                    val lastSentTime: Long = sentTimePref.get()

                    // Get current day of year
                    val calendar: Calendar = clock.calendar
                    // One calendar instance from clock is reused for both timestamps, so each pair
                    // of reads must directly follow its own timeInMillis assignment.
                    calendar.timeInMillis = currentTime
                    val currentDayOfYear: Int = calendar.get(Calendar.DAY_OF_YEAR)
                    val currentYear: Int = calendar.get(Calendar.YEAR)

                    // Get previously sent day of year
                    calendar.timeInMillis = lastSentTime
                    val lastSentDayOfYear: Int = calendar.get(Calendar.DAY_OF_YEAR)
                    val lastSentYear: Int = calendar.get(Calendar.YEAR)
                    // Both day and year are compared: a last send on day 100 of one year and now
                    // on day 100 of the next differ only by year.
                    val isNewDayStarted = (currentDayOfYear != lastSentDayOfYear || currentYear != lastSentYear)
                    if (isNewDayStarted) {

                        // Calculate day revenue
                        lock.lock()
                        // Reading, clearing and restamping under the lock means a concurrent bid
                        // lands either in this total or in the next day's, never lost between
                        // them.
                        val lastRevenue: Double = revenuePref.get()
                        revenuePref.delete()
                        sentTimePref.set(currentTime)
                        lock.unlock()

                        // A day without revenue still updates the send time but fires no event.
                        if (lastRevenue != 0.0) {
                            listener.onRevenue(lastRevenue)
                        }
                    }
                }

        // Track current day revenue
        bidRequests
                .subscribe { price ->
                    lock.lock()

                    // Update day revenue
                    if (enabled) {
                        AdsAnalytics
                    }
                    revenuePref.set(revenuePref.get() + price)
                    if (enabled) {
                        AdsAnalytics
                        revenuePref.get()
                    }
                    lock.unlock()
                }
    }
}
