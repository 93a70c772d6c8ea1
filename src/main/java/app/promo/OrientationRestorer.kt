/*
 * Restores an activity's requested orientation to a saved value when the owning effect is
 * disposed.
 */
package app.promo

import android.app.Activity
import androidx.compose.runtime.DisposableEffectResult

class OrientationRestorer(
    private val activity: Activity,
    private val requestedOrientation: Int,
) : DisposableEffectResult {
    override fun dispose() {
        activity.requestedOrientation = requestedOrientation
    }
}
