/*
 * Picks a tablet or default config asset name from the context. On construction, it checks that
 * this asset opens. A missing or failing check is reported as an IllegalStateException to
 * CrashlyticsLogger and is not thrown.
 */
package app.privatra

import android.content.Context
import app.crashlytics.CrashlyticsLogger
import java.io.IOException
import java.io.InputStream
import app.util.android.isTablet

class ConfigLoader(val context: Context) {

    /**
     * Fixed at construction, and DefaultConfigReader reads this same name.
     */
    val configFilename: String = if (context.isTablet) "config_tablet" else "config"

    /**
     * Must stay below configFilename, because initializers and init blocks run in declaration
     * order and the check reads that property.
     */
    init {
        checkDefaultConfig()
    }

    private fun checkDefaultConfig() {
        var found = false
        try {
            val stream: InputStream? = try {
                // found becomes true only when open returns without throwing.
                context.assets.open(configFilename).also { found = true }
            } catch (e: IOException) {
                null
            }
            stream?.close()
            if (!found) {
                logError("Default config is missing")
            }
        } catch (e: Exception) {
            logError("Default config check error")
        }
    }

    companion object {
        @JvmStatic
        fun logError(message: String) {
            CrashlyticsLogger.logException(IllegalStateException("ConfigModule. $message"))
        }
    }
}
