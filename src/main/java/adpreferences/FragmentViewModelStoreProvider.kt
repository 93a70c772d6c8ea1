/*
 * Returns a lambda that reads the lazy owner's ViewModelStore on each call, deferring the owner
 * lookup until then.
 */
package adpreferences

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

@Suppress("FunctionName")
public fun FragmentViewModelStoreProvider(lazyOwner: Lazy<ViewModelStoreOwner>): () -> ViewModelStore {
    return { lazyOwner.value.viewModelStore }
}
