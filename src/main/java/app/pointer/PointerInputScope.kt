/*
 * A Density that also gives an uptime and runs suspend blocks inside an AwaitPointerEventScope.
 */
package app.pointer

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.unit.Density

public interface PointerInputScope : Density {
    public val uptime: Long

    public suspend fun <R> runWithScope(block: suspend AwaitPointerEventScope.() -> R): R
}
