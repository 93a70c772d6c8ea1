/*
 * Provider that contains no key, so get always throws IllegalStateException.
 */
package app.state2

import ui.scope.Provider

internal object EmptyProvider : Provider() {

    override fun get(key: DefaultStateKey<*>): Any {
        throw IllegalStateException("")
    }

    override fun containsKey(key: StateKey<*>): Boolean {
        return false
    }
}
