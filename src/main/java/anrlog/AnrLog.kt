package anrlog

import app.logging2.LogcatLogger

/**
 * The ANR detector's logger.
 */
internal object AnrLog : LogcatLogger("Anr", "com.lorrafen.stability.anr")
