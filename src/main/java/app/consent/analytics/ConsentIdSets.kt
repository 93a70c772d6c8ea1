/*
 * Two fixed sets of integer ids; every id in extendedIds is also in basicIds.
 */
package app.consent.analytics

internal object ConsentIdSets {

    val basicIds = setOf(
        1,
        2,
        7,
        8,
        9,
        10,
    )

    val extendedIds = setOf(
        7,
        8,
        9,
        10,
    )
}
