// Stand-in for a row of an AppLovin mediation debugger list (obfuscated in the SDK).
package com.applovin.impl.mediation.debugger.ui.d;

public class c_2 {
}
