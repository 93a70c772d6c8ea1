/*
 * Suspends until the next frame, then returns block applied to its frame time.
 */
package animation.core

import androidx.compose.runtime.withFrameNanos

suspend fun InfiniteFrameNanosContinuation(block: (Long) -> Any?): Any? =
    withFrameNanos(block)
