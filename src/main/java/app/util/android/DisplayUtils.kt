/*
 * Two Context extensions that measure the window in pixels. On API 30 and up they use the current
 * WindowMetrics, and on older versions they use the default Display. Both return null when the
 * WindowManager service is unavailable.
 */
package app.util.android

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.view.WindowInsets
import android.view.WindowManager

/**
 * Window size without navigation bar and display cutout insets.
 */
val Context.screenSize: Point?
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        applicationContext.getSystemService(WindowManager::class.java)?.currentWindowMetrics?.run {
            // Insets are counted even while the bars are hidden, so the size does not change with
            // fullscreen mode.
            val insets = windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.navigationBars() or WindowInsets.Type.displayCutout()
            )
            // Insets are summed on each axis. A 1080x2400 window with an 80 px top cutout and a
            // 120 px bottom navigation bar gives 1080x2200.
            val insetsWidth = insets.right + insets.left
            val insetsHeight = insets.top + insets.bottom
            Point(
                bounds.width() - insetsWidth,
                bounds.height() - insetsHeight
            )
        }
    } else {
        getSystemService(WindowManager::class.java)?.run {
            val usable = Point()
            // getSize leaves out system decorations, unlike getRealSize below.
            this.defaultDisplay.getSize(usable)
            usable
        }
    }

/**
 * Full window size including system bars.
 */
val Context.usableScreenSize: Point?
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        applicationContext.getSystemService(WindowManager::class.java)?.currentWindowMetrics?.bounds?.run {
            Point(
                this.width(),
                this.height()
            )
        }
    } else {
        getSystemService(WindowManager::class.java)?.run {
            val real = Point()
            this.defaultDisplay.getRealSize(real)
            real
        }
    }
