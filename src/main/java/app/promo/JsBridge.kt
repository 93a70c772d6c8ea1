/*
 * Exposed to a WebView's JavaScript: the page's close, call-to-action and reward hooks each
 * forward to the PlayableViewModel.
 */
package app.promo

import android.webkit.JavascriptInterface
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class JsBridge(
    private val viewModel: PlayableViewModel
) {
    @JavascriptInterface
    fun closeClick() {
        viewModel.close()
    }

    @JavascriptInterface
    fun ctaClick() {
        viewModel.run {
            // JavaScript interface calls arrive off the main thread; viewModelScope runs
            // onCtaClick on the main dispatcher.
            viewModelScope.launch {
                onCtaClick()
            }
        }
    }

    @JavascriptInterface
    fun getReward() {
        viewModel.campaign.onReward()
        viewModel.rewarded = true
    }
}
