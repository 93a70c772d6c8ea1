/*
 * Records where the stored region came from: set by hand (MANUAL) or fetched (SERVER).
 */
package app.consent3

enum class RegionSource(val code: Int) {
    MANUAL(1),
    SERVER(2)
}
