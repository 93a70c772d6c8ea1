// Stand-in for TikTok/Pangle's configuration: the GDPR consent and do-not-sell flags are kept.
package com.bytedance.sdk.openadsdk.api.init;

public final class PAGConfig {
    static int gdprConsent;
    static int doNotSell;

    private PAGConfig() {
    }

    public static void setGDPRConsent(int consent) {
        gdprConsent = consent;
    }

    public static void setDoNotSell(int value) {
        doNotSell = value;
    }
}
