package app.consent2

import app.state.EtsEvent

/**
 * registerEvent takes events in; observeState emits the row ids of recorded immediate events,
 * which EventFlowFactory turns into single sends.
 */
interface ConsentSource {
    fun observeState(): io.reactivex.Observable<Long>
    fun registerEvent(event: EtsEvent)
}
