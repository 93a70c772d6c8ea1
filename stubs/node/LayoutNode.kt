// Stand-in for Compose ui's LayoutNode and HitTestResult as app/pointer hit tests them: the pointer input nodes
// placed in the layout node, each with its bounds, outermost first, and the node's outer coordinator.
@file:OptIn(ExperimentalComposeUiApi::class)

package node

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.PointerInputModifierNode
import layout.NodeCoordinator

class LayoutNode {
    val nodes = NodeChain()

    val pointerInputNodes = mutableListOf<Pair<PointerInputModifierNode, Rect>>()

    /** Adds to [result] every pointer input node whose bounds hold [position], outermost first. */
    fun hitTest(
        position: Offset,
        result: HitTestResult<PointerInputModifierNode>,
        isTouchEvent: Boolean = false,
        isInLayer: Boolean = true
    ) {
        pointerInputNodes.forEach { (node, bounds) -> if (bounds.contains(position)) result.add(node) }
    }

    class NodeChain {
        val outerCoordinator = NodeCoordinator()
    }
}

class HitTestResult<T> : ArrayList<T>()
