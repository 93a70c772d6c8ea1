/*
 * Sends app analytics events to Firebase Analytics through the AnalyticsTracker contract, passing
 * each event's data as a Bundle capped at 25 parameters by sanitize. pause and resume switch
 * Firebase collection together with isEnabled, and pause also wipes stored data. flush turns
 * collection on and then signals initSignal. The FirebaseAnalytics instance is created lazily from
 * the constructor context.
 */
package analytics.firebase

import android.content.Context
import android.os.Bundle
import app.analytics6.AnalyticsProvider
import app.analytics6.AnalyticsTracker
import com.lorrafen.analytics.event.Event
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.installations.FirebaseInstallations
import events.EventInfo
import events.RevenueEvent
import kotlinx.coroutines.tasks.await

internal class FirebaseAdapter(context: Context) : AnalyticsTracker(AnalyticsProvider.FIREBASE, true) {

    private val analytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(context) }

    /**
     * Suspends until the installation deletion finishes; await rethrows a failed deletion.
     */
    override suspend fun deleteAnalyticsData(context: Context) {
        FirebaseAnalytics.getInstance(context).resetAnalyticsData()
        FirebaseInstallations.getInstance().delete().await()
    }

    override fun pause() {
        isEnabled = false
        analytics.setAnalyticsCollectionEnabled(false)
        analytics.resetAnalyticsData()
    }

    override fun resume() {
        isEnabled = true
        analytics.setAnalyticsCollectionEnabled(true)
    }

    override fun flush() {
        analytics.setAnalyticsCollectionEnabled(true)

        initSignal.onSuccess(Unit)
    }

    override fun track(event: Event, eventInfo: EventInfo) {
        analytics.logEvent(
            event.name,
            event.data.sanitize()
        )
    }

    override fun trackRevenue(event: RevenueEvent, eventInfo: EventInfo) {
        // Only revenue events of type 1 reach Firebase; all other types are dropped here.
        if (event.getType() == 1) {
            val params = Bundle()
                .apply {
                    // Event data is copied first, so the currency and value keys override entries
                    // of the same name.
                    putAll(event.data)
                    putString(FirebaseAnalytics.Param.CURRENCY, event.getCurrency())
                    putDouble(FirebaseAnalytics.Param.VALUE, event.getRevenue())
                }

            analytics.logEvent(
                event.name,
                params.sanitize()
            )
        }
    }

    companion object {

        // Maximum number of parameters kept per event.
        private const val MAX_ALLOWED_PARAMS_COUNT = 25

        private fun Bundle.sanitize(): Bundle {
            val amount = size()
            // A Bundle with 25 or fewer entries is returned as it is, not copied.
            if (amount <= MAX_ALLOWED_PARAMS_COUNT) return this

            val cache = Bundle()
            // Keeps the first 25 keys in keySet order, so 30 entries give a new Bundle of 25.
            for ((index, key) in keySet().withIndex()) {
                if (index >= MAX_ALLOWED_PARAMS_COUNT) break

                // Types with no branch, such as Int, are stored as text, so Int 3 becomes "3".
                when (val value = get(key)) {
                    is String -> cache.putString(key, value)
                    is Double -> cache.putDouble(key, value)
                    is Float -> cache.putFloat(key, value)
                    is Short -> cache.putShort(key, value)
                    is Boolean -> cache.putBoolean(key, value)
                    is Long -> cache.putLong(key, value)
                    else -> cache.putString(key, value?.toString())
                }
            }

            return cache
        }
    }
}
