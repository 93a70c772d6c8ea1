// Stand-in for Google Mobile Ads' response info: the id of the response that served an ad.
package com.google.android.gms.ads;

import standin.AdCallbacks;

public final class ResponseInfo {
    private final String responseId = AdCallbacks.newId();

    public String getResponseId() {
        return responseId;
    }
}
