// Stand-in for a section of an AppLovin mediation debugger list (obfuscated in the SDK).
package com.applovin.impl.mediation.debugger.ui.d;

public class a_2 {
}
