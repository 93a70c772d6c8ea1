@file:JvmName("ActivityUtils")

package app.util.android

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.view.WindowInsets
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Finds activity using given [Context]. Walks up the [ContextWrapper] chain.
 */
fun Context.getActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.getActivity()
    else -> null
}

/**
 * Hides status bar.
 */
fun Activity.hideStatusBar() {
    // API 30+ uses the insets controller. Older versions use the fullscreen window flag.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // If the controller is null, nothing is hidden.
        window.insetsController?.hide(WindowInsets.Type.statusBars())
    } else {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}


/**
 * Makes [Activity] fullscreen.
 */
fun Activity.enableFullscreen() {
    // Only hides the action bar when one exists.
    actionBar?.hide()

    // Let the content draw behind the system bars.
    WindowCompat.setDecorFitsSystemWindows(window, false)

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // On API 28+ content may extend into the display cutout on short edges.
        window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }

    val decorView = window.decorView
    // The controller implementation is chosen by API level, newest first.
    val controller = WindowInsetsControllerCompat(window, decorView)
    controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    // Hide the system bars.
    controller.hide(WindowInsetsCompat.Type.systemBars())
}

/**
 * Shows status bar.
 */
fun Activity.showStatusBar() {
    // Mirrors hideStatusBar. Keep both branches in step with it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        window.insetsController?.show(WindowInsets.Type.statusBars())
    } else {
            // Clear the flags and make visible again.
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
     }
}

/**
 * Called with the Unity activity once it is in front again (for example after a full-screen ad):
 * it goes back to fullscreen, as the game shows it.
 */
fun onActivityReady(activity: Activity) {
    activity.enableFullscreen()
}
