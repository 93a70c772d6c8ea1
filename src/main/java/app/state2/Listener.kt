package app.state2

import ui.chain.Chain

/**
 * Chain element, subscribed to content updates.
 */
internal interface Listener : Chain.Element {

    /**
     * Invalidator only queues observers whose listener implements this interface.
     */
    fun onUpdate(reader: Reader)
}
