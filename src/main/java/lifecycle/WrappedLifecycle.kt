package lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Wrapper above Lifecycle class that reports the state
 * STARTED of the wrapped owner as CREATED
 */
internal class WrappedLifecycle(private val owner: LifecycleOwner) : Lifecycle() {
    /**
     * STARTED is reported as CREATED, so anything gated on STARTED sees this owner as not started.
     * Other states pass through unchanged.
     */
    override val currentState: State
        get() = when (owner.lifecycle.currentState) {
            State.STARTED -> // Fallback from STARTED to CREATED
                State.CREATED
            else -> owner.lifecycle.currentState
        }

    /**
     * Observers are registered on the real lifecycle, so their callbacks follow the owner's actual
     * events, not this adjusted currentState.
     */
    override fun addObserver(observer: LifecycleObserver) {
        owner.lifecycle.addObserver(observer)
    }

    override fun removeObserver(observer: LifecycleObserver) {
        owner.lifecycle.removeObserver(observer)
    }
}
