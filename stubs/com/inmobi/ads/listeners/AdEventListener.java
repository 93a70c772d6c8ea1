// Stand-in base of InMobi's ad listeners; every callback does nothing unless overridden.
package com.inmobi.ads.listeners;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;

import java.util.Map;

public abstract class AdEventListener<AdT> {
    public void onAdLoadSucceeded(AdT ad, AdMetaInfo info) {
    }

    public void onAdLoadFailed(AdT ad, InMobiAdRequestStatus status) {
    }

    public void onAdClicked(AdT ad, Map<Object, Object> params) {
    }
}
