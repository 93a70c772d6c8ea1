// Stand-in for Smaato's client-side mediation network entry.
package com.smaato.sdk.core.csm;

public class Network {
    public final String name;

    public Network(String name) {
        this.name = name;
    }
}
