// Stand-in for InMobi's meta info of a served ad.
package com.inmobi.ads;

import standin.AdCallbacks;

public final class AdMetaInfo {
    private final String creativeId = AdCallbacks.newId();

    public String getCreativeID() {
        return creativeId;
    }
}
