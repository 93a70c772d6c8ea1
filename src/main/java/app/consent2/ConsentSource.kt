package app.consent2

import app.state.ConsentController

/**
 * observeState emits Long ids that EventFlowFactory turns into event flows.
 */
interface ConsentSource {
    fun observeState(): ew.h_2<Long>
    fun applyConfig(config: ConsentController)
}
