package ads.rewarded;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import ads.admob.AdMobExtras;
import ads.controller2.MediatedAd;
import ads.mediation.AdResult;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import rewarded.dalvavel.RewardedDalvaVelParams;

/**
 * Starts one AdMob rewarded load for a post-bid request when the Single is subscribed to; the
 * result reaches the subscriber only through RewardedLoadCallback.
 */
public final class RewardedLoadRequest implements SingleOnSubscribe<AdResult<MediatedAd>> {
    public final RewardedDalvaVelParams params;
    public final String adUnitId;
    public final RewardedLoader owner;
    public final double bidPrice;
    public final long requestTime;

    public RewardedLoadRequest(RewardedDalvaVelParams params, String adUnitId, RewardedLoader owner, double bidPrice, long requestTime) {
        this.params = params;
        this.adUnitId = adUnitId;
        this.owner = owner;
        this.bidPrice = bidPrice;
        this.requestTime = requestTime;
    }

    @Override
    public void subscribe(SingleEmitter<AdResult<MediatedAd>> emitter) {
        AdLoadCallbackAdapter callback = new AdLoadCallbackAdapter(
                new RewardedLoadCallback(bidPrice, requestTime, owner, params, emitter, adUnitId));
        // Disposing detaches the callback, so a result arriving afterwards is dropped.
        emitter.setCancellable(() -> callback.setCallback(null));
        AdRequest.Builder builder = new AdRequest.Builder();
        // Extras must be added before build().
        AdMobExtras.INSTANCE.applyExtras(builder);
        RewardedAd.load(params.getActivity(), adUnitId, builder.build(), callback);
    }
}
