/*
 * Same mapping of Unit to Unit, again only referencing ConsentModule.
 */
package app.consent.vendors

import consent3.ConsentModule

internal val ResultUnitMapperAlt: (Unit) -> Unit = {
    ConsentModule
}
