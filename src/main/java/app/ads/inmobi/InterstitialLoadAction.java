/*
 * Starts an InMobi interstitial load each time an RxJava Single is subscribed. The constructor
 * captures the parameters, placement id, owning loader, bid floor and timeout. On subscribe, a new
 * InMobiDalvaVelLoadListener receives all of these plus the emitter, then an InMobiInterstitial is
 * created for the params' activity and loaded. The Single's outcome therefore comes from what that
 * listener emits, not from subscribe.
 */
package app.ads.inmobi;

import ads.interstitial4.InterstitialDalvaVelParams;

import android.app.Activity;

import com.inmobi.ads.InMobiInterstitial;

import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleEmitter;

import ads.interstitial.AdApi;
import ads.mediation.AdResult;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadAction implements SingleOnSubscribe<AdResult<AdApi>> {
    public final InterstitialDalvaVelParams params;
    public final long placementId;
    public final InMobiDalvaVelLoader owner;
    public final double bidFloor;
    public final long timeoutMillis;

    public InterstitialLoadAction(InterstitialDalvaVelParams params, long placementId, InMobiDalvaVelLoader inMobiDalvaVelLoader, double bidFloor, long timeoutMillis) {
        this.params = params;
        this.placementId = placementId;
        this.owner = inMobiDalvaVelLoader;
        this.bidFloor = bidFloor;
        this.timeoutMillis = timeoutMillis;
    }

    @Override // dv.w_2
    public final void subscribe(SingleEmitter<AdResult<AdApi>> emitter) {
        InterstitialDalvaVelParams interstitialDalvaVelParams = params;
        long placementId = this.placementId;
        InMobiDalvaVelLoader inMobiDalvaVelLoader = owner;
        double bidFloor = this.bidFloor;
        long timeoutMillis = this.timeoutMillis;
        Intrinsics.checkNotNullParameter(interstitialDalvaVelParams, "$params");
        Intrinsics.checkNotNullParameter(inMobiDalvaVelLoader, "this$0");
        // Only the listener holds the emitter, so it alone can complete the Single. Each
        // subscription builds a fresh listener and a fresh ad, so subscribing again starts a
        // separate load.
        InMobiDalvaVelLoadListener inMobiDalvaVelLoadListener = new InMobiDalvaVelLoadListener(bidFloor, placementId, timeoutMillis, inMobiDalvaVelLoader, interstitialDalvaVelParams, emitter);
        Activity activity = interstitialDalvaVelParams.getActivity();
        // The ad object is not stored here, and subscribe returns as soon as load() has been
        // called.
        new InMobiInterstitial(activity, placementId, inMobiDalvaVelLoadListener).load();
    }
}
