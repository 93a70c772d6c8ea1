// Stand-in for Smaato's interstitial activity and its lambdas.
package com.smaato.sdk.interstitial.view;

import android.app.Activity;

import com.smaato.sdk.core.mvvm.view.ViewDelegateStorage;

public class InterstitialAdActivity extends Activity {
    public boolean closeButtonEnabled;
    public boolean closeButtonShown;
    public ViewDelegateStorage viewDelegateStorage;

    public static void a(InterstitialAdActivity activity, Boolean enabled) {
        activity.closeButtonEnabled = enabled;
    }

    public static void c(InterstitialAdActivity activity, Boolean shown) {
        activity.closeButtonShown = shown;
    }

    public static void d(InterstitialAdActivity activity, ViewDelegateStorage storage) {
        activity.viewDelegateStorage = storage;
    }
}
