/*
 * Function object that asks the fragment for its view model factory on every invocation, passing
 * the fragment itself.
 */
package adpreferences

import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProvider(
    private val owner: AdPrefsFragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return owner.viewModelFactory(owner)
    }

}
