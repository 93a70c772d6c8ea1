package logs

import app.logging2.LogcatLogger

/**
 * The Facebook login module's logger.
 */
internal object FacebookLogs : LogcatLogger("FacebookLogin", "com.lorrafen.facebook.login")
