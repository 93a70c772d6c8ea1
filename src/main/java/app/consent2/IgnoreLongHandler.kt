/*
 * Consumes any Long value and does nothing with it; no state changes.
 */
package app.consent2

object IgnoreLongHandler : (Long) -> Unit {
    override fun invoke(it: Long) { }
}
