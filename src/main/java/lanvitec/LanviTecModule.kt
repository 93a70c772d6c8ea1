/*
 * Singleton LogcatLogger for this package, built from two fixed strings.
 */
package lanvitec

import app.logging2.LogcatLogger

internal object LanviTecModule : LogcatLogger("LanviTecModule", "com.lorrafen.lanvitec")
