package app.pointer

import layout.NodeCoordinator

/**
 * Base for nodes that receive pointer changes, one call per pass.
 */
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
