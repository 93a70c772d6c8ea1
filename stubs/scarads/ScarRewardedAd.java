// Stand-in for Unity Ads' SCAR rewarded ad (see ScarAd).
package scarads;

import android.content.Context;

import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import adrequest.AdRequest;
import scaradapter.AdapterEvent;
import scaradapter.EventHandler;

public final class ScarRewardedAd extends ScarAd {
    public ScarRewardedAd(Context context, QueryInfo queryInfo, AdRequest request,
                          EventHandler<AdapterEvent> eventHandler, ScarRewardedAdHandler adHandler) {
        super(request);
    }
}
