package consent.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provider function for [ConsentViewModel] callable to use within lazy delegate.
 */
class StoreOwnerProvider(
	private val fragmentProvider: () -> Fragment
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        // androidx Fragment already implements ViewModelStoreOwner, so this cast cannot fail.
        return fragmentProvider.invoke() as ViewModelStoreOwner
    }
}
