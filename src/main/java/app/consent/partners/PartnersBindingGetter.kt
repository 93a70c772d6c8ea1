/*
 * Returns the fragment's viewModelFactory and reads the property again on every invocation.
 */
package app.consent.partners

import com.lorrafen.consent2.ui.adpreferences.partners.PartnersFragment

internal class PartnersBindingGetter(
    private val fragment: PartnersFragment
) : () -> PartnersViewModelFactory {

    override fun invoke(): PartnersViewModelFactory =
        fragment.viewModelFactory
}
