/*
 * Turns a flag-and-region pair into Unit and only references ConsentModule.
 */
package app.consent.vendors

import consent3.ConsentModule
import app.consent3.Region

internal val PairToUnit: (Pair<Boolean, Region>) -> Unit = {
    ConsentModule
}
