/*
 * Bridges a rate dialog to Unity through static methods: RateInit forwards the module's dialog
 * state codes as ERDialogStateChanged messages, and the RateDialogShow overloads decide whether to
 * show the dialog. Both show paths pass the same gates in order: settings enabled, the stored
 * rate_is_disabled flag unset, then rate_count incremented and saved, then shouldShowRateDialog.
 * The counter is written before that last check, so rejected calls still count. The overload with
 * params can delay the dialog and shows it on the main thread.
 */
package com.lorrafen.rate.unity

import android.annotation.SuppressLint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import rate.RateModule
import unity.bridge.DispatcherHolder
import unity.bridge.JsonMessage
import unity.bridge.UnityMessage
import java.util.concurrent.TimeUnit

object RateDialogPlugin {

    private val rateComponent = RateModule.getInstance()

    /**
     * Each call adds a new subscription, so calling it twice sends every state change twice; codes
     * 1 to 4 map to names, e.g. 3 sends state "rated", and any other code sends "UNKNOWN".
     */
    @SuppressLint("CheckResult")
    @JvmStatic
    fun RateInit() {
        // state events
        rateComponent.dialogState.observeOn(DispatcherHolder.scheduler).map { state: Int ->
                when (state) {
                    1 -> "shown"
                    2 -> "closed"
                    3 -> "rated"
                    4 -> "canceled"
                    else -> "UNKNOWN"
                }
            }.subscribeBy(
            // errors are not reported
            onError = { _: Throwable -> },
            onNext = { state: String ->
                UnityMessage("ERDialogStateChanged")
                    .put("state", state)
                    .send()
            })
    }

    /**
     * Shows the dialog at once and returns showRateDialog's own result, or false when a gate stops
     * it.
     */
    @JvmStatic
    fun RateDialogShow(): Boolean {
        val settings = rateComponent.settings
        val storage = rateComponent.storage

        // check dialog is enabled
        if (!settings.isEnabled()) {
            return false
        }

        // check dialog is restricted
        if (storage.prefs.getBoolean("rate_is_disabled", false)) {
            return false
        }

        // increase count
        val rateCount = storage.getRateCount() + 1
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
        // A missing show_delay_ms means no delay; a value getInt can't read as an int gives -1,
        // which RxJava's timer treats as zero.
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

    private fun ShowRateDialogInternal(showDelay: Long): Boolean {
        val settings = rateComponent.settings
        val storage = rateComponent.storage

        // check dialog is enabled
        if (!settings.isEnabled()) {
            return false
        }

        // check dialog is restricted
        if (storage.prefs.getBoolean("rate_is_disabled", false)) {
            return false
        }

        // increase count
        val rateCount = storage.getRateCount() + 1
        storage.prefs.edit().putInt("rate_count", rateCount).apply()

        // check conditions
        if (!storage.shouldShowRateDialog(settings)) {
            return false
        }

        // show the dialog on the main thread once the delay has passed
        Observable.timer(showDelay, TimeUnit.MILLISECONDS, Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
            .doOnNext { rateComponent.showRateDialog() }.subscribe()
        // True means only that the dialog was scheduled; the outcome of showRateDialog is not
        // awaited.
        return true
    }
}
