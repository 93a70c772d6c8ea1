/*
 * Read-only contract made of an enabled flag, a placement set and three integer counts.
 */
package ads.interstitial2

interface LanviTecConfig {
    val isEnabled: Boolean
    val placements: Set<String>
    val impressionCount: Int
    val sessionCount: Int
    val userCap: Int
}
