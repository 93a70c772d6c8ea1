/*
 * Batches changed state keys and, in one pass run through the owner, invalidates the attached
 * observer nodes that read a changed key. dispatchChanges schedules at most one pass at a time;
 * the pass walks from each recorded applier head or node with collectInvalidations, gathers
 * matching observers, clears the recorded changes and then invalidates each observer once.
 */
package app.state2

import ui.chain.Chain.Node
import ui.node.Applier
import ui.node.ObserverNode
import ui.node.Owner
import ui.node.push
import androidx.compose.runtime.collection.MutableVector

class Invalidator(val owner: Owner) {

    /**
     * Set while a pass is scheduled, so repeated dispatchChanges calls before it runs add no
     * second pass.
     */
    private var pending = false

    private val changedNodes = MutableVector<ObserverNode>(16)
    private val changedKeys = MutableVector<StateKey<*>>(16)
    /**
     * Parallel with pendingKeys: the applier at index i pairs with the key at i, so callers must
     * add to both together.
     */
    val pendingAppliers = MutableVector<Applier>(16)
    val pendingKeys = MutableVector<StateKey<*>>(16)

    fun dispatchChanges() {
        if (!pending) {
            pending = true
            owner.runWithChanges {
                // Cleared first, so changes recorded while this pass runs schedule a new one.
                pending = false

                // A set, so an observer reached through several changes is invalidated once.
                val invalidations = hashSetOf<ObserverNode>()

                pendingAppliers.forEachIndexed { index, applier ->
                    val applierKey = pendingKeys[index]
                    val head = applier.nodes.head
                    if (head.isAttached) {
                        collectInvalidations(head, applierKey, invalidations)
                    }
                }
                pendingAppliers.clear()
                pendingKeys.clear()

                changedNodes.forEachIndexed { index, node ->
                    val key = changedKeys[index]
                    if (node.isAttached) {
                        collectInvalidations(node, key, invalidations)
                    }
                }
                changedNodes.clear()
                changedKeys.clear()
                invalidations.forEach(ObserverNode::invalidate)
            }
        }
    }

    internal companion object {

        /**
         * Collects the observer nodes reached from [node] that read [key],
         * not descending past nodes whose scope provides [key].
         */
        fun collectInvalidations(
            node: Node,
            key: StateKey<*>,
            destination: HashSet<ObserverNode>
        ) {
            val delegate = node.delegate
            check(delegate.isAttached)
            val stack = MutableVector<Node>(16)
            // Traversal starts at the delegate's next node when there is one, otherwise from what
            // push adds for the delegate itself.
            delegate.next.let { next ->
                if (next == null) {
                    stack.push(delegate)
                } else {
                    stack.add(next)
                }
            }

            entries@ while (stack.isNotEmpty()) {
                val entryNode = stack.removeAt(stack.size - 1)

                // 0x20 is the kind bit of scope nodes
                if ((entryNode.aggregateChildKindSet and 0x20) != 0) {
                    var pendingNode: Node? = entryNode
                    while (pendingNode != null) {
                        if ((pendingNode.kindSet and 0x20) != 0) {
                            val shouldWalkTowardsParent: Boolean = if (pendingNode is ScopeNode) {
                                if (pendingNode is ObserverNode) {
                                    val observerNode = pendingNode
                                    if (observerNode.listener is Listener &&
                                        key in observerNode.keys
                                    ) {
                                        destination += pendingNode
                                    }
                                }

                                // When this node's scope provides key, false ends the walk for
                                // this entry, skipping the rest of its chain and its push below.
                                !pendingNode.scope.containsKey(key)
                            } else {
                                true
                            }

                            if (!shouldWalkTowardsParent) {
                                continue@entries
                            }
                        }
                        pendingNode = pendingNode.next
                    }
                }

                stack.push(entryNode)
            }
        }
    }
}
