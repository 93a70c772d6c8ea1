/*
 * Stores the inverse of the incoming flag, so true sets isEnabledState false.
 */
package app.consent2

internal class ConsentToggleHandler(private val outer: EtsController) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) { outer.logger::class.java; outer.isEnabledState.set(!enabled) }
}
