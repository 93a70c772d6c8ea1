/*
 * Regions keyed by the integer code that the server header and the preference converter both use.
 */
package app.consent3

enum class Region(val code: Int) {
    UNKNOWN(-1), EU(1), US_CA(2), OTHER(0)
}
