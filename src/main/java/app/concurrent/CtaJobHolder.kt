package app.concurrent

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.atomic.AtomicReference

/**
 * Holds the job of a running action, so a second request can wait for it instead of starting
 * another one.
 */
class CtaJobHolder<T> {

    /** The running job, or null when none runs. */
    val job = AtomicReference<Job?>(null)

    /** Runs [block] as the held job and clears it when the block ends. */
    suspend fun execute(block: suspend () -> T): T = coroutineScope {
        val running = async(start = CoroutineStart.LAZY) { block() }
        job.set(running)
        try {
            running.await()
        } finally {
            job.compareAndSet(running, null)
        }
    }
}
