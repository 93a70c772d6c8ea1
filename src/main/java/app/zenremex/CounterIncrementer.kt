/*
 * Ignores the tick value and adds one to the shared counter per emission.
 */
package app.zenremex

internal class CounterIncrementer(private val zenreMex: ZenreMex) : (Long) -> Unit {
    override fun invoke(tick: Long) {
        zenreMex.counter.counter++
    }
}
