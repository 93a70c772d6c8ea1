package ads.rewarded.google;

import com.google.android.gms.ads.rewarded.RewardedAd;

import app.ads.admanager.AdManagerDalvaVelAdapter;
import reactive.AdLoadAction;
import rewarded.dalvavel.RewardedDalvaVelParams;
import runtime.Kotlin;
import single.SingleCreate;

/**
 * Starts one rewarded ad load for a post-bid request when the Single is subscribed to.
 */
public final class RewardedAdLoadTask implements AdLoadAction {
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
    public final void subscribe(SingleCreate.Emitter emitter) {
        Kotlin.checkNotNullParameter(params, "$params");
        Kotlin.checkNotNullParameter(adUnitId, "$adUnitId");
        Kotlin.checkNotNullParameter(owner, "this$0");
        // The callback gets the bid price, request time and emitter; success or failure reaches
        // the subscriber only through this callback.
        RewardedAdLoadCallback callback = new RewardedAdLoadCallback(bidPrice, requestTime, owner, params, emitter, adUnitId);
        RewardedAd.load(params.activity, adUnitId, AdManagerDalvaVelAdapter.createAdRequest(), (RewardedAdLoadCallback) callback);
    }
}
