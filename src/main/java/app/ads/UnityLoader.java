package app.ads;

import com.unity3d.ads.UnityAds;

import reactive.AdLoadAction;

import rewarded.dalvavel.RewardedDalvaVelParams;

import intrinsics.Kotlin;

import single.EmitterSingle;

/**
 * Subscribing starts a Unity Ads load for the placement. UnityLoadListener receives the price and
 * request time and reports the outcome through the emitter.
 */
public final class UnityLoader implements AdLoadAction {

    public final String placement;

    public final UnityBidLoader owner;

    public final RewardedDalvaVelParams params;

    public final double price;

    public final long requestTime;

    public UnityLoader(String placement, UnityBidLoader unityBidLoader, RewardedDalvaVelParams rewardedDalvaVelParams, double price, long requestTime) {
        this.placement = placement;
        this.owner = unityBidLoader;
        this.params = rewardedDalvaVelParams;
        this.price = price;
        this.requestTime = requestTime;
    }

    @Override
    public final void subscribe(EmitterSingle.Emitter emitter) {

        String placement = this.placement;

        UnityBidLoader unityBidLoader = this.owner;

        RewardedDalvaVelParams rewardedDalvaVelParams = this.params;

        double price = this.price;

        long requestTime = this.requestTime;

        Kotlin.checkNotNullParameter(placement, "$placement");

        Kotlin.checkNotNullParameter(unityBidLoader, "this$0");

        Kotlin.checkNotNullParameter(rewardedDalvaVelParams, "$params");

        // Nothing is registered with the emitter for disposal, so disposing the subscription does
        // not touch this load.
        UnityAds.load(placement, new UnityLoadListener(price, requestTime, unityBidLoader, rewardedDalvaVelParams, emitter, placement));
    }
}
