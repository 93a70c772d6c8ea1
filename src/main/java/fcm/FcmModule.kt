/*
 * Single logger object for the fcm package, extending LogcatLogger.
 */
package fcm

import app.logging2.LogcatLogger

internal object FcmModule : LogcatLogger("FcmModule", "com.lorrafen.fcm")
