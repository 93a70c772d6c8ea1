package ads.rewarded.google;

import com.google.android.gms.ads.rewarded.RewardedAd;

import app.ads.admanager.AdManagerDalvaVelAdapter;
import rewarded.dalvavel.RewardedDalvaVelParams;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Starts one rewarded ad load for a post-bid request when the Single is subscribed to.
 */
public final class RewardedAdLoadTask implements SingleOnSubscribe {
    public final RewardedDalvaVelParams params;
    public final String adUnitId;
    public final RewardedLoader owner;
    public final double bidPrice;
    public final long requestTime;

    public RewardedAdLoadTask(RewardedDalvaVelParams params, String adUnitId, RewardedLoader owner, double bidPrice, long requestTime) {
        this.params = params;
        this.adUnitId = adUnitId;
        this.owner = owner;
        this.bidPrice = bidPrice;
        this.requestTime = requestTime;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        Intrinsics.checkNotNullParameter(params, "$params");
        Intrinsics.checkNotNullParameter(adUnitId, "$adUnitId");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // The callback gets the bid price, request time and emitter; success or failure reaches
        // the subscriber only through this callback.
        RewardedAdLoadCallback callback = new RewardedAdLoadCallback(bidPrice, requestTime, owner, params, emitter, adUnitId);
        RewardedAd.load(params.activity, adUnitId, AdManagerDalvaVelAdapter.createAdRequest(), (RewardedAdLoadCallback) callback);
    }
}
