/*
 * Loads a BidMachine rewarded ad as an RxJava Single source. Each subscription builds a new
 * RewardedAd for the params' activity and a request whose one price floor is the scaled-up price.
 * It then hands the ad, request, emitter and load context to a BidMachineLoadListener, which is
 * the part that delivers the AdResult.
 */
package ads.bidmachine3;

import app.util.MoneyUtilsKt;

import io.reactivex.SingleOnSubscribe;

import io.bidmachine.PriceFloorParams;
import io.bidmachine.rewarded.RewardedAd;
import io.bidmachine.rewarded.RewardedRequest;

import rewarded.dalvavel.RewardedDalvaVelParams;

import io.reactivex.SingleEmitter;

import ads.controller2.MediatedAd;
import ads.mediation.AdResult;

public final class RewardedLoadAction implements SingleOnSubscribe<AdResult<MediatedAd>> {

    public final BidMachineLoader owner;
    public final RewardedDalvaVelParams params;
    public final String adUnit;
    public final double price;
    public final long timestamp;

    @Override
    public final void subscribe(SingleEmitter<AdResult<MediatedAd>> emit) {
        BidMachineLoader this$0 = owner;
        RewardedDalvaVelParams params = RewardedLoadAction.this.params;
        double price = RewardedLoadAction.this.price;
        long timestamp = RewardedLoadAction.this.timestamp;
        String adUnit = RewardedLoadAction.this.adUnit;
        RewardedAd ad = new RewardedAd(params.getActivity());
        // The floor is set from MoneyUtilsKt.scaleUp(price), not from the raw price, so the SDK
        // receives the scaled value.
        RewardedRequest request = (RewardedRequest) ((RewardedRequest.Builder) new RewardedRequest.Builder()
                .setPriceFloorParams(new PriceFloorParams().addPriceFloor(MoneyUtilsKt.scaleUp(price)))).build();
        BidMachineLoadListener listener = new BidMachineLoadListener(
                price, this$0, params, timestamp, adUnit, ad, request, emit);
        // The listener is attached before load is called, so callbacks fired during loading reach
        // the emitter.
        ad.setListener(listener);
        ad.load(request);
    }

    public RewardedLoadAction(final RewardedDalvaVelParams params, final double price,
                              final BidMachineLoader owner, final long timestamp, final String adUnit) {
        this.params = params;
        this.price = price;
        this.owner = owner;
        this.timestamp = timestamp;
        this.adUnit = adUnit;
    }
}
