/*
 * Compose modifier node whose primary and secondary rotary checks delegate to optional lambdas.
 */
package input.rotary

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier

/**
 * A lambda class implementation of [RotaryScrollFilter].
 */
@OptIn(ExperimentalComposeUiApi::class)
class LambdaRotaryFilter(
    var primaryFilter: ((RotaryScrollEvent) -> Boolean)?,
) : Modifier.Node(), RotaryScrollFilter {

    /**
     * Starts unset, so secondary checks return false until a lambda is assigned.
     */
    var secondaryFilter: ((RotaryScrollEvent) -> Boolean)? = null

    override fun matchesPrimary(event: RotaryScrollEvent): Boolean {
        // A null lambda means no match, so the event is rejected.
        return primaryFilter?.invoke(event) ?: false
    }

    override fun matchesSecondary(event: RotaryScrollEvent): Boolean {
        return secondaryFilter?.invoke(event) ?: false
    }
}
