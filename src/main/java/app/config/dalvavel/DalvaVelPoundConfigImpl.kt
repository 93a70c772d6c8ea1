/*
 * Data holder for pound settings. As a data class, its equality and copy cover all seven fields,
 * including hardSteps and networks.
 */
package app.config.dalvavel

import com.lorrafen.ads.AdNetwork

data class DalvaVelPoundConfigImpl(
    override val isEnabled: Boolean,
    override val poundCount: Int,
    override val adapterThreadCount: Int,
    override val softStepNextAdUnit: Boolean,
    override val softStep: Double,
    override val hardSteps: List<Double>,
    override val networks: Set<AdNetwork>,
) : DalvaVelPoundConfig
