/*
 * Rewarded counterpart of InterstitialLoadTask: run starts the ad's load, and the listener records
 * the ad in the owner's shared loadedAds map keyed by placement id.
 */
package adload;

import adrequest.AdLoadListener;
import adrequest.AdRequest;
import scarads.ScarRewardedAd;

// Loads the rewarded ad and, once loaded, stores it under the request's placement id.
public final class RewardedLoadTask implements Runnable {
    public final ScarAdLoader owner;
    public final ScarRewardedAd rewardedAd;
    public final AdRequest request;

    public RewardedLoadTask(ScarAdLoader owner, ScarRewardedAd rewardedAd, AdRequest request) {
        this.owner = owner;
        this.rewardedAd = rewardedAd;
        this.request = request;
    }

    @Override
    public final void run() {
        this.rewardedAd.loadAd(new AdLoadListener() {
            @Override
            public final void onAdLoaded() {
                // The anonymous listener reads owner, request and rewardedAd from the enclosing
                // task at the moment the callback fires.
                owner.loadedAds.put(request.placementId, rewardedAd);
            }
        });
    }
}
