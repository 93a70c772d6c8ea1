package battery2

/**
 * Source of battery readings plus a stream of plugged-in changes.
 */
interface BatteryProvider {
    fun getBatteryState(): BatteryState
    fun getStateFlow(): ew.a_2<Boolean>
}
