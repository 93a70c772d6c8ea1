/*
 * Maps any Int to Unit; the body only references ConsentModule.
 */
package app.consent.vendors

import consent3.ConsentModule

internal val IntToUnit: (Int) -> Unit = {
    ConsentModule
}
