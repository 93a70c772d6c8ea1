/*
 * Run by TaskRunner from ScarAdLoader.loadInterstitialAd, it starts the ad's load and lets the
 * listener write the ad into the owner's loadedAds map, the same map RewardedLoadTask fills, keyed
 * by placement id.
 */
package adload;

import adrequest.AdLoadListener;
import adrequest.AdRequest;
import scarads.ScarInterstitialAd;

// Loads the interstitial ad and, once loaded, stores it under the request's placement id.
public final class InterstitialLoadTask implements Runnable {
    public final ScarAdLoader owner;
    public final ScarInterstitialAd interstitialAd;
    public final AdRequest request;

    public InterstitialLoadTask(ScarAdLoader owner, ScarInterstitialAd interstitialAd, AdRequest request) {
        this.owner = owner;
        this.interstitialAd = interstitialAd;
        this.request = request;
    }

    @Override
    public final void run() {
        this.interstitialAd.loadAd(new AdLoadListener() {
            @Override
            public final void onAdLoaded() {
                // Nothing is stored unless onAdLoaded fires.
                owner.loadedAds.put(request.placementId, interstitialAd);
            }
        });
    }
}
