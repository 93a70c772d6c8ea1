/*
 * Base view model for the consent screens. It exposes the current ConsentPage through state. From
 * construction, it collects the controller's RxJava consentFlow as a coroutine Flow in
 * viewModelScope and passes each ConsentStep to handleState. Subclasses set mutableState and
 * implement onScreenReady.
 */
package app.clicks

import androidx.annotation.CallSuper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.resources.ResourceProvider
import app.ui.base.NavigatingViewModel
import app.webview.PageView
import consent.gdpr.GdprEvents
import consent5.ConsentController
import consent5.ConsentStep
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

abstract class ConsentRequestViewModel(
    navigator: PageView,
    val consentManager: ConsentController,
    val consentLogger: GdprEvents,
    val resourceProvider: ResourceProvider,
    open val savedStateHandle: SavedStateHandle
) : NavigatingViewModel<PageView>(navigator) {

    protected val mutableState = MutableLiveData<ConsentPage>()
    val state: LiveData<ConsentPage> = mutableState

    init {
        viewModelScope.launch {
            consentManager.consentFlow.asFlow().collect {
                handleState(it)
            }
        }
    }

    /**
     * Overrides must call super so that FINISH still closes the navigator. In that case
     * pendingBack is left false before closing.
     */
    @CallSuper
    open fun handleState(state: ConsentStep) {
        if (state == ConsentStep.FINISH) {
            pendingBack = true
            pendingBack = false
            navigator.close()
        }
    }

    open fun reset() {}

    abstract fun onScreenReady()

    /**
     * Back navigation is deliberately a no-op for these screens.
     */
    override fun navigateBack() {}
}
