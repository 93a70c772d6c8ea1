// Stand-in for Smaato's ad response: the markup of a loaded ad.
package com.smaato.sdk.core.mvvm.model;

public class AdResponse {
    public final String markup;

    public AdResponse(String markup) {
        this.markup = markup;
    }
}
