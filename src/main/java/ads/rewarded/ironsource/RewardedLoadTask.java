/*
 * Starts one IronSource demand-only rewarded-video load for each subscription to a Single. Each
 * subscribe builds a fresh IronSourceBidLoadListener holding the instance id, owner loader,
 * params, price, start time, a flag and the emitter. It adds that listener to the registry's
 * rewardedVideoListeners and ties its removal to disposal through LoadCancellable. Only then does
 * it ask IronSource to load the instance for the params' activity.
 */
package ads.rewarded.ironsource;

import app.ads.demandonly.DemandOnlyListenerRegistry;
import com.ironsource.mediationsdk.IronSource;
import io.reactivex.SingleOnSubscribe;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;
import rewarded.dalvavel.RewardedDalvaVelParams;
import io.reactivex.SingleEmitter;
import ads.controller2.MediatedAd;
import ads.mediation.AdResult;
import kotlin.jvm.internal.Intrinsics;

public final class RewardedLoadTask
implements SingleOnSubscribe<AdResult<MediatedAd>> {
    public final RewardedDalvaVelParams params;
    public final String instanceId;
    public final IronSourceBidLoader owner;
    public final double price;
    public final long startTime;

    public RewardedLoadTask(RewardedDalvaVelParams rewardedDalvaVelParams, String string, IronSourceBidLoader ironSourceBidLoader, double d, long l) {
        this.params = rewardedDalvaVelParams;
        this.instanceId = string;
        this.owner = ironSourceBidLoader;
        this.price = d;
        this.startTime = l;
    }

    @Override
    public final void subscribe(SingleEmitter<AdResult<MediatedAd>> emitter) {
        RewardedDalvaVelParams params = this.params;
        String instanceId = this.instanceId;
        IronSourceBidLoader owner = this.owner;
        double price = this.price;
        long startTime = this.startTime;
        Intrinsics.checkNotNullParameter(params, "$params");
        Intrinsics.checkNotNullParameter(instanceId, "$instanceId");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Each subscription gets its own flag, starting true, shared only with the listener built
        // next.
        AtomicBoolean atomicBoolean = new AtomicBoolean(true);
        IronSourceBidLoadListener listener = new IronSourceBidLoadListener(instanceId, owner, params, price, startTime, atomicBoolean, emitter);
        CopyOnWriteArraySet interstitialListeners = DemandOnlyListenerRegistry.interstitialListeners;
        DemandOnlyListenerRegistry.rewardedVideoListeners.add(listener);
        // This is set before the load call, so disposing the Single at any point after
        // registration, even while the load runs, takes the listener back out of the registry.
        emitter.setCancellable(new LoadCancellable(listener));
        IronSource.loadISDemandOnlyRewardedVideo(params.getActivity(), instanceId);
    }
}
