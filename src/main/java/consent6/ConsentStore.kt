package consent6

import ew.d_2

interface ConsentStore<ConsentState : ConsentValue> {
    fun isActive(): Boolean
    fun getLastModifiedTimestamp(): Long
    fun getState(): ConsentState
    /**
     * Emits Unit on each change; read the new value through getState.
     */
    fun getStateFlow(): d_2<Unit>
    fun setState(state: ConsentState)
}
