/*
 * Exposes a tween, a fixed delay plus a fixed duration shaped by easing, through the
 * DecayAnimationSpec interface. Value and velocity come from a VectorizedDecayAnimationSpec
 * wrapping a VectorizedTweenSpec. Duration is computed here from the constructor values, and end
 * velocity is the velocity sampled at that duration.
 */
package animation.core

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Easing
import animspecs.DecayAnimationSpec
import animspecs.VectorizedDecayAnimationSpec
import animspecs.VectorizedTweenSpec

class TweenAnimationSpecImpl<T>(
    val durationMillis: Int,
    val delay: Int,
    easing: Easing
) : DecayAnimationSpec<T> where T : AnimationVector {
    val animationSpec = VectorizedDecayAnimationSpec<T>(
        VectorizedTweenSpec(durationMillis, delay, easing)
    )

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: T,
        targetValue: T,
        initialVelocity: T
    ): T = animationSpec.getValueFromNanos(
        playTimeNanos,
        initialValue,
        targetValue,
        initialVelocity
    )

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: T,
        targetValue: T,
        initialVelocity: T
    ): T = animationSpec.getVelocityFromNanos(
        playTimeNanos,
        initialValue,
        targetValue,
        initialVelocity
    )

    /**
     * Ignores all three vectors: delay 100 and durationMillis 300 give 400 ms, that is 400,000,000
     * ns.
     */
    override fun getDurationNanos(initialValue: T, targetValue: T, initialVelocity: T): Long =
        (delay + durationMillis) * 1000000L

    override fun getEndVelocity(initialValue: T, targetValue: T, initialVelocity: T): T =
        getVelocityFromNanos(
            getDurationNanos(initialValue, targetValue, initialVelocity),
            initialValue,
            targetValue,
            initialVelocity
        )

    /**
     * Does nothing, and the wrapped animationSpec is not reset.
     */
    override fun reset() {}
}
