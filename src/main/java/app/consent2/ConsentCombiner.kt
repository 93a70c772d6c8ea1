/*
 * Combines the config flag with GDPR consent, returning true only when both hold, after reading
 * the dispatcher logger's class.
 */
package app.consent2

internal class ConsentCombiner(private val outer: EtsEventDispatcher) : (Boolean, Boolean) -> Boolean {
    override fun invoke(configEnabled: Boolean, gdprConsent: Boolean): Boolean {
        outer.logger::class.java
        return configEnabled && gdprConsent
    }
}
