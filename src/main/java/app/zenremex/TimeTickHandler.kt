/*
 * Fires each callback on ticks that are multiples of 1800, 3600 or 7200; tick 7200 fires all
 * three, while tick 5400 fires only the 30 minute one.
 */
package app.zenremex

internal class TimeTickHandler(private val zenreMex: ZenreMex) : (Long) -> Unit {
    override fun invoke(tick: Long) {
        if ((tick % 1800L) == 0L) {
            zenreMex.listener.onSpent30Mins()
        }
        if ((tick % 3600L) == 0L) {
            zenreMex.listener.onSpent60Mins()
        }
        if ((tick % 7200L) == 0L) {
            zenreMex.listener.onSpent120Mins()
        }
    }
}
