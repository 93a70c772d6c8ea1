// Stand-in for an ad unit as the AppLovin mediation debugger lists it (obfuscated in the SDK).
package com.applovin.impl.mediation.debugger.b.a;

public class a_2 {
}
