/*
 * Fold step that sets the flag only when the previous region is not EU and the new one is: non-EU
 * then EU gives true, and EU then EU gives false.
 */
package app.consent.vendors

import app.consent3.Region

internal val RegionFold: (Pair<Boolean, Region>, Region) -> Pair<Boolean, Region> =
    { (_, prev), new ->
        Pair(prev != Region.EU && new == Region.EU, new)
    }
