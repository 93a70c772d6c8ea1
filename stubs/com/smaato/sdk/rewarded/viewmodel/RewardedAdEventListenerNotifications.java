// Stand-in for Smaato's rewarded ad event notifications: the ad they are about, and the lambdas that tell a listener one event.
package com.smaato.sdk.rewarded.viewmodel;

import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;

public class RewardedAdEventListenerNotifications {
    public RewardedInterstitialAd ad;

    public static void j(EventListener listener, RewardedAdEventListenerNotifications notifications, Throwable error) {
        listener.onAdError(notifications.ad, error);
    }

    public static void a(RewardedAdEventListenerNotifications notifications, EventListener listener) {
        listener.onAdLoaded(notifications.ad);
    }

    public static void b(RewardedAdEventListenerNotifications notifications, EventListener listener) {
        listener.onAdStarted(notifications.ad);
    }

    public static void c(RewardedAdEventListenerNotifications notifications, EventListener listener) {
        listener.onAdClicked(notifications.ad);
    }

    public static void g(RewardedAdEventListenerNotifications notifications, EventListener listener) {
        listener.onAdClosed(notifications.ad);
    }

    public static void i(RewardedAdEventListenerNotifications notifications, EventListener listener) {
        listener.onAdReward(notifications.ad);
    }
}
