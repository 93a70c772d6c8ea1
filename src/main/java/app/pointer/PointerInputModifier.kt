/*
 * A modifier element that carries a PointerInputNode for pointer handling.
 */
package app.pointer

import androidx.compose.ui.Modifier

internal interface PointerInputModifier : Modifier.Element {
    val pointerInputNode: PointerInputNode
}
