// Stand-in for the Mintegral SDK's internal app settings (obfuscated in the SDK): the settings of one app id.
package com.mbridge.msdk.c;

public class b_2 {
    public final String appId;

    public b_2(String appId) {
        this.appId = appId;
    }
}
