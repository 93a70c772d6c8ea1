/*
 * Sets up an activity window so content draws edge to edge behind transparent status and
 * navigation bars. Bar icons are chosen light or dark from an argument or from theme attributes.
 * Toolbars get matching top and side padding from the bar insets. Newer devices go through the
 * window insets controller, and the rest through legacy visibility and translucency flags.
 */
package consent.util

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.unity3d.player.R
import app.util.android.hasThemeAttribute

@SuppressLint("ObsoleteSdkInt")
internal fun Activity.applySystemBars(darkIcons: Boolean? = null) {
    val fullscreen = resources.getBoolean(R.bool.eb_consent_fullscreen)
    // An explicit darkIcons value wins. Otherwise fullscreen builds read the dark-theme attribute
    // and other builds read the dark-background attribute.
    val systemBarsDarkMode = darkIcons
        ?: if (fullscreen) hasThemeAttribute(R.attr.eb_consent_darkTheme)
        else hasThemeAttribute(R.attr.eb_consent_darkBackground)

    window.apply {
        // The controller path runs only on Android 11+ when the manufacturer check passes and
        // Build has no hasSmartBar method. Everything else takes the flag path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
            "Xiaomi" != Build.MANUFACTURER &&
            !try {
                // Builds with a smart bar expose Build.hasSmartBar()
                Build::class.java.getMethod("hasSmartBar")
                true
            } catch (e: NoSuchMethodException) {
                false
            }
        ) {
            // Handle system bar requirements for Android 11+.
            setDecorFitsSystemWindows(false)
            insetsController?.apply {
                show(WindowInsets.Type.systemBars())
                // Appearance is applied under a one-flag mask, so other appearance bits stay. True
                // clears the light-bars flag, giving light icons; false sets it for dark icons.
                setSystemBarsAppearance(if (systemBarsDarkMode) 0 else WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
                setSystemBarsAppearance(if (systemBarsDarkMode) 0 else WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS)
            }
        } else {
            // Lays content out behind both bars while keeping layout insets stable.
            decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            if (systemBarsDarkMode) {
                clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or
                            WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
                )
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    decorView.systemUiVisibility = decorView.systemUiVisibility or
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                            View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                } else {
                    addFlags(
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or
                                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
                    )
                }
            }
        }
        statusBarColor = Color.TRANSPARENT
        navigationBarColor = Color.TRANSPARENT

        // Turning off enforced contrast keeps the system from drawing a scrim over the transparent
        // bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            isStatusBarContrastEnforced = false
            isNavigationBarContrastEnforced = false
        }
    }
}

/**
 * applySystemBars lays the screen out behind the system bars, so the toolbar takes their insets as
 * padding and its content stays clear of them.
 */
internal fun View.applyToolbarWindowInsets() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { toolbar, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        toolbar.updatePadding(left = bars.left, top = bars.top, right = bars.right)
        // The bottom inset is left out. The insets are returned unconsumed, so dispatch keeps
        // passing them on.
        insets
    }
}
