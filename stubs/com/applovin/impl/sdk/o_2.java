// Stand-in for the AppLovin SDK's internal core object (obfuscated in the SDK), as the mediation debugger pieces hand it on.
package com.applovin.impl.sdk;

public class o_2 {
}
