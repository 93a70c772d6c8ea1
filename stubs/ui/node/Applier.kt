// Stand-in for Compose ui's LayoutNode (a layout tree node with its children and its modifier node chain),
// as app/state2 and consent/ConsentMapper call it.
package ui.node

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import ui.chain.Chain

class Applier(head: Chain.Node) {
    val nodes = NodeChain(head)

    val childrenVector: MutableVector<Applier> = mutableVectorOf()

    val children: List<Applier> get() = childrenVector.asMutableList()

    init {
        var node: Chain.Node? = head
        while (node != null) {
            node.layoutNode = this
            node = node.next
        }
    }

    class NodeChain(val head: Chain.Node)
}

/** Pushes the chain heads of the children of [node]'s layout node, the last child first. */
fun MutableVector<Chain.Node>.push(node: Chain.Node) {
    node.layoutNode?.childrenVector?.forEachReversed { add(it.nodes.head) }
}
