// Stand-in for the AppLovin mediation debugger's ad unit list screen (obfuscated in the SDK): a clicked row selects its ad unit and row.
package com.applovin.impl.mediation.debugger.ui.a;

import android.app.Activity;
import com.applovin.impl.mediation.debugger.b.a.a_2;
import com.applovin.impl.sdk.o_2;

public class c_2 extends Activity {
    public a_2 selectedAdUnit;
    public com.applovin.impl.mediation.debugger.ui.d.c_2 selectedRow;

    public static void a(c_2 screen, o_2 sdk, a_2 adUnit, com.applovin.impl.mediation.debugger.ui.d.a_2 section,
            com.applovin.impl.mediation.debugger.ui.d.c_2 row) {
        screen.selectedAdUnit = adUnit;
        screen.selectedRow = row;
    }
}
