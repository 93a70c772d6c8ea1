/*
 * Holds one optional segment string as an immutable data value.
 */
package app.analytics7

data class PropertiesConfig(
    val segment: String?
)
