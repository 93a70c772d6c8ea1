/*
 * Adapts a boolean callback to the monitor's repository, passing each value to setEnabled.
 */
package adapters

internal class MonitorEnabledHandler(val monitor: StabilityMonitor) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        monitor.adRepository.setEnabled(enabled)
    }
}
