/*
 * Single source that, on each subscription, creates an InMobi interstitial for the stored
 * placement in the params' activity and starts loading it. The result goes to an
 * InMobiBidLoadListener, which receives the emitter together with the ratio, placement id, delay,
 * loader and params, so that listener decides what the Single emits.
 */
package app.ads.inmobi2;

import com.inmobi.ads.InMobiInterstitial;

import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleEmitter;

import ads.controller2.MediatedAd;
import ads.mediation.AdResult;

import rewarded.dalvavel.RewardedDalvaVelParams;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadTask implements SingleOnSubscribe<AdResult<MediatedAd>> {
    public final RewardedDalvaVelParams params;
    public final long placementId;
    public final InMobiBidLoader owner;
    public final double ratio;
    public final long delay;

    @Override
    public final void subscribe(SingleEmitter<AdResult<MediatedAd>> emitter) {
        RewardedDalvaVelParams rewardedDalvaVelParams = this.params;
        long placementId = this.placementId;
        InMobiBidLoader loader = this.owner;
        double ratio = this.ratio;
        long delay = this.delay;
        Intrinsics.checkNotNullParameter(rewardedDalvaVelParams, "$params");
        Intrinsics.checkNotNullParameter(loader, "this$0");
        // A new ad object is built for each subscription, so subscribing twice starts two separate
        // loads.
        new InMobiInterstitial(rewardedDalvaVelParams.getActivity(), placementId, new InMobiBidLoadListener(ratio, placementId, delay, loader, rewardedDalvaVelParams, emitter)).load();
    }

    public InterstitialLoadTask(RewardedDalvaVelParams rewardedDalvaVelParams, long placementId, InMobiBidLoader inMobiBidLoader, double ratio, long delay) {
        this.params = rewardedDalvaVelParams;
        this.placementId = placementId;
        this.owner = inMobiBidLoader;
        this.ratio = ratio;
        this.delay = delay;
    }
}
