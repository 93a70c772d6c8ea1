// Stand-in for the Mintegral SDK's internal settings manager (obfuscated in the SDK): one settings object per app id, made on first request.
package com.mbridge.msdk.c;

import java.util.HashMap;
import java.util.Map;

public class c_2 {
    private final Map<String, b_2> settings = new HashMap<>();

    public synchronized b_2 b(String appId) {
        b_2 appSettings = settings.get(appId);
        if (appSettings == null) {
            appSettings = new b_2(appId);
            settings.put(appId, appSettings);
        }
        return appSettings;
    }
}
