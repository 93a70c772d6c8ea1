/*
 * Reports the device orientation from the context's resource configuration, which is read again on
 * each access.
 */
package device.orientation

import android.content.Context
import android.content.res.Configuration

internal class ContextOrientationSource(private val context: Context) : OrientationSource {

    override val currentOrientation: Orientation
        get() = when (context.resources.configuration.orientation) {
            // Every other value, undefined included, reads as PORTRAIT.
            Configuration.ORIENTATION_LANDSCAPE -> Orientation.LANDSCAPE
            else -> Orientation.PORTRAIT
        }
}
