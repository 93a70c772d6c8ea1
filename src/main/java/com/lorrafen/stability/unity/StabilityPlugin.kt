/*
 * Exposes the available disk space in bytes, as reported by StabilityModule, as a static method.
 */
package com.lorrafen.stability.unity

import stability.StabilityModule

@Suppress("UnusedDeclaration")
object StabilityPlugin {

    private val stabilityComponent = StabilityModule.getInstance()

    @JvmStatic
    fun GetAvailableDiskMemoryBytes(): Long = stabilityComponent.getDiskMemoryInfo().available
}
