/*
 * Node interface through which a modifier node accepts or rejects rotary scroll events in a
 * primary and a secondary check.
 */
package input.rotary

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.DelegatableNode

@OptIn(ExperimentalComposeUiApi::class)
interface RotaryScrollFilter : DelegatableNode {

    fun matchesPrimary(event: RotaryScrollEvent): Boolean

    fun matchesSecondary(event: RotaryScrollEvent): Boolean
}
