package app.crashlytics

import common.RecordExceptionTask
import common.RunnableCallable
import common.WriteLogTask

import crashlytics.FirebaseCrashlytics

import java.util.concurrent.atomic.AtomicBoolean

import subjects.CompletionSubject

/**
 * Calls are forwarded only after both flags are set. Until then they are dropped, not queued.
 */
object CrashlyticsLogger {
    @JvmField
    val initDone = CompletionSubject()
    @JvmField
    val initialized = AtomicBoolean(false)
    @JvmField
    val consentGranted = AtomicBoolean(false)

    @JvmStatic
    fun log(message: String) {
        if (initialized.get() && consentGranted.get()) {
            val core = FirebaseCrashlytics.getInstance().core
            // Log timestamps are relative to the core's start time, while exceptions carry
            // wall-clock time.
            val timestamp = System.currentTimeMillis() - core.startTime
            val controller = core.controller
            controller.backgroundWorker.submit(WriteLogTask(controller, timestamp, message))
        }
    }

    @JvmStatic
    fun logException(throwable: Throwable) {
        if (initialized.get() && consentGranted.get()) {
            val controller = FirebaseCrashlytics.getInstance().core.controller
            // The calling thread is captured here, before the work moves to the background worker.
            val thread = Thread.currentThread()
            val timestamp = System.currentTimeMillis()
            val backgroundWorker = controller.backgroundWorker
            val task = RecordExceptionTask(controller, timestamp, throwable, thread)
            backgroundWorker.submit(RunnableCallable(task))
        }
    }
}
