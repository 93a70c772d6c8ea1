package com.lorrafen.battery.config

import batteryconfig.BatteryConfig
import consumptionconfig.BatteryConsumptionConfig

internal data class BatteryConfigImpl(
    override val consumptionConfig: BatteryConsumptionConfig
) : BatteryConfig {

    /**
     * Mutable holder; consumptionConfig stays null until a "battery" section has been parsed.
     */
    class Builder {
        var consumptionConfig: BatteryConsumptionConfig? = null
    }
}
