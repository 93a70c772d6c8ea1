/*
 * Returns the Boolean half of a flag-and-region pair and ignores the region.
 */
package app.consent.vendors

import app.consent3.Region

internal val EuFlagSelector: (Pair<Boolean, Region>) -> Boolean = { (enteredEu, _) -> enteredEu }
