// Stand-in for the Mintegral SDK: the consent, do-not-track and debug settings are kept.
package com.mbridge.msdk.out;

import android.content.Context;

public final class MBridgeSDK {
    int consentStatus;
    boolean doNotTrack;
    boolean debug;

    MBridgeSDK() {
    }

    public void setConsentStatus(Context context, int status) {
        consentStatus = status;
    }

    public void setDoNotTrackStatus(boolean doNotTrack) {
        this.doNotTrack = doNotTrack;
    }

    public void setDebugSwitch(boolean debug) {
        this.debug = debug;
    }
}
