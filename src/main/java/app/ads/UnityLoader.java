/*
 * Turns a Unity Ads load for one placement into a Single source. Each subscription calls
 * UnityAds.load with a new UnityLoadListener that carries the price, request time, owner, params,
 * emitter and placement. That listener's callbacks are therefore what finish the Single.
 */
package app.ads;

import com.unity3d.ads.UnityAds;

import io.reactivex.SingleOnSubscribe;

import rewarded.dalvavel.RewardedDalvaVelParams;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.SingleEmitter;
import ads.controller2.MediatedAd;
import ads.mediation.AdResult;

public final class UnityLoader implements SingleOnSubscribe<AdResult<MediatedAd>> {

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
    public final void subscribe(SingleEmitter<AdResult<MediatedAd>> emitter) {

        String placement = this.placement;

        UnityBidLoader unityBidLoader = this.owner;

        RewardedDalvaVelParams rewardedDalvaVelParams = this.params;

        double price = this.price;

        long requestTime = this.requestTime;

        // These checks throw during subscribe, before any load starts, so a null placement, owner
        // or params never reaches UnityAds.
        Intrinsics.checkNotNullParameter(placement, "$placement");

        Intrinsics.checkNotNullParameter(unityBidLoader, "this$0");

        Intrinsics.checkNotNullParameter(rewardedDalvaVelParams, "$params");

        // No cancellable is set on the emitter. Disposing the Single does not stop this load, and
        // the listener still receives its callbacks.
        UnityAds.load(placement, new UnityLoadListener(price, requestTime, unityBidLoader, rewardedDalvaVelParams, emitter, placement));
    }
}
