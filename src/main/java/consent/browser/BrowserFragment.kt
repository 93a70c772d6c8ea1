/*
 * Hosts a WebView that shows the view model's url and turns BrowserViewModel's state into what is
 * on screen. The WebView client reports load errors and finished pages to the view model, which
 * updates viewState. The fragment observes that state to fade the WebView, toggle the progress bar
 * and error panel, and start a load whenever isUrlLoadPending is set. Back requests arrive as
 * closeEventsLive events and step back through the WebView's history first. ConsentBrowserBinder
 * builds the binding, and WebViewDestroyer tears the WebView down.
 */
package consent.browser

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import consent.animation.ConsentFadeAnimator
import databinding.EbConsentBrowserFragmentBinding
import app.livedata.debounce
import app.navigation.BaseNavigator
import app.resources.AndroidResourceProvider
import consent.util.applySystemBars
import consent.util.applyToolbarWindowInsets
import app.ui.base.ViewModelFragment
import com.lorrafen.extensions.viewBinding
import com.unity3d.player.R

internal class BrowserFragment(
    val navigator: BaseNavigator,
    val resourceProvider: AndroidResourceProvider,
    private val webViewConfigurator: ConsentFadeAnimator
) : ViewModelFragment<BrowserViewModel>(R.layout.eb_consent_browser_fragment) {

    private val bindingDelegate = viewBinding(ConsentBrowserBinder, WebViewDestroyer)

    private val binding: EbConsentBrowserFragmentBinding by bindingDelegate

    /**
     * The factory reads url and title from the fragment arguments, so arguments must be set before
     * viewModel is first accessed; requireArguments throws otherwise.
     */
    override val viewModel by viewModels<BrowserViewModel> { ViewModelArgsProvider(this)() }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().applySystemBars()

        binding.toolbar.run {
            title = viewModel.screenTitle
            // Toolbar navigation leaves through close() directly, skipping the history walk that
            // back events get.
            setNavigationOnClickListener { viewModel.close() }
            applyToolbarWindowInsets()
        }

        binding.errorContent.retryAction.setOnClickListener {
            viewModel.reload()
        }

        binding.webview.run {
            with(settings) {
                textZoom = 100
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
            }

            // Restores the WebView's history after recreation; whether the url is loaded again
            // depends on isUrlLoadPending in the retained state.
            savedInstanceState?.let { restoreState(it) }

            webViewClient = object : BrowserWebViewClient() {
                override fun notifyError(error: BrowserViewModel.ErrorType) {
                    viewModel.showError(error)
                }

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    viewModel.notifyLoaded()
                }
            }

            // Any download request ends the screen instead of downloading.
            setDownloadListener { _, _, _, _, _ ->
                viewModel.close()
            }
        }

        viewModel.viewStateLive.debounce(lifecycleScope).observe(viewLifecycleOwner) {
            if (it.isWebViewVisible) {
                webViewConfigurator.fadeIn(binding.webview)
            } else {
                webViewConfigurator.fadeOut(binding.webview, null)
            }

            if (it.isProgressVisible) {
                binding.progressBar.isVisible = true
            } else {
                binding.progressBar.isVisible = false
            }

            if (it.isErrorVisible) {
                binding.errorContent.errorContainer.isVisible = true
            } else {
                binding.errorContent.errorContainer.isVisible = false
            }

            (it as? BrowserViewState.ErrorInfo)?.let {
                binding.errorContent.run {
                    errorMessage.text = it.errorMessage
                    retryProgressBar.isVisible = it.isRetryInProgress
                    with(retryAction) {
                        // Alpha 0 hides the retry label while a retry runs, so retryProgressBar
                        // shows in its place; 255 shows the label again.
                        setTextColor(ColorUtils.setAlphaComponent(currentTextColor, if (it.isRetryEnabled) 255 else 0))
                        isEnabled = it.isRetryEnabled
                        isSelected = !it.isRetryEnabled
                    }
                }
            }

            // Example: after Error(INTERNET) and a retry tap, the state is
            // ErrorReloading(INTERNET, …), so the page goes to an external app;
            // ErrorReloading(HTTP, …) reloads in the WebView instead. The first LoadingState also
            // takes the WebView branch.
            if (it.isUrlLoadPending) {
                if (it is BrowserViewState.ErrorReloading && it.errorType != BrowserViewModel.ErrorType.HTTP) {
                    showExternal(viewModel.url)
                } else {
                    binding.webview.loadUrl(viewModel.url)
                }
            }
        }

        viewModel.closeEventsLive.observe(viewLifecycleOwner) {
            // Back events walk the page history first and leave the screen only when no history
            // remains.
            if (binding.webview.canGoBack()) {
                binding.webview.goBack()
            } else {
                viewModel.close()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The binding is valid only while the view exists, so saving is skipped without one.
        if (view != null) binding.webview.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        binding.webview.onResume()
    }

    override fun onPause() {
        // The WebView pauses before the fragment's own onPause, and resumes only after
        // super.onResume.
        binding.webview.onPause()
        super.onPause()
    }

    private fun showExternal(url: String?) {
        // Opens url in another app with ACTION_VIEW; runCatching turns any exception from
        // startActivity into the failure branch.
        runCatching {
            startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) })
        }.onSuccess {
            // On success, an ErrorReloading turns back into a plain Error so the retry button
            // works again; any other state becomes InitialState.
            viewModel.viewState.value = viewModel.viewState.value.let {
                when (it) {
                    is BrowserViewState.ErrorInfo -> BrowserViewState.Error(
                        it.errorType,
                        it.errorMessage
                    )
                    else -> BrowserViewState.InitialState
                }
            }
        }.onFailure {
            // A failed start, for example when no app handles the url, shows the APP error.
            viewModel.showError(BrowserViewModel.ErrorType.APP)
        }
    }

    companion object
}
