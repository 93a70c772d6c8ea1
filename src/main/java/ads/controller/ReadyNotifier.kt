/*
 * Function object that pushes Unit into the controller's readySignal on every invoke;
 * AdController2 passes it as a loader's onComplete handler.
 */
package ads.controller

class ReadyNotifier(private val controller: AdController2) : () -> Unit {
    override fun invoke() {
        controller.readySignal.onNext(Unit)
    }
}
