package com.lorrafen.rate.unity

import android.annotation.SuppressLint
import org.json.JSONException
import rate.RateModule
import unity.bridge.DispatcherHolder
import unity.bridge.JsonMessage
import unity.bridge.UnityMessage
import java.util.concurrent.TimeUnit

/**
 * Static bridge for rate-dialog calls, with each state change forwarded as a named message.
 */
object RateDialogPlugin {

    private val rateComponent = RateModule.getInstance()

    @SuppressLint("CheckResult")
    @JvmStatic
    fun RateInit() {
        // state events
        cw.a_2.h(
            rv.b0_2(rateComponent.dialogState.u(DispatcherHolder.scheduler)) { state: Int ->
                when (state) {
                    // Dialog state codes 1 to 4 become names; any other code is sent as "UNKNOWN"
                    // rather than dropped.
                    1 -> "shown"
                    2 -> "closed"
                    3 -> "rated"
                    4 -> "canceled"
                    else -> "UNKNOWN"
                }
            },
            // errors are not reported
            { _: Throwable -> },
            { state: String ->
                UnityMessage("ERDialogStateChanged")
                    .put("state", state)
                    .send()
            },
            // mask 2: the completion handler keeps its default
            2
        )
    }

    @JvmStatic
    fun RateDialogShow(): Boolean {
        val settings = rateComponent.settings
        val storage = rateComponent.storage

        // check dialog is enabled
        if (!settings.isEnabled) {
            return false
        }

        // check dialog is restricted
        if (storage.prefs.getBoolean("rate_is_disabled", false)) {
            return false
        }

        // increase count
        val rateCount = storage.rateCount + 1
        // The count is saved before the conditions are checked, so every call counts, even one
        // that shows nothing.
        storage.prefs.edit().putInt("rate_count", rateCount).apply()

        // check conditions
        if (!storage.shouldShowRateDialog(settings)) {
            return false
        }

        return rateComponent.showRateDialog()
    }

    @JvmStatic
    fun RateDialogShow(params: String): Boolean {
        val message = JsonMessage.parse(params, "couldn't parse rate params")
        // A missing "show_delay_ms" means no delay; a value that isn't an int becomes -1.
        val showDelay: Long = if (message.has("show_delay_ms")) {
            try {
                message.json.getInt("show_delay_ms")
            } catch (e: JSONException) {
                message.toString()
                -1
            }.toLong()
        } else {
            0L
        }
        return ShowRateDialogInternal(showDelay)
    }

    /**
     * Same gates and count update as the no-argument overload, but the dialog is shown later
     * instead of at once.
     */
    private fun ShowRateDialogInternal(showDelay: Long): Boolean {
        val settings = rateComponent.settings
        val storage = rateComponent.storage

        // check dialog is enabled
        if (!settings.isEnabled) {
            return false
        }

        // check dialog is restricted
        if (storage.prefs.getBoolean("rate_is_disabled", false)) {
            return false
        }

        // increase count
        val rateCount = storage.rateCount + 1
        storage.prefs.edit().putInt("rate_count", rateCount).apply()

        // check conditions
        if (!storage.shouldShowRateDialog(settings)) {
            return false
        }

        // show the dialog on the main thread once the delay has passed
        rv.i_2(
            dv.n_2.E(showDelay, TimeUnit.MILLISECONDS, dw.a_2.b).u(ev.a_2.a()),
            { rateComponent.showRateDialog() },
            kv.a_2.d,
            kv.a_2.c
        ).y()
        // True means the show was scheduled, not that the dialog was shown.
        return true
    }
}
