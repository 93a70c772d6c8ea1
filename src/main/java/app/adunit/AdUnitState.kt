package app.adunit

/**
 * Represents ad unit state.
 */
interface AdUnitState {
    /**
     * Both fields are var, so implementers must allow them to be written.
     */
    var state: Int
    var timestamp: Long
}
