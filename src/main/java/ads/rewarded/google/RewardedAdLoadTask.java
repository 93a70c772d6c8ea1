/*
 * Turns one Google rewarded ad load into an RxJava Single. Each subscription starts a separate
 * RewardedAd.load for the stored activity and ad unit. It hands the emitter to a
 * RewardedLoadCallback together with the owner, params, bid price and request time. Subscribing
 * twice therefore starts two loads.
 */
package ads.rewarded.google;

import com.google.android.gms.ads.rewarded.RewardedAd;

import app.ads.admanager.AdManagerDalvaVelAdapter;
import io.reactivex.SingleOnSubscribe;
import rewarded.dalvavel.RewardedDalvaVelParams;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.SingleEmitter;
import ads.controller2.MediatedAd;
import ads.mediation.AdResult;

public final class RewardedAdLoadTask implements SingleOnSubscribe<AdResult<MediatedAd>> {
    public final RewardedDalvaVelParams params;
    public final String adUnitId;
    public final RewardedLoader owner;
    /**
     * Not used by this class except to pass it on to the load callback.
     */
    public final double bidPrice;
    /**
     * Like the bid price, only carried through to the load callback.
     */
    public final long requestTime;

    public RewardedAdLoadTask(RewardedDalvaVelParams params, String adUnitId, RewardedLoader owner, double bidPrice, long requestTime) {
        this.params = params;
        this.adUnitId = adUnitId;
        this.owner = owner;
        this.bidPrice = bidPrice;
        this.requestTime = requestTime;
    }

    @Override
    public final void subscribe(SingleEmitter<AdResult<MediatedAd>> emitter) {
        Intrinsics.checkNotNullParameter(params, "$params");
        Intrinsics.checkNotNullParameter(adUnitId, "$adUnitId");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // subscribe itself never signals the emitter, so the result reaches the subscriber only
        // through this callback.
        RewardedLoadCallback callback = new RewardedLoadCallback(bidPrice, requestTime, owner, params, emitter, adUnitId);
        // The call returns at once and reports through the callback; the request comes from the
        // shared ad manager request builder.
        RewardedAd.load(params.getActivity(), adUnitId, AdManagerDalvaVelAdapter.Companion.createAdManagerRequest(), callback);
    }
}
