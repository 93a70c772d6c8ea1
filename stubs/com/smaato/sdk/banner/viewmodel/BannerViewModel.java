// Stand-in for Smaato's banner view model and its lambdas: request, response, failure and visibility.
package com.smaato.sdk.banner.viewmodel;

import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.mvvm.model.AdRequest;
import com.smaato.sdk.core.mvvm.model.AdResponse;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;

public class BannerViewModel {
    public AdRequest request;
    public AdResponse response;
    public Throwable failure;

    /** Tells the banner's listener that it failed to load. */
    public static void g(BannerViewModel viewModel, BannerError error, BannerView bannerView) {
        Objects.onNotNull(bannerView.eventListener, listener -> listener.onAdFailedToLoad(bannerView, error));
    }

    public static void h(Boolean visible, Consumer onVisibility) {
        onVisibility.accept(visible);
    }

    public static void i(BannerViewModel viewModel, Throwable failure) {
        viewModel.failure = failure;
    }

    public static void l(BannerViewModel viewModel, AdResponse response) {
        viewModel.response = response;
    }

    public static void m(BannerViewModel viewModel, AdRequest request) {
        viewModel.request = request;
    }

    /** Hands the loaded response on once the banner is visible. */
    public static void n(BannerViewModel viewModel, Consumer onShown, Boolean visible) {
        if (Boolean.TRUE.equals(visible) && viewModel.response != null) {
            onShown.accept(viewModel.response);
        }
    }
}
