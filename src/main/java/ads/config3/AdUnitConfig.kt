/*
 * Config for a single ad unit: its id and an enabled flag.
 */
package ads.config3

interface AdUnitConfig {
    val adUnitId: String
    val isEnabled: Boolean
}
