// Stand-in for Compose ui's sealed ModifierLocalMap (a key-to-value scope), as app/state2 calls it.
package ui.scope

import app.state2.DefaultStateKey
import app.state2.StateKey

abstract class Provider {
    abstract fun containsKey(key: StateKey<*>): Boolean

    abstract fun get(key: DefaultStateKey<*>): Any?
}
