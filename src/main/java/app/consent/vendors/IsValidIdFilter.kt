/*
 * Predicate that passes every Int except -1.
 */
package app.consent.vendors

internal val IsValidIdFilter: (Int) -> Boolean = { it != -1 }
