// Stand-in for AppLovin MAX's mediation debugger screen of one ad unit: the ad unit and SDK it shows.
package com.applovin.mediation;

import android.app.Activity;

public class MaxDebuggerAdUnitDetailActivity extends Activity {
    public com.applovin.impl.mediation.debugger.b.a.a_2 adUnit;
    public com.applovin.impl.sdk.o_2 sdk;
}
