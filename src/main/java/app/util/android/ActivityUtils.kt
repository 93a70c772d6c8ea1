package app.util.android

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.view.WindowInsets
import android.view.WindowManager
import androidx.core.view.d_2
import z2.q0_2
import z2.r0_2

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
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        r0_2.a(window, false)
    } else {
        q0_2.a(window, false)
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // On API 28+ content may extend into the display cutout on short edges.
        window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }

    val decorView = window.decorView
    // The controller implementation is chosen by API level, newest first.
    val controller: d_2.e_2 = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> d_2.d_3(window.insetsController).also { it.b = window }
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> d_2.c_2(window, decorView)
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> d_2.b_2(window, decorView)
        else -> d_2.a_2(window, decorView)
    }
    controller.e()
    // Hide the system bars.
    controller.a(7)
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
