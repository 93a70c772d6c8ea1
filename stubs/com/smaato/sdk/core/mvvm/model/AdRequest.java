// Stand-in for Smaato's ad request: the ad space it asks for.
package com.smaato.sdk.core.mvvm.model;

public class AdRequest {
    public final String adSpaceId;

    public AdRequest(String adSpaceId) {
        this.adSpaceId = adSpaceId;
    }
}
