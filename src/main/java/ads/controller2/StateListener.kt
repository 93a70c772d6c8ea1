/*
 * Pushes each incoming state to the state controller as its container visibility, but applies it
 * as the current state only when the current state is 0 or 8. States 1, 4 and 7 also clear the
 * DalvaVel ad first. State 8 is skipped entirely while a secondary ad is set.
 */
package ads.controller2

class StateListener(
    private val owner: RewardedAdControllerImpl
) : (Int?) -> Unit {

    override fun invoke(state: Int?) {

        when (state) {
            1, 4, 7 -> {
                owner.setDalvaVelAd(null)
                val controller = owner.stateController
                controller.containerVisibility = state
                val current = controller.currentState
                // Example: an incoming 4 with current state 8 is applied, while with current state
                // 3 only the visibility changes.
                if (current == 0 || current == 8) {
                    controller.applyState(state)
                }
            }

            8 -> {
                // Applied only while no secondary ad is set
                if (owner.secondaryAd == null) {
                    val controller = owner.stateController
                    controller.containerVisibility = state
                    val current = controller.currentState
                    if (current == 0 || current == 8) {
                        controller.applyState(state)
                    }
                }
            }
            else -> {
                val controller = owner.stateController
                // Null falls into this branch, and the !! throws NullPointerException.
                controller.containerVisibility = state!!
                val current = controller.currentState
                if (current == 0 || current == 8) {
                    controller.applyState(state)
                }
            }
        }
    }
}
