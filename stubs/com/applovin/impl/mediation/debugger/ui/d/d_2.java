// Stand-in for the AppLovin mediation debugger's list adapter (obfuscated in the SDK), as far as its row-click listener goes.
package com.applovin.impl.mediation.debugger.ui.d;

public class d_2 {
    public interface a_2 {
        void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 section, c_2 row);
    }
}
