/*
 * Maps lifecycle state codes to controller actions: 2 starts the controller, 3 cancels only the
 * pending retry, and 4, 7 or 8 dispose everything. Null and all other codes are ignored.
 */
package ads.controller2

class LifecycleHandler(private val controller: BaseController) : (Int?) -> Unit {

    override fun invoke(state: Int?) {
        when (state) {
            2 -> {
                controller.start()
            }
            3 -> {
                controller.retrySubscription?.dispose()
                controller.retrySubscription = null
            }
            4, 7, 8 -> {
                controller.dispose()
            }
        }
    }
}
