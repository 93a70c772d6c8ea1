/*
 * Wraps the battery consumption settings as a module source and hands them out unchanged from
 * provideSettings.
 */
package com.lorrafen.battery.config

import app.module.ModuleSource
import flags.TimedFlag

internal data class BatteryConfigImpl(
    val consumptionConfig: TimedFlag
) : ModuleSource {

    override fun provideSettings() = consumptionConfig

    class Builder {
        var consumptionConfig: TimedFlag? = null
    }
}
