/*
 * Starts one BidMachine interstitial load for each subscription and reports the outcome through
 * the Single's emitter. Each subscribe builds a fresh ad, request and flag, so separate
 * subscriptions never share state. The listener receives the same ad, request, flag and emitter,
 * and the cancellable receives the same flag and ad.
 */
package ads.bidmachine2;

import ads.interstitial4.InterstitialDalvaVelParams;

import app.util.MoneyUtilsKt;

import io.reactivex.SingleOnSubscribe;

import io.bidmachine.PriceFloorParams;
import io.bidmachine.interstitial.InterstitialAd;
import io.bidmachine.interstitial.InterstitialRequest;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.SingleEmitter;

import ads.interstitial.AdApi;
import ads.mediation.AdResult;

public final class InterstitialLoader implements SingleOnSubscribe<AdResult<AdApi>> {

    public final InterstitialDalvaVelParams params;

    public final double priceFloor;

    public final BidMachineLoader owner;

    public final long requestTime;

    public final String adUnit;

    public InterstitialLoader(
            InterstitialDalvaVelParams params, double priceFloor, BidMachineLoader bidMachineLoader, long requestTime, String adUnit
    ) {
        this.params = params;
        this.priceFloor = priceFloor;
        this.owner = bidMachineLoader;
        this.requestTime = requestTime;
        this.adUnit = adUnit;
    }

    @Override
    public final void subscribe(SingleEmitter<AdResult<AdApi>> emitter) {

        InterstitialDalvaVelParams interstitialDalvaVelParams = this.params;

        double priceFloor = this.priceFloor;

        BidMachineLoader bidMachineLoader = this.owner;

        long requestTime = this.requestTime;

        String adUnit = this.adUnit;

        Intrinsics.checkNotNullParameter(interstitialDalvaVelParams, "$params");

        Intrinsics.checkNotNullParameter(bidMachineLoader, "this$0");

        Intrinsics.checkNotNullParameter(adUnit, "$adUnit");

        // Starts true and is shared by the listener and the cancellable, so a dispose detaches the
        // listener while the flag stays true.
        AtomicBoolean atomicBoolean = new AtomicBoolean(true);

        InterstitialAd interstitialAd = new InterstitialAd(interstitialDalvaVelParams.getActivity());

        // The floor goes through scaleUp before it is added as the request's single price floor.
        // The listener is given the unscaled value.
        InterstitialRequest build = new InterstitialRequest.Builder().setPriceFloorParams((PriceFloorParams) new PriceFloorParams().addPriceFloor(MoneyUtilsKt.scaleUp(priceFloor))).build();

        interstitialAd.setListener(new BidMachineLoadListener(priceFloor, bidMachineLoader, interstitialDalvaVelParams, requestTime, adUnit, interstitialAd, build, atomicBoolean, emitter));

        emitter.setCancellable(new InterstitialDisposable(atomicBoolean, interstitialAd));

        // Listener and cancellable are both set before load starts. Callbacks fired during the
        // load then find a listener, and a dispose during the load can detach it.
        interstitialAd.load(build);
    }

}
