/*
 * Shows a playable ad in a WebView inside Compose, driven by PlayableViewModel. The view model's
 * uiState decides whether to lock the orientation and whether to show the WebView and the close
 * button. Its eventFlow is mapped to navigator callbacks. Once the orientation is locked,
 * onReadyToShowCampaign is launched. When they leave composition, the locked orientation is
 * restored and the WebView is destroyed, each through a DisposableEffectResult. Back presses and
 * the close button both call viewModel.close.
 */
package app.promo

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.IconButton
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.bratazo.AdCallbacks
import app.util.android.getActivity
import callbacks.ResultListener
import kotlinx.coroutines.launch
import app.webview.cache.DefaultPosterChromeClient

@Composable
internal fun PlayableScreen(
    modifier: Modifier = Modifier,
    navigator: ResultListener,
    campaign: AdCallbacks,
    viewModel: PlayableViewModel = viewModel(
        factory = PlayableViewModelFactory(LocalContext.current, campaign),
    ),
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on Unit, so the collector starts once each time this enters composition;
    // repeatOnLifecycle cancels it below STARTED and relaunches it on return.
    LaunchedEffect(Unit) {
        // Events are only handled while the screen is at least started
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.eventFlow.collect {
                // OpenLinkEvent hands its url to navigator.onError; NoneEvent calls
                // navigator.onReady.
                when (it) {
                    is PromoEvents.OpenLinkEvent -> navigator.onError(it.url)
                    is PromoEvents.NoneEvent -> navigator.onReady()
                }
            }
        }
    }
    val uiState by viewModel.uiState.collectAsState()

    // A null orientation skips the lock entirely, so onReadyToShowCampaign is not launched from
    // here.
    uiState.orientation?.let { orientation ->
        LockOrientation(
            orientation = orientation,
            onOrientationSet = {
                viewModel.viewModelScope.launch {
                    viewModel.onReadyToShowCampaign()
                }
            },
        )
    }

    BackHandler { viewModel.close() }
    if (uiState.webViewVisible) PlayableWebView(modifier, viewModel)
    if (uiState.closeButtonVisible) CloseButton(modifier, viewModel::close)
}

@Composable
internal fun LockOrientation(
    orientation: Int,
    onOrientationSet: () -> Unit = {},
) {
    val localContext = LocalContext.current
    // Keyed on Unit, so a later change of orientation is not reapplied while this stays composed.
    DisposableEffect(Unit) {
        val activity = localContext.getActivity()
        // Without an Activity nothing is changed and onOrientationSet is never called.
        if (activity == null) {
            NoOpDisposable()
        } else {
            // Read before overwriting so the restorer can put the old value back on dispose.
            val previousOrientation = activity.requestedOrientation
            activity.requestedOrientation = orientation
            onOrientationSet()
            OrientationRestorer(activity, previousOrientation)
        }
    }
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
internal fun PlayableWebView(
    modifier: Modifier = Modifier,
    viewModel: PlayableViewModel,
) {

    val localContext = LocalContext.current

    // remember keeps one WebView across recompositions, so the URL is loaded only when it is first
    // created.
    val webView: WebView = remember {
        WebView(localContext)
            .also {
                it.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
            }
            .also { it.settings.javaScriptEnabled = true }
            .also { it.settings.cacheMode = WebSettings.LOAD_NO_CACHE }
            .also { it.settings.mediaPlaybackRequiresUserGesture = false }
            .also { it.webChromeClient = DefaultPosterChromeClient() }
            .also { it.webViewClient = viewModel.webClient }
            .also { it.addJavascriptInterface(JsBridge(viewModel), "Android") }
            .also { it.loadUrl(viewModel.url) }
    }
    // Destroys the WebView when it leaves composition; a later entry builds and loads a fresh one.
    DisposableEffect(Unit) { WebViewDisposer(webView) }
    AndroidView({ webView }, modifier)
}

@Composable
internal fun CloseButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // systemBarsPadding keeps the button clear of the status and navigation bars.
    Box(modifier = modifier.systemBarsPadding().padding(4.dp)) {
        IconButton(
            modifier = Modifier.size(48.dp),
            onClick = onClick,
            content = { Icon(Icons.Filled.Close, contentDescription = null) },
        )
    }
}
