package input.rotary

import o1.h_2

/**
 * LambdaRotaryFilter answers false for whichever check has no lambda set.
 */
interface RotaryScrollFilter : h_2 {

    fun matchesPrimary(event: RotaryScrollEvent): Boolean

    fun matchesSecondary(event: RotaryScrollEvent): Boolean
}
