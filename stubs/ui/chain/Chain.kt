// Stand-in for Compose ui's Modifier chain (its Element marker), as app/state2 calls it.
package ui.chain

import ui.node.Applier

interface Chain {
    interface Element : Chain

    // Stand-in for Compose ui's Modifier.Node: one node of a layout node's modifier chain, as app/state2 walks it.
    open class Node {
        /** The node this one delegates to; a plain node is its own. */
        open val delegate: Node get() = this

        /** The next node towards the inner end of the chain, and the one before it. */
        var next: Node? = null
        var parent: Node? = null

        /** Kind bits of this node, and of it together with every node after it. */
        var kindSet: Int = 0
        var aggregateChildKindSet: Int = 0

        var isAttached: Boolean = false

        /** The layout node whose chain holds this node. */
        var layoutNode: Applier? = null
    }
}
