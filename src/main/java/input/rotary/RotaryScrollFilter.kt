package input.rotary

import androidx.compose.ui.node.DelegatableNode

/**
 * LambdaRotaryFilter answers false for whichever check has no lambda set.
 */
interface RotaryScrollFilter : DelegatableNode {

    fun matchesPrimary(event: RotaryScrollEvent): Boolean

    fun matchesSecondary(event: RotaryScrollEvent): Boolean
}
