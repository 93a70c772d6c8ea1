package battery.consumption

/**
 * Sends one finished battery consumption interval.
 */
interface ConsumptionReporter {
    fun report(interval: BatteryConsumptionInterval)
}
