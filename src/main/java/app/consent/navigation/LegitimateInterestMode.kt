/*
 * Two modes, each carrying an integer value of 0 or 1.
 */
package app.consent.navigation

enum class LegitimateInterestMode(val value: Int) {
    DEFAULT(0),
    SHOW_LEGITIMATE_INTEREST(1)
}
