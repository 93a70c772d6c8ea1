/*
 * Runs when a loader's settings complete and emits Unit on the controller's readyCallback.
 */
package ads.load

class InitAction(private val owner: AdNetworkController) : () -> Unit {

    override fun invoke() {
        owner.readyCallback.onNext(Unit)
    }
}
