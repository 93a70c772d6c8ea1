/*
 * Defers factory creation: each call passes the holding fragment to the given function, so the
 * factory is built only when the view model lazy asks for it.
 */
package consent.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Provides the factory for [ConsentViewModel] created from the fragment.
 */
class ViewModelFactoryProvider(
    private val factoryFunction: (Fragment) -> ViewModelProvider.Factory,
    private val viewModelHolder: ConsentViewModelDelegate
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return factoryFunction.invoke(viewModelHolder)
    }
}
