// Stand-in for AppLovin MAX's Google Ad Manager mediation adapter: its log line goes to the Android log.
package com.applovin.mediation.adapters;

import android.util.Log;

public class GoogleAdManagerMediationAdapter {
    public void log(String message) {
        Log.d("GoogleAdManagerMediationAdapter", message);
    }
}
