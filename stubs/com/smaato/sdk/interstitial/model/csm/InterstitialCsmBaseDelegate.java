// Stand-in for Smaato's client-side mediated interstitial: the network it runs.
package com.smaato.sdk.interstitial.model.csm;

import com.smaato.sdk.core.csm.Network;

public class InterstitialCsmBaseDelegate {
    public Network network;
}
