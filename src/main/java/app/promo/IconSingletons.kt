package app.promo

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable

/**
 * contentDescription is null, so screen readers skip the close icon.
 */
internal object IconSingletons {
    /** Close icon tinted with the current content color and alpha. */
    val closeIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Close, contentDescription = null)
    }
}
