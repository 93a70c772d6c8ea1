package lifecycle

import androidx.lifecycle.LifecycleOwner

/**
 * Implementation of LifecycleOwner interface, that exposes
 * the given WrappedLifecycle as its Lifecycle object
 */
internal class LifecycleOwnerAdapter(override val lifecycle: WrappedLifecycle) :
    LifecycleOwner
