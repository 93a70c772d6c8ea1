// Stand-in for Smaato's native ad view model: the renderer, the response or the failure.
package com.smaato.sdk.nativead.viewmodel;

import com.smaato.sdk.core.mvvm.model.AdResponse;
import com.smaato.sdk.nativead.NativeAdRenderer;

import java.lang.ref.WeakReference;

public class NativeAdViewModel {
    public final WeakReference<NativeAdRenderer> nativeAdRendererRef;
    public AdResponse response;
    public Throwable failure;

    public NativeAdViewModel(NativeAdRenderer renderer) {
        this.nativeAdRendererRef = new WeakReference<>(renderer);
    }

    public static void g(NativeAdViewModel viewModel, Throwable failure) {
        viewModel.failure = failure;
    }

    public static void h(NativeAdViewModel viewModel, AdResponse response) {
        viewModel.response = response;
    }
}
