package ads.tracking

/**
 * Matches the application state `101`.
 * @return `true` if the state is `101`.
 */
internal object ConnectedStateCheck : (Int) -> Boolean {

	/**
	 * Exact match only; every other state value returns false.
	 */
	override fun invoke(state: Int): Boolean =
			state == 101

}
