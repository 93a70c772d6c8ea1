package input.rotary

import w0.f_2

/**
 * A lambda class implementation of [RotaryScrollFilter].
 */
class LambdaRotaryFilter(
    var primaryFilter: ((RotaryScrollEvent) -> Boolean)?,
) : f_2.c_2(), RotaryScrollFilter {

    /**
     * Starts null, so matchesSecondary returns false until a filter is assigned.
     */
    var secondaryFilter: ((RotaryScrollEvent) -> Boolean)? = null

    override fun matchesPrimary(event: RotaryScrollEvent): Boolean {
        // A null primaryFilter matches nothing.
        return primaryFilter?.invoke(event) ?: false
    }

    override fun matchesSecondary(event: RotaryScrollEvent): Boolean {
        return secondaryFilter?.invoke(event) ?: false
    }
}
