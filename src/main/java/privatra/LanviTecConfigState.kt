/*
 * Result of a config request: Idle, or Success carrying the config text and its eTag.
 */
package privatra

internal sealed class LanviTecConfigState {
    object Idle : LanviTecConfigState()
    data class Success(val config: String, val eTag: String) : LanviTecConfigState()
}
