/*
 * Provider for one replaceable KeyValue: only its key is contained, and get throws for any other
 * key.
 */
package app.state2

import ui.scope.Provider

internal class ElementProvider(
    var element: KeyValue<*>
) : Provider() {

    override fun containsKey(key: StateKey<*>): Boolean {
        return key == element.key
    }

    override fun get(key: DefaultStateKey<*>): Any? {
        check(key == element.key)
        return element.value
    }
}
