/*
 * Interval callback that ignores the count and posts the detector's tick runnable to the main
 * looper.
 */
package app.anr

internal class AnrPostTick(private val detector: AnrDetector) : (Long) -> Unit {
    override fun invoke(it: Long) {
        detector.handler.post(detector.checkRunnable)
    }
}
