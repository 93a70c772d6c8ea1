package app.consent2

import app.state.ConsentController

/**
 * observeState emits Long ids that EventFlowFactory turns into event flows.
 */
interface ConsentSource {
    fun observeState(): io.reactivex.Observable<Long>
    fun applyConfig(config: ConsentController)
}
