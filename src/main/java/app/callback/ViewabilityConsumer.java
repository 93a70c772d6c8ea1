/*
 * Holds two captured values, target and argument, so that a three-parameter static method can be
 * completed by the single value accept receives. The tag picks one of three such calls, and the
 * incoming value always fills the last parameter.
 */
package app.callback;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.iab.omid.library.smaato.adsession.media.MediaEvents;
import com.smaato.sdk.banner.viewmodel.BannerViewModel;
import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.core.openmeasurement.VideoProps;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;

public final class ViewabilityConsumer implements Consumer {
    public final Object argument;
    public final Object target;
    // selects the action performed in accept
    public final int tag;

    /**
     * Unlike the single-value consumers in this package, tag is the first constructor parameter
     * here.
     */
    public ViewabilityConsumer(int tag2, Object target2, Object argument2) {
        this.tag = tag2;
        this.target = target2;
        this.argument = argument2;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.tag) {
            case 0:
                BannerViewModel.g((BannerViewModel) this.target, (BannerError) this.argument, (BannerView) obj);
                return;
            case 1:
                // The MediaEvents object arrives at call time, after the tracker and video
                // properties were fixed at construction.
                OMVideoViewabilityTracker.b((OMVideoViewabilityTracker) this.target, (VideoProps) this.argument, (MediaEvents) obj);
                return;
            default:
                // Any tag other than 0 or 1 lands here, pairing the captured request and response
                // with the WebViewClientCallback received.
                BaseWebViewClient.c((WebResourceRequest) this.target, (WebResourceResponse) this.argument, (BaseWebViewClient.WebViewClientCallback) obj);
                return;
        }
    }
}
