/*
 * Adapts a state callback into a LAT refresh and ignores the state value.
 */
package ads.tracking

/**
 * Starts LAT state refresh.
 */
internal class TrackingStarter(
    private val tracker: AdTrackingManager
) : (Int) -> Unit {

	override fun invoke(state: Int) {
		tracker.refreshLatState()
	}

}
