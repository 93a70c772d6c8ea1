package consent.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides the [ViewModelStore] of the lazily resolved owner.
 */
class ViewModelStoreProvider(
	private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // The first access resolves the lazy owner; later calls reuse that owner.
        return viewModelLazy.value.viewModelStore
    }
}
