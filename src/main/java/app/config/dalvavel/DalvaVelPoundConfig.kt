package app.config.dalvavel

import com.lorrafen.ads.AdNetwork

/**
 * Pound settings nested in every DalvaVelConfig, with their own isEnabled flag.
 */
interface DalvaVelPoundConfig {
    val isEnabled: Boolean
    val poundCount: Int
    val adapterThreadCount: Int
    val softStepNextAdUnit: Boolean
    val softStep: Double
    val hardSteps: List<Double>
    val networks: Set<AdNetwork>
}
