/*
 * Connects the app's analytics tracker to the Facebook SDK. Events and purchases go through an
 * AppEventsLogger. Pause and resume switch the SDK collection flags together with isEnabled, and
 * consent updates set data processing options. Flush initializes the SDK and reports the outcome
 * through initSignal.
 */
package ads.facebook

import android.content.Context
import app.analytics6.AnalyticsProvider
import app.analytics6.AnalyticsTracker
import app.modules.AnalyticsModuleDef
import com.lorrafen.analytics.event.Event
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import consent5.ConsentStatus
import events.EventInfo
import events.RevenueEvent
import java.math.BigDecimal
import java.util.Currency

internal class FacebookAnalytics(
    private val context: Context,
) : AnalyticsTracker(AnalyticsProvider.FACEBOOK, true) {

    /**
     * Built on first use, so the logger is created only when a track or revenue call arrives.
     */
    private val logger: AppEventsLogger by lazy {
        AppEventsLogger.newLogger(context)
    }

    /**
     * Deletion here only pauses collection; nothing is cleared in the SDK.
     */
    override suspend fun deleteAnalyticsData(context: Context) {
        pause()
    }

    override fun pause() {
        isEnabled = false
        FacebookSdk.setAdvertiserIDCollectionEnabled(false)
        FacebookSdk.setAutoLogAppEventsEnabled(false)
    }

    override fun resume() {
        isEnabled = true
        FacebookSdk.setAdvertiserIDCollectionEnabled(true)
        FacebookSdk.setAutoLogAppEventsEnabled(true)
    }

    override fun flush() {
        try {
            // The callback runs after the SDK's own init. If sdkInitialize throws, the catch fails
            // initSignal instead.
            FacebookSdk.sdkInitialize(context) {
                // Auto-logging is turned on before the full init; the signal follows both.
                FacebookSdk.setAutoLogAppEventsEnabled(true)
                FacebookSdk.fullyInitialize()
                initSignal.onSuccess(Unit)
            }
        } catch (t: Throwable) {
            initSignal.onError(t)
        }
    }

    override fun track(event: Event, eventInfo: EventInfo) {
        logger.logEvent(event.name, event.data)
    }

    override fun trackRevenue(
        revenueEvent: RevenueEvent,
        eventInfo: EventInfo,
    ) {
        // Only revenue events of type 1 are logged as purchases; all others are dropped.
        // Currency.getInstance throws for a code it does not know.
        if (revenueEvent.getType() == 1) {
            logger.logPurchase(BigDecimal.valueOf(revenueEvent.getRevenue()), Currency.getInstance(revenueEvent.getCurrency()))
        }
    }

    override fun updateConsent(consent: ConsentStatus) {
        // Limited use applies only when the user opted out under CCPA and gave no consent for this
        // tracker's label; otherwise the options are cleared.
        if (consent.isCcpaOptOut && !consent.hasPartnerConsent(type.label)) {
            FacebookSdk.setDataProcessingOptions(arrayOf("LDU"), 0, 0)
            AnalyticsModuleDef.logi {
                "Facebook: Data processing options: Limited Data Use (only US)."
            }
        } else {
            FacebookSdk.setDataProcessingOptions(arrayOf())
            AnalyticsModuleDef.logi {
                "Facebook: Data processing options: None."
            }
        }
    }
}
