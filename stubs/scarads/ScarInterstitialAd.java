// Stand-in for Unity Ads' SCAR interstitial ad (see ScarAd).
package scarads;

import android.content.Context;

import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import adrequest.AdRequest;
import scaradapter.AdapterEvent;
import scaradapter.EventHandler;

public final class ScarInterstitialAd extends ScarAd {
    public ScarInterstitialAd(Context context, QueryInfo queryInfo, AdRequest request,
                              EventHandler<AdapterEvent> eventHandler, ScarInterstitialAdHandler adHandler) {
        super(request);
    }
}
