/*
 * Exposes the current EtsConfig through one read-only property.
 */
package analytics.ets

interface EtsConfigProvider {

    val config: EtsConfig
}
