// Stand-in for Smaato's interstitial view model: the loaded response or the failure.
package com.smaato.sdk.interstitial.viewmodel;

import com.smaato.sdk.core.mvvm.model.AdResponse;

public class InterstitialAdBaseViewModel {
    public AdResponse response;
    public Throwable failure;

    public void onAdLoadingSucceeded(AdResponse response) {
        this.response = response;
    }

    public static void g(InterstitialAdBaseViewModel viewModel, Throwable failure) {
        viewModel.failure = failure;
    }
}
