/*
 * Builds a vectorized decay animation from a float decay spec and forwards every
 * DecayAnimationSpec call to it. The constructor picks the float spec once: an exponential spec
 * that also carries data when data is non-null, otherwise a default spec built from decay and the
 * threshold alone. Value, velocity, duration and end-velocity queries, and reset, all go to
 * animationSpec unchanged.
 */
package animation.core

import androidx.compose.animation.core.AnimationVector
import animspecs.DecayAnimationSpec
import animspecs.FloatDecaySpecDefault
import animspecs.FloatExponentialDecaySpec
import animspecs.VectorizedDecayAnimationSpec

class DecayAnimationSpecImpl<T>(
    decay: Float,
    absVelocityThreshold: Float,
    data: T?
) : DecayAnimationSpec<T> where T : AnimationVector {
    /**
     * Assigned once in init and never replaced, so reset() acts on the same wrapped spec that
     * every query uses.
     */
    val animationSpec: VectorizedDecayAnimationSpec<T>

    init {
        val floatDecay =
            if (data != null) {
                FloatExponentialDecaySpec(decay, absVelocityThreshold, data)
            } else {
                FloatDecaySpecDefault(decay, absVelocityThreshold)
            }
        animationSpec = VectorizedDecayAnimationSpec(floatDecay)
    }

    override fun reset() {
        animationSpec.reset()
    }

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

    override fun getDurationNanos(initialValue: T, targetValue: T, initialVelocity: T): Long =
        animationSpec.getDurationNanos(
            initialValue, targetValue, initialVelocity
        )

    override fun getEndVelocity(initialValue: T, targetValue: T, initialVelocity: T): T =
        animationSpec.getEndVelocity(
            initialValue, targetValue, initialVelocity
        )
}
