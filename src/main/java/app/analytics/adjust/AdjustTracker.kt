/*
 * Forwards analytics events and ad revenue to the Adjust SDK. Nothing is set up until flush runs:
 * it reads the app token from manifest metadata, starts the SDK, forwards push tokens, re-enables
 * tracking and completes initSignal. If any step throws, it fails initSignal with the error
 * instead. After setup, activity state events drive the SDK's resume and pause calls. accepts
 * rejects events that have neither a mapped token nor a valid name, and track sends event data as
 * callback parameters.
 */
package app.analytics.adjust

import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.lorrafen.analytics.event.Event
import activity.lifecycle.ActivityProvider
import app.analytics6.AnalyticsProvider
import app.analytics6.AnalyticsTracker
import app.fcm.SourceProvider
import app.modules.AnalyticsModuleDef
import events.CustomEvent
import events.EventInfo
import events.RevenueEvent
import app.util.android.getApplicationInfoCompat
import app.util.android.isDebuggable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxkotlin.subscribeBy

internal class AdjustTracker(
    private val context: Context,
    private val fcmService: SourceProvider,
    private val activityTracker: ActivityProvider
) : AnalyticsTracker(AnalyticsProvider.ADJUST, revenueEnabled = true) {

    /**
     * Uses the context passed to this call, not the constructor's context.
     */
    override suspend fun deleteAnalyticsData(context: Context) {
        Adjust.gdprForgetMe(context)
    }

    /**
     * Runs the base pause first, then turns the SDK off.
     */
    override fun pause() {
        super.pause()
        Adjust.setEnabled(false)
    }

    override fun resume() {
        super.resume()
        Adjust.setEnabled(true)
    }

    /**
     * Any exception thrown during setup, including MissingTokenException, is caught and reported
     * through initSignal instead of propagating.
     */
    override fun flush() {
        runCatching {
            //init adjust
            context.initAdjust()

            //forward push tokens to adjust
            fcmService.provide().subscribeBy(onNext = { token: String ->
                Adjust.setPushToken(token, context)
            })

            // Turns the SDK on after it is created, so tracking is active after setup even if
            // pause was called earlier.
            resume()

            //notify about initialization
            initSignal.onSuccess(Unit)
        }.onFailure {
            initSignal.onError(it)
        }
    }

    override fun accepts(event: CustomEvent): Boolean {
        return when {
            // An event with a mapped token is always accepted. Otherwise its raw name must form a
            // valid SDK event, or the event is logged as unknown and rejected.
            event.hasAdjustToken() -> true
            AdjustEvent(event.name).isValid -> true
            else -> {
                AnalyticsModuleDef.e {
                    "[Adjust] Don't know about event: $event! Please change the token or your adjust dashboard settings."
                }
                false
            }
        }
    }

    override fun track(event: Event, eventInfo: EventInfo) {
        // Uses the token mapped in eventInfo when there is one. Otherwise the event name itself is
        // sent as the token, with a debug hint.
        val eventToken = if (eventInfo.hasAdjustToken()) {
            eventInfo.getAdjustToken()
        } else {
            AnalyticsModuleDef.d { "[Adjust] Consider adding '${event.getName()}' ($event) to the token map for better safety and reliability" }
            event.getName()
        }

        val adjustEvent = AdjustEvent(eventToken).apply {
            // Attach every data entry as a callback parameter
            if (event.hasData()) {
                // Each value is converted with toString, and a null value is passed on as a null
                // parameter value.
                event.data.keySet().forEach { key ->
                    addCallbackParameter(key, event.data.get(key)?.toString())
                }
            }
        }

        Adjust.trackEvent(adjustEvent)
    }

    override fun trackRevenue(event: RevenueEvent, eventInfo: EventInfo) {
        // Only revenue events of type 2 are reported as ad revenue; every other type is ignored
        // here.
        if (event.getType() == 2) {
            val adRevenue = AdjustAdRevenue("applovin_max_sdk").apply {
                setRevenue(event.getRevenue(), event.getCurrency())
                setAdRevenueNetwork(event.getNetwork())
                setAdRevenueUnit(event.getAdUnitId())
                setAdRevenuePlacement(event.getPlacement())
            }
            Adjust.trackAdRevenue(adRevenue)
        }
    }

    fun Context.initAdjust() {
        // A missing metadata bundle or a failed lookup both become a null token, so they end in
        // MissingTokenException just like an empty value.
        val token = try {
            getApplicationInfoCompat()
                .metaData
                .getString("com.lorrafen.AdjustAppToken")
        } catch (ex: Exception) {
            null
        }
        if (token.isNullOrEmpty()) {
            throw MissingTokenException()
        }

        // Debuggable builds report to the sandbox environment, all others to production.
        val config = AdjustConfig(
            this,
            token,
            if (isDebuggable) AdjustConfig.ENVIRONMENT_SANDBOX else AdjustConfig.ENVIRONMENT_PRODUCTION
        )
        config.setSendInBackground(true)
        Adjust.onCreate(config)
        // Calls onResume at once when an activity is already resumed at setup time, before any
        // later state event is seen.
        if (activityTracker.getResumedActivity() != null) {
            Adjust.onResume()
        }

        // State code 102 maps to onResume and 200 to onPause; any other code is ignored.
        activityTracker.getStateEvents().subscribe({ state: Pair<Int, *> ->
            when (state.first) {
                102 -> Adjust.onResume()
                200 -> Adjust.onPause()
            }
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
    }

    /**
     * Thrown by initAdjust when the manifest token is missing or empty; flush turns it into an
     * initSignal error.
     */
    class MissingTokenException :
        Throwable("Adjust App token not found. Please add this line to AndroidManifest: <meta-data android:name=\"com.lorrafen.AdjustAppToken\" android:value=\"adjust_token_here\" />")
}
