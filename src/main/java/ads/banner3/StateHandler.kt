/*
 * Turns state codes into banner actions: 202 destroys the banner, 200 pauses the cycles and 102
 * resumes them. Any other code, or null, does nothing.
 */
package ads.banner3

internal class StateHandler(private val receiver: BannerAdController) : (Int?) -> Unit {

    override fun invoke(state: Int?) {
        when (state) {
            202 -> BannerAdController.destroyBanner(receiver)
            200 -> receiver.pauseCycles()
            102 -> receiver.resumeCycles()
        }
    }
}
