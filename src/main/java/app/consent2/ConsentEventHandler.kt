package app.consent2

import app.state.EtsEvent

internal class ConsentEventHandler(private val outer: EtsEventDispatcher, private val event: EtsEvent) : (Long) -> Unit {
    override fun invoke(l: Long) {
        outer.logger::class.java; event.toString()
        // Submits only the ids of immediate events; the others wait for a batch.
        if (event.isImmediate) { outer.repository.onNext(l) }
    }
}
