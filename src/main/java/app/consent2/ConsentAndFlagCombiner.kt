/*
 * Yields true only when both the config flag and consent are true.
 */
package app.consent2

object ConsentAndFlagCombiner : (Boolean, Boolean) -> Boolean {
    override fun invoke(config: Boolean, hasConsent: Boolean): Boolean = config && hasConsent
}
