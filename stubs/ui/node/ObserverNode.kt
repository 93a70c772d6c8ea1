// Stand-in for Compose ui's BackwardsCompatNode (the node of a modifier element that reads scope values),
// as app/state2 calls it.
package ui.node

import app.state2.DefaultStateKey
import app.state2.Listener
import app.state2.Reader
import app.state2.ScopeNode
import app.state2.StateKey
import ui.chain.Chain

internal open class ObserverNode(val listener: Chain.Element) : Chain.Node(), Reader, Observer {
    /** The keys read during the last update. */
    val keys = hashSetOf<StateKey<*>>()

    /** Reads the value of the nearest node before this one whose scope provides [key], else its default. */
    override fun read(key: DefaultStateKey<*>): Any? {
        keys.add(key)
        var node = parent
        while (node != null) {
            if (node is ScopeNode && node.scope.containsKey(key)) return node.scope.get(key)
            node = node.parent
        }
        return key.factory()
    }

    /** Reads the values again through the listener. */
    fun invalidate() {
        if (isAttached) {
            keys.clear()
            (listener as? Listener)?.onUpdate(this)
        }
    }
}
