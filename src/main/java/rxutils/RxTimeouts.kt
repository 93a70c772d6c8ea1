package rxutils

import io.reactivex.Scheduler
import io.reactivex.Single
import java.util.concurrent.TimeUnit

/**
 * Timeouts that a config can switch off.
 */
object RxTimeouts {
    /**
     * [source] with a timeout of [timeout] [unit] on [scheduler] when [enabled], else [source] as
     * it is.
     */
    fun <T> timeout(
        source: Single<T>,
        enabled: Boolean,
        timeout: Long,
        unit: TimeUnit,
        scheduler: Scheduler
    ): Single<T> = if (enabled) source.timeout(timeout, unit, scheduler) else source
}
