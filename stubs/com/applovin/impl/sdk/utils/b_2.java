// Stand-in for the AppLovin SDK's internal activity lifecycle helper (obfuscated in the SDK), as far as its activity-created listener goes.
package com.applovin.impl.sdk.utils;

import android.app.Activity;

public class b_2 {
    public interface a_2 {
        void onActivityCreated(Activity activity);
    }
}
