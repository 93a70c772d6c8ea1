package app.ads.inmobi2;

import com.inmobi.ads.InMobiInterstitial;

import dv.AdLoadAction;

import rewarded.dalvavel.RewardedDalvaVelParams;

import sv.ResultSource;

import uw.Kotlin;

/**
 * Each subscription loads one InMobi interstitial. The listener gets the ratio, placement, delay,
 * loader, params and emitter, so results reach the subscriber only through it.
 */
public final class InterstitialLoadTask implements AdLoadAction {
    public final RewardedDalvaVelParams params;
    public final long placementId;
    public final InMobiBidLoader owner;
    public final double ratio;
    public final long delay;

    @Override
    public final void subscribe(ResultSource.Emitter emitter) {
        RewardedDalvaVelParams rewardedDalvaVelParams = this.params;
        long placementId = this.placementId;
        InMobiBidLoader loader = this.owner;
        double ratio = this.ratio;
        long delay = this.delay;
        Kotlin.checkNotNullParameter(rewardedDalvaVelParams, "$params");
        Kotlin.checkNotNullParameter(loader, "this$0");
        // A new interstitial is built on every subscribe, so subscribing again starts a fresh load
        // instead of reusing an earlier one.
        new InMobiInterstitial(rewardedDalvaVelParams.context, placementId, new InMobiBidLoadListener(ratio, placementId, delay, loader, rewardedDalvaVelParams, emitter)).load();
    }

    public InterstitialLoadTask(RewardedDalvaVelParams rewardedDalvaVelParams, long placementId, InMobiBidLoader inMobiBidLoader, double ratio, long delay) {
        this.params = rewardedDalvaVelParams;
        this.placementId = placementId;
        this.owner = inMobiBidLoader;
        this.ratio = ratio;
        this.delay = delay;
    }
}
