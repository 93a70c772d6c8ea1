// Stand-in for the decompiled Compose animation-core spec names that animation/core's spec impls call, built on animation-core's public float specs.
package animspecs

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector3D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.FloatSpringSpec
import androidx.compose.animation.core.FloatTweenSpec
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec
import androidx.compose.animation.core.VectorizedFloatAnimationSpec

interface DecayAnimationSpec<T : AnimationVector> : VectorizedFiniteAnimationSpec<T> {
    fun reset()
}

/** Applies one float spec to every dimension; reset drops the vectors cached by the previous run. */
class VectorizedDecayAnimationSpec<T : AnimationVector>(private val spec: FloatAnimationSpec) : VectorizedFiniteAnimationSpec<T> {
    private var delegate = VectorizedFloatAnimationSpec<T>(spec)

    fun reset() {
        delegate = VectorizedFloatAnimationSpec(spec)
    }

    override fun getValueFromNanos(playTimeNanos: Long, initialValue: T, targetValue: T, initialVelocity: T): T =
        delegate.getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)

    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: T, targetValue: T, initialVelocity: T): T =
        delegate.getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)

    override fun getDurationNanos(initialValue: T, targetValue: T, initialVelocity: T): Long =
        delegate.getDurationNanos(initialValue, targetValue, initialVelocity)

    override fun getEndVelocity(initialValue: T, targetValue: T, initialVelocity: T): T =
        delegate.getEndVelocity(initialValue, targetValue, initialVelocity)
}

/** Spring with the smallest component of the threshold vector as its visibility threshold. */
fun FloatExponentialDecaySpec(decay: Float, absVelocityThreshold: Float, data: AnimationVector): FloatAnimationSpec {
    val threshold = when (data) {
        is AnimationVector1D -> data.value
        is AnimationVector2D -> minOf(data.v1, data.v2)
        is AnimationVector3D -> minOf(data.v1, data.v2, data.v3)
        is AnimationVector4D -> minOf(minOf(data.v1, data.v2), minOf(data.v3, data.v4))
        else -> 0.01f
    }
    return FloatSpringSpec(decay, absVelocityThreshold, threshold)
}

fun FloatDecaySpecDefault(decay: Float, absVelocityThreshold: Float): FloatAnimationSpec =
    FloatSpringSpec(decay, absVelocityThreshold)

fun VectorizedTweenSpec(durationMillis: Int, delay: Int, easing: Easing): FloatAnimationSpec =
    FloatTweenSpec(durationMillis, delay, easing)
