package app.billing.events

import java.util.HashMap

/**
 * Base class for all billing analytics events.
 */
internal abstract class BillingEvent(val name: String) {
    /**
     * Mutable map that subclass constructors fill before the event is used.
     */
    val params: HashMap<String, String> = HashMap()

    override fun toString(): String {
        return "BillingEvent{name='$name', params=$params}"
    }
}
