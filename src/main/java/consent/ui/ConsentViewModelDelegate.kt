package consent.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.clicks.ConsentRequestFragment
import app.clicks.ConsentRequestViewModel

/**
 * Consent fragment holding [ConsentViewModel].
 */
class ConsentViewModelDelegate(
	factoryProducer: (Fragment) -> ViewModelProvider.Factory
) : ConsentRequestFragment() {

    /**
     * Holding this during construction works because the providers only use it when invoked.
     */
    private val viewModelFactory = ViewModelFactoryProvider(factoryProducer, this)

    private val fragmentProvider = FragmentProvider(this)

	/**
	 * NONE mode has no synchronization, so the owner must be resolved from a single thread.
	 */
	private val storeOwner = lazy(LazyThreadSafetyMode.NONE, StoreOwnerProvider(fragmentProvider))

    /**
	 * [Lazy] instance used to return managed ViewModel.
	 */
	private val viewModelDelegate: Lazy<ConsentViewModel> = createViewModelLazy(
			viewModelClass = ConsentViewModel::class,
			storeProducer = ViewModelStoreProvider(storeOwner),
			extrasProducer = CreationExtrasProvider(storeOwner),
			factoryProducer = viewModelFactory,
	)

	/**
	 * Reads the lazy instance, so every access returns one view model.
	 */
	override val viewModel: ConsentRequestViewModel
		get() = viewModelDelegate.value

}
