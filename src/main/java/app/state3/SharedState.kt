/*
 * Exposes a static composition local carrying an optional string, which reads as null wherever no
 * provider supplies a value.
 */
package app.state3

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object SharedState {
    val sharedState: ProvidableCompositionLocal<String?> = staticCompositionLocalOf(NullInitializer)

    private object NullInitializer : () -> String? {
        override fun invoke(): String? = null
    }
}
