package app.consent.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.clicks.ConsentRequestFragment

/**
 * The ads consent page, opened by the router for [app.clicks.ConsentPage.ConsentAdsPage].
 */
internal class AdsFragment(
    factoryProducer: (Fragment) -> ViewModelProvider.Factory,
) : ConsentRequestFragment() {

    override val viewModel: AdsViewModel by viewModels { factoryProducer(this) }
}
