/*
 * Builds SCAR rewarded and interstitial ads and hands their loading to TaskRunner through
 * RewardedLoadTask and InterstitialLoadTask, which later put each loaded ad into loadedAds, a map
 * this class inherits from ScarAdapterBase. The constructor gives one QueryInfoCache to both the
 * QueryInfoCollector and the two load methods, so all of them work against the same cache.
 */
package adload;

import android.content.Context;

import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import adrequest.AdRequest;
import querycache.QueryInfoCache;
import querysignals.QueryInfoCollector;
import scarads.ScarInterstitialAd;
import scarads.ScarRewardedAd;
import scaradapter.AdapterEvent;
import scaradapter.EventHandler;
import scaradapter.ScarAdapterBase;
import threading.TaskRunner;

public final class ScarAdLoader extends ScarAdapterBase {
    public QueryInfoCache queryInfoCache;

    public ScarAdLoader(EventHandler<AdapterEvent> eventHandler) {
        super(eventHandler);
        this.queryInfoCache = new QueryInfoCache();
        this.queryInfoCollector = new QueryInfoCollector(this.queryInfoCache);
    }

    @Override
    public final void loadRewardedAd(Context context, AdRequest request, ScarRewardedAdHandler scarRewardedAdHandler) {
        // The cache is looked up by the request's placement id, and the entry is cast to QueryInfo
        // before it is given to the new ad.
        ScarRewardedAd rewardedAd = new ScarRewardedAd(context, (QueryInfo) this.queryInfoCache.get(request.placementId), request, this.eventHandler, scarRewardedAdHandler);
        TaskRunner.execute(new RewardedLoadTask(this, rewardedAd, request));
    }

    @Override
    public final void loadInterstitialAd(Context context, final AdRequest request, ScarInterstitialAdHandler scarInterstitialAdHandler) {
        final ScarInterstitialAd interstitialAd = new ScarInterstitialAd(context, (QueryInfo) this.queryInfoCache.get(request.placementId), request, this.eventHandler, scarInterstitialAdHandler);
        TaskRunner.execute(new InterstitialLoadTask(this, interstitialAd, request));
    }
}
