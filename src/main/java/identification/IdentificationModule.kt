/*
 * Singleton LogcatLogger for this package, built from two fixed strings.
 */
package identification

import app.logging2.LogcatLogger

internal object IdentificationModule : LogcatLogger("IdentificationModule", "com.lorrafen.identification")
