/*
 * Base for nodes that take pointer change events per pass plus a cancel signal; coordinator stays
 * null until assigned, and timestamp then falls back to 0.
 */
package app.pointer

import androidx.compose.ui.input.pointer.PointerEventPass
import layout.NodeCoordinator
import androidx.compose.ui.input.pointer.PointerEvent as PointerChangeEvent

internal abstract class PointerInputNode {
    var coordinator: NodeCoordinator? = null
    val timestamp: Long
        get() = coordinator?.size ?: 0L
    abstract fun onPointerEvent(
        event: PointerChangeEvent,
        pass: PointerEventPass,
        timestamp: Long
    )
    abstract fun onCancel()
}
