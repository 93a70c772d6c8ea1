/*
 * Completes one of three three-parameter static calls. Two of the values are captured at
 * construction, and the third is the object accept receives.
 */
package app.callback;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;

import com.smaato.sdk.banner.viewmodel.BannerViewModel;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.video.ad.VerificationResourceMapper;
import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.Verification;

import java.util.HashMap;

public final class WebErrorConsumer implements Consumer {
    public final Object argument;
    public final Object target;
    // selects the action performed in accept
    public final int tag;

    /**
     * Takes the tag first, then target and argument. The casts in accept decide whether the
     * pairing fits.
     */
    public WebErrorConsumer(int tag2, Object target2, Object argument2) {
        this.tag = tag2;
        this.target = target2;
        this.argument = argument2;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.tag) {
            case 0:
                // The captured Consumer and the Boolean delivered here are passed on together with
                // the view model.
                BannerViewModel.n((BannerViewModel) this.target, (Consumer) this.argument, (Boolean) obj);
                return;
            case 1:
                BaseWebViewClient.e((WebResourceError) this.target, (WebResourceRequest) this.argument, (BaseWebViewClient.WebViewClientCallback) obj);
                return;
            default:
                // Tag 2 and any other unlisted value end up here, combining the captured HashMap
                // and Verification with the JavaScriptResource received.
                VerificationResourceMapper.a((HashMap) this.target, (Verification) this.argument, (JavaScriptResource) obj);
                return;
        }
    }
}
