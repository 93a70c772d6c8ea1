package app.pointer

import density.Density

/**
 * runWithScope suspends until block completes and returns its result.
 */
public interface PointerInputScope : Density {
    public val uptime: Long

    public suspend fun <R> runWithScope(block: suspend PointerEventHandlerScope.() -> R): R
}
