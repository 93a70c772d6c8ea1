/*
 * Drives a playable ad screen from cached campaign files. At construction it asks the repository
 * for cache data. On success it installs a cache-backed WebViewClient, publishes the screen
 * orientation and marks a show as pending; on failure it hides the web view and shows the close
 * button. The UI then calls onReadyToShowCampaign, which reveals the page, tracks the impression
 * and reports the show, while CTA clicks report the click, track it on IO and may emit an
 * open-link event on eventFlow.
 */
package app.promo

import android.content.pm.ActivityInfo
import android.net.Uri
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.campaign.PlayableCampaignInfo
import app.concurrent.CtaJobHolder
import app.bratazo.AdCallbacks
import app.webview.cache.CacheWebViewClient
import lanvitec.cache.CacheStateResult
import app.lanvitec.tracker.LanviTecTracker
import device.orientation.Orientation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class PlayableViewModel(
    val campaign: AdCallbacks,
    private val repository: PlayableViewModelRepository,
    private val tracker: LanviTecTracker
) : ViewModel() {

    private val ctaJobHolder = CtaJobHolder<Unit>()

    /**
     * True when closeType() returns 1; together with loadFailed it decides whether close() acts at
     * all.
     */
    private val closeButtonAvailableTime = campaign.closeType() == 1

    /**
     * Every update copies the current value, so the fields not named in the copy keep their
     * values.
     */
    private val state = MutableStateFlow(PlayableUiState(false, false, null))
    val uiState: StateFlow<PlayableUiState> = state

    /**
     * A buffered channel lets send return without waiting for a collector until the buffer fills,
     * and receiveAsFlow hands each event to a single collector.
     */
    private val eventChannel = Channel<PromoEvents>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    private var loadFailed = false
    private var closed = false

    /**
     * Assigned only by the init coroutine when cache data is found, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var webClient: WebViewClient
    /**
     * Set together with webClient and consumed by onReadyToShowCampaign, so a successful load
     * leads to at most one impression.
     */
    private var showPending = false

    /** Set once the page has granted its reward. */
    var rewarded = false
    /**
     * Each template value is turned into a string and appended, so campaignUrl page.html with
     * params a=1 and b=true gives page.html?a=1&b=true.
     */
    val url: String = run {
        val campaignInfo = getCampaignInfo()
        val uriBuilder = Uri.parse(campaignInfo.campaignUrl).buildUpon()
        campaignInfo.templateParams.forEach { (key, value) ->
            uriBuilder.appendQueryParameter(key, value.toString())
        }
        uriBuilder.build().toString()
    }

    fun close() {
        // Otherwise the call is ignored, so the screen cannot be closed before the close type
        // allows it unless loading failed.
        if (closeButtonAvailableTime || loadFailed) {
            closed = true
            campaign.onClosed()
            viewModelScope.launch {
                eventChannel.send(PromoEvents.NoneEvent)
            }
        }
    }

    /**
     * The cast throws ClassCastException when the creative is of another type, and url calls this
     * during construction.
     */
    fun getCampaignInfo() = campaign.creative as PlayableCampaignInfo

    override fun onCleared() {
        // Reports closing on clear only if close() has not already done so.
        if (!closed) {
            campaign.onClosed()
            closed = true
        }
        super.onCleared()
    }

    init {
        val cacheWebViewCallback = object : PromoWebView.Callback {
            // Passed to CacheWebViewClient, so a page load error ends in the same state as missing
            // cache data.
            override fun onLoadError() {
                loadFailed = true
                state.value = state.value.copy(
                    webViewVisible = false,
                    closeButtonVisible = true
                )
            }
        }

        // This block runs after url is initialised because it is declared later, so getCacheData
        // receives the built url.
        viewModelScope.launch {
            val cacheData = repository.getCacheData(getCampaignInfo(), url)
            if (cacheData != null) {
                val orientation = when (cacheData.orientation) {
                    Orientation.PORTRAIT -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                    Orientation.LANDSCAPE -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                }
                // webClient is assigned before the state update is published, so anything reacting
                // to the new orientation can already read it.
                webClient = CacheWebViewClient(cacheWebViewCallback, cacheData)
                showPending = true
                state.value = state.value.copy(orientation = orientation)
            } else {
                loadFailed = true
                state.value = state.value.copy(
                    webViewVisible = false,
                    closeButtonVisible = true
                )
            }
        }
    }

    fun onCtaClick() {
        viewModelScope.launch {
            // A click while a previous one is still handled only waits for it.
            val job = ctaJobHolder.job.get()
            if (job != null) {
                job.join()
            } else {
                coroutineScope {
                    ctaJobHolder.execute {
                        campaign.onClicked()
                        // Tracking runs on the IO dispatcher. Only a found Location opens a link.
                        val trackResult = withContext(Dispatchers.IO) { tracker.trackClick(getCampaignInfo()) }
                        if (trackResult is CacheStateResult.Success) {
                            eventChannel.send(PromoEvents.OpenLinkEvent(trackResult.value))
                        }
                    }
                }
            }
        }
    }

    fun onReadyToShowCampaign() {
        viewModelScope.launch {
            if (showPending) {
                // The flag is cleared before any suspension, so repeated calls do not show the
                // page or track the impression twice.
                showPending = false
                state.value = state.value.copy(webViewVisible = true)
                // onShown is reported only after the impression tracking has finished on the IO
                // dispatcher.
                withContext(Dispatchers.IO) { tracker.trackImpression(getCampaignInfo()) }
                campaign.onShown()
            }
        }
    }
}
