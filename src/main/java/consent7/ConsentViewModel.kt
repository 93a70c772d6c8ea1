/*
 * Drives the top-level consent navigation. onStart starts a collector on the router's events and,
 * on the first start only, routes according to the OpenMode. Two LiveData outputs report progress:
 * isReady fires when the router emits or when the consent flow is already finished, and
 * finishEvent fires just before a consent page is opened. All work runs in viewModelScope, so it
 * ends when the view model is cleared.
 */
package consent7

import app.consent.navigation.LegitimateInterestMode
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.rx2.asFlow
import androidx.lifecycle.viewModelScope
import consent.adprefs.cache.AdPrefsCache
import com.lorrafen.consent2.ui.base.navigation.LinkAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import app.gdpr.navigation.GdprRouter
import app.clicks.ConsentPage
import app.resources.ResourceProvider
import sdk.ConsentManager
import consent5.ConsentStep

/**
 * View model handles navigation of Consent sdk.
 */
internal class ConsentViewModel(
    private val navigator: GdprRouter,
    private val openMode: OpenMode,
    private val consentManager: ConsentManager,
    private val resourceProvider: ResourceProvider,
    val adPrefsCache: AdPrefsCache,
) : ViewModel() {

    /**
     * Posted with postValue right before a consent page opens, not when the flow finishes.
     * Observers only ever receive Unit.
     */
    private val mutableFinishEvent = MutableLiveData<Unit>()
    val finishEvent: LiveData<Unit>
        get() = mutableFinishEvent

    /**
     * Set with setValue from inside viewModelScope coroutines in two places: on each router event,
     * and on a FINISH step at subscription.
     */
    private val mutableIsReady = MutableLiveData<Unit>()
    val isReady: LiveData<Unit>
        get() = mutableIsReady

    /**
     * Holds the events collector so that repeated onStart calls do not start a second one. A null
     * or finished job is replaced.
     */
    private var eventsJob: Job? = null

    fun onStart(isFirstStart: Boolean) {
        // A later start keeps the collector that is already running.
        if (eventsJob?.isActive != true) eventsJob =
            viewModelScope.launch {
                // The Rx event stream is turned into a flow. Every event, whatever its content,
                // clears the router and signals ready.
                navigator.events.asFlow().collect {
                    navigator.clear()
                    mutableIsReady.value = Unit
                }
            }
        // Open-mode routing runs only when the caller reports a first start, so a later onStart
        // with false only revives the collector.
        if (isFirstStart) {
            when (openMode) {
                // Waits one second, then sets up the step subscription before awaiting
                // consentManager.start().
                OpenMode.NORMAL -> viewModelScope.launch {
                    withContext(Dispatchers.Default) {
                        delay(1000)
                    }

                    subscribeToConsentNavigation()
                    consentManager.start().await()
                }
                // Subscribes right away, with no delay and without calling start().
                OpenMode.UPDATE -> {
                    subscribeToConsentNavigation()
                }
                OpenMode.PRIVACY_SETTINGS -> {
                    navigator.openPrivacySettings()
                }
                OpenMode.TERMS -> {
                    navigator.openWebPage(
                        title = resourceProvider.getString(
                            LinkAction.UrlAction.open_terms_url.titleResId
                        ),
                        url = LinkAction.UrlAction.open_terms_url.url
                    )
                }
                OpenMode.PRIVACY_POLICY -> {
                    navigator.openWebPage(
                        title = resourceProvider.getString(
                            LinkAction.UrlAction.open_privacy_url.titleResId
                        ),
                        url = LinkAction.UrlAction.open_privacy_url.url
                    )
                }
                OpenMode.AD_PREFS -> {
                    navigator.openMode(LegitimateInterestMode.DEFAULT)
                }
            }
        }
    }

    /**
     * Back goes to the previous consent screen; on the last one the router closes the flow.
     */
    fun onBackPressed() {
        navigator.goBack()
    }

    /**
     * Opens the consent page for the current step, or finishes the flow.
     */
    private fun subscribeToConsentNavigation() {
        viewModelScope.launch {
            // Only the first step the flow emits is handled; this subscription never sees any
            // later steps.
            consentManager.consentFlow.firstOrError().await().let {
                when (it) {
                    ConsentStep.FINISH -> {
                        navigator.clear()
                        mutableIsReady.value = Unit
                    }
                    else -> {
                        // Open consent UI
                        mutableFinishEvent.postValue(Unit)
                        // SHOW_ADS_CONSENT opens a new ConsentAdsPage. Any other step except
                        // FINISH, which is handled above, opens TermsPage.
                        navigator.openPage(
                            when (it) {
                                ConsentStep.SHOW_ADS_CONSENT -> {
                                    ConsentPage.ConsentAdsPage()
                                }
                                else -> {
                                    ConsentPage.TermsPage
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}
