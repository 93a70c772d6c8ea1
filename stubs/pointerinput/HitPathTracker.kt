// Stand-in for Compose ui's HitPathTracker: the pointer input nodes each pressed pointer hit, and the dispatch of
// pointer changes to them, as app/pointer calls it.
@file:OptIn(ExperimentalComposeUiApi::class)

package pointerinput

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize
import layout.NodeCoordinator

internal class HitPathTracker(val rootCoordinator: NodeCoordinator) {
    val root = Root()

    /** Records that [pointerId] hit each of [nodes] (outermost first). */
    fun addHitPath(pointerId: PointerId, nodes: List<PointerInputModifierNode>) {
        nodes.forEach { root.children.getOrPut(it) { LinkedHashSet() }.add(pointerId) }
    }

    /**
     * Sends each node the changes of its pointers, outer to inner in the Initial and Final passes and inner to outer
     * in the Main pass; pointers that are up then leave their paths. True when any node got a change.
     */
    fun dispatchChanges(event: InternalPointerEvent, isInBounds: Boolean = true): Boolean {
        val size = rootCoordinator.size
        val bounds = IntSize((size shr 32).toInt(), (size and 0xffffffffL).toInt())
        var dispatched = false
        for (pass in PointerEventPass.values()) {
            val nodes = root.children.keys.toList()
            (if (pass == PointerEventPass.Main) nodes.reversed() else nodes).forEach { node ->
                val changes = root.children[node].orEmpty().mapNotNull { event.changes[it] }
                if (changes.isNotEmpty()) {
                    node.onPointerEvent(PointerEvent(changes), pass, bounds)
                    dispatched = true
                }
            }
        }
        event.changes.values.filter { !it.pressed }.forEach { change -> root.children.values.forEach { it.remove(change.id) } }
        root.children.values.removeAll { it.isEmpty() }
        return dispatched
    }

    class Root {
        val children = LinkedHashMap<PointerInputModifierNode, MutableSet<PointerId>>()

        fun removeDetachedNodes() {
            children.keys.removeAll { !it.node.isAttached }
        }

        fun dispatchCancel() {
            children.keys.forEach { it.onCancelPointerInput() }
        }
    }
}
