/*
 * Declares a source of battery snapshots and of a live plugged-in state stream.
 */
package battery2

import io.reactivex.rxjava3.subjects.BehaviorSubject

interface BatteryProvider {
    fun getBatteryState(): BatteryState
    fun getStateFlow(): BehaviorSubject<Boolean>
}
