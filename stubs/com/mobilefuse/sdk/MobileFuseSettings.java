// Stand-in for MobileFuse's settings: they are kept.
package com.mobilefuse.sdk;

import com.mobilefuse.sdk.video.ClickthroughBehaviour;

public final class MobileFuseSettings {
    static boolean testMode;
    static ClickthroughBehaviour videoClickthroughBehaviour;
    static float maxInterstitialCloseButtonDelaySeconds;

    private MobileFuseSettings() {
    }

    public static void setTestMode(boolean enabled) {
        testMode = enabled;
    }

    public static void setVideoClickthroughBehaviour(ClickthroughBehaviour behaviour) {
        videoClickthroughBehaviour = behaviour;
    }

    public static void setMaxInterstitialCloseButtonDelayInSeconds(float seconds) {
        maxInterstitialCloseButtonDelaySeconds = seconds;
    }
}
