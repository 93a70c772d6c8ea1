/*
 * Shows privacy settings in a WebView and mirrors view-model state in the toolbar, a progress bar,
 * a fade animation and an error dialog. The view model drives the screen through LiveData: request
 * starts a load, title sets the toolbar text, state toggles the fade and progress bar and opens a
 * dialog on errors, and finish steps back through WebView history before closing. The WebView
 * client reports deeplinks, load errors and page completion back to the view model.
 * SettingsBindingFunction builds the binding, and WebViewDestroyer tears it down.
 */
package app.ui.clicks

import consent.util.applyToolbarWindowInsets
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import databinding.EbConsentPrivacySettingsFragmentBinding
import app.ui.base.ViewModelFragment
import com.lorrafen.extensions.ViewBindingPropertyDelegate
import com.lorrafen.extensions.viewBinding
import com.unity3d.player.R
import consent.animation.ConsentFadeAnimator
import consent.util.applySystemBars
import kotlinx.coroutines.launch
import lifecycle.LifecycleOwnerAdapter
import lifecycle.WrappedLifecycle
import app.ui.dialog.WideAlertDialog

/**
 * The caller supplies the view-model factory producer and the animator that fades the WebView.
 */
internal class ConsentPrivacySettingsFragment(
    val bindingFactory: (Fragment) -> ViewModelProvider.Factory,
    val webViewHelper: ConsentFadeAnimator
) : ViewModelFragment<PrivacySettingsViewModel>(R.layout.eb_consent_privacy_settings_fragment) {

    /**
     * Holds the current error dialog so that repeated Error states do not stack a second dialog
     * while one is showing.
     */
    var alertDialog: AlertDialog? = null

    /**
     * SettingsBindingFunction builds the binding from the root view, and WebViewDestroyer receives
     * it at teardown to destroy the WebView.
     */
    val bindingDelegate: ViewBindingPropertyDelegate<EbConsentPrivacySettingsFragmentBinding> =
        viewBinding(SettingsBindingFunction, WebViewDestroyer)

    val binding: EbConsentPrivacySettingsFragmentBinding by bindingDelegate
    /**
     * The factory is produced from bindingFactory with this fragment the first time viewModel is
     * read.
     */
    override val viewModel: PrivacySettingsViewModel by viewModels(
        factoryProducer = {
            bindingFactory.invoke(this)
        }
    )

    override fun onPause() {
        super.onPause()
        // The WebView is paused and resumed together with the fragment.
        binding.webview.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webview.onResume()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().applySystemBars(null)

        binding.toolbar.apply {
            setNavigationOnClickListener {
                // The toolbar's back button closes at once, unlike the finish observer, which goes
                // back through WebView history first.
                viewModel.closeWithoutConfirm()
            }
            applyToolbarWindowInsets()
        }

        binding.webview.apply {

            val settings = this.settings
            // With the cache disabled, every load fetches the page again.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.javaScriptEnabled = true

            webViewClient = object : UrlLoadingWebClient() {

                override fun handleUrl(url: String): Boolean {
                    // An exception thrown by handleDeeplink is swallowed and reported as false.
                    return runCatching {
                        viewModel.handleDeeplink(url)
                    }.getOrElse {
                        false
                    }
                }

                override fun onLoadingError() {
                    viewModel.showConnectionError()
                }

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    // A finished page cancels the loading coroutine that the request observer
                    // launched.
                    viewModel.loadJob?.cancel(null)
                    // An existing Error state is kept, so a page that finishes after a failure
                    // does not replace it with Loading.
                    if (viewModel.stateData.value !is ViewState.Error) {
                        viewModel.stateData.value = ViewState.Loading
                    }
                }
            }
        }

        viewModel.title.observe(viewLifecycleOwner, {
            binding.toolbar.title = it
        })

        viewModel.state.observe(viewLifecycleOwner, { state ->
            if (state.loading) {
                webViewHelper.fadeIn(binding.webview)
            } else {
                webViewHelper.fadeOut(binding.webview, null)
            }
            binding.progressBar.isVisible = state.loaded
        })
        // This second observer is registered through a wrapped lifecycle owner and acts only on
        // Error states.
        viewModel.state.observe(LifecycleOwnerAdapter(WrappedLifecycle(viewLifecycleOwner)), { state ->
            if (state is ViewState.Error) {
                // The check is true for a null dialog or a dismissed one, so at most one error
                // dialog shows at a time.
                if (alertDialog?.isShowing != true) {
                    // The dialog cannot be cancelled, so OK, which closes the screen, is the only
                    // way to leave it.
                    alertDialog = WideAlertDialog(requireContext())
                        .setTitle(state.errorTitle)
                        .setMessage(state.errorMessage)
                        .setPositiveButton(android.R.string.ok) { _, _ ->
                            viewModel.closeWithoutConfirm()
                        }
                        .setCancelable(false)
                        .create()
                        .apply {
                            show()
                        }
                }
            }
        })
        // Each request stores its coroutine job so onPageFinished can cancel it, then loads the
        // URL with the given headers.
        viewModel.request.observe(viewLifecycleOwner, { (url, headers) ->
            viewModel.loadJob = viewModel.viewModelScope.launch { OnLoadStartedCoroutine(viewModel)() }
            binding.webview.loadUrl(url, headers)
        })
        viewModel.finish.observe(viewLifecycleOwner, {
            // Each finish event goes back one page in WebView history, and the screen closes only
            // when there is no page left to go back to.
            if (binding.webview.canGoBack()) {
                binding.webview.goBack()
            } else {
                viewModel.closeWithoutConfirm()
            }
        })
    }
}
