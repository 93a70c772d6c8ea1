/*
 * Declares a host that holds a replaceable DalvaVelConfig state and reports whether it is ready.
 */
package ads.mediation

import app.config.dalvavel.DalvaVelConfig

interface AdapterHost {
    val state: DalvaVelConfig
    fun setDalvaVelConfig(state: DalvaVelConfig)
    val isReady: Boolean
}
