// Stand-in for Smaato's interstitial event notifications: the ad they are about, and the lambdas that tell a listener one event.
package com.smaato.sdk.interstitial.viewmodel;

import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.InterstitialRequestError;

public class EventListenerNotifications {
    public InterstitialAd ad;
    public InterstitialRequestError error;

    public static void a(EventListenerNotifications notifications, EventListener listener) {
        listener.onAdLoaded(notifications.ad);
    }

    public static void b(EventListenerNotifications notifications, EventListener listener) {
        listener.onAdOpened(notifications.ad);
    }

    public static void c(EventListenerNotifications notifications, EventListener listener) {
        listener.onAdImpression(notifications.ad);
    }

    public static void f(EventListenerNotifications notifications, EventListener listener) {
        listener.onAdClicked(notifications.ad);
    }

    public static void g(EventListenerNotifications notifications, EventListener listener) {
        listener.onAdClosed(notifications.ad);
    }

    public static void j(EventListenerNotifications notifications, EventListener listener) {
        listener.onAdTTLExpired(notifications.ad);
    }

    public static void m(EventListenerNotifications notifications, EventListener listener) {
        listener.onAdFailedToLoad(notifications.error);
    }
}
