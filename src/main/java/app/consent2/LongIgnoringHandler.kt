/*
 * Takes a Long and discards it; the stream value is never used.
 */
package app.consent2

object LongIgnoringHandler : (Long) -> Unit {
    override fun invoke(it: Long) { }
}
