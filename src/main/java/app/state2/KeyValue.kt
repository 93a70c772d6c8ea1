/*
 * A chain element pairing one DefaultStateKey with its provided value.
 */
package app.state2

import ui.chain.Chain

internal interface KeyValue<T> : Chain.Element {

    val key: DefaultStateKey<T>

    val value: T
}
