/*
 * Adapts a fragment supplier into a ViewModelStoreOwner supplier and calls the supplier again on
 * every invocation.
 */
package app.consent.partners

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val provider: () -> Fragment
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = provider.invoke()
}
