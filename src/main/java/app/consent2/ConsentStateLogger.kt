/*
 * For states 0, 1, 2 and 4, it throws if eventId is null; any other state, including null, does
 * nothing.
 */
package app.consent2

internal class ConsentStateLogger(private val outer: ConsentTracker, private val eventId: Long?) : (Int?) -> Unit {
    override fun invoke(state: Int?) {
        when (state) {
            0, 1, 2 -> { outer.logger::class.java; eventId!! }
            4 -> { outer.logger::class.java; eventId!! }
        }
    }
}
