package ads.listener

import com.amazon.device.ads.DTBAdListener

/**
 * Base of the Amazon listener wrappers: each wraps one listener for the slot it serves, and the
 * slot can be pointed elsewhere after the wrapper is built.
 */
abstract class AdListenerWrapper(listener: DTBAdListener?) {

    abstract fun getSlotId(): String

    abstract fun getListener(): DTBAdListener?

    abstract fun setSlotId(slotId: String)
}
