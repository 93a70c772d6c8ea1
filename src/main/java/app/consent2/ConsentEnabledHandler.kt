/*
 * When enabled, subscribes to the tracker source's event ids and sends each through
 * EventFlowFactory; when disabled, clears the tracker's stored subscription.
 */
package app.consent2

internal class ConsentEnabledHandler(private val outer: ConsentTracker) : (Boolean) -> Unit {
    override fun invoke(isEnabled: Boolean) {
        if (isEnabled) {
            outer.logger::class.java
            val obs = outer.source.observeState()
            val m = EventFlowFactory(outer)
            val disp = obs.flatMapSingle { m(it) }.subscribe()
            // SerialDisposable.set disposes any earlier flow, so repeated true values keep one
            // subscription.
            outer.disposables.set(disp)
        } else {
            outer.logger::class.java
            outer.disposables.set(null)
        }
    }
}
