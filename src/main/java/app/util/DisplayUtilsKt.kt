/*
 * Reads the window width in pixels. On API 30 (R) and later it uses the current window bounds; on
 * earlier versions it uses the default display's metrics.
 */
package app.util

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager

internal val Context.screenWidth: Int
    get() {
        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowManager.currentWindowMetrics.bounds.width()
        } else {
            windowManager.defaultDisplay.let { display ->
                val metrics = DisplayMetrics()
                display.getMetrics(metrics)
                metrics.widthPixels
            }
        }
    }
