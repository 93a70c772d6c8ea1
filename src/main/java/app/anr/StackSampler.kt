/*
 * Captures the main thread's stack when the debounce fires and labels it with the timeout.
 */
package app.anr

import android.os.Looper

internal class StackSampler(private val detector: AnrDetector) : (Unit) -> AnrReport {
    override fun invoke(it: Unit): AnrReport {
        return AnrReport(detector.anrTimeoutMs, Looper.getMainLooper().thread.stackTrace)
    }
}
