/*
 * Wraps one AdMob interstitial load in an RxJava Single. On subscribe it builds an
 * AdMobDalvaVelLoader from the bid price, timestamp, adapter, params, emitter and ad unit id, then
 * wraps it in an AdMobLoadCallback. It registers a ProxyCancelHandler that clears the callback's
 * delegate on cancel. Finally it starts InterstitialAd.load with the activity from the params and
 * a request built with the AdMob extras.
 */
package ads.admob2;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.admob.AdMobExtras;
import ads.interstitial4.InterstitialDalvaVelParams;

public final class InterstitialLoader implements io.reactivex.SingleOnSubscribe<ads.mediation.AdResult<ads.interstitial.AdApi>> {
    public final InterstitialDalvaVelParams params;
    public final String adUnitId;
    public final AdMobAdapter2 adapter;
    public final double price;
    public final long timestamp;

    @Override
    public final void subscribe(io.reactivex.SingleEmitter<ads.mediation.AdResult<ads.interstitial.AdApi>> emitter) {
        AdMobDalvaVelLoader listener = new AdMobDalvaVelLoader(price, timestamp, adapter, params, emitter, adUnitId);
        AdMobLoadCallback callback = new AdMobLoadCallback(listener);
        // Detach the listener when the subscriber cancels
        emitter.setCancellable(new ProxyCancelHandler(callback));
        Activity activity = params.getActivity();
        Bundle extras = AdMobExtras.extras;
        AdRequest.Builder builder = new AdRequest.Builder();
        // Extras are applied to the builder before build(), since the built request is what goes
        // to the load call.
        AdMobExtras.INSTANCE.applyExtras(builder);
        // The load starts only after setCancellable, so a cancel during the asynchronous load can
        // already detach the listener.
        InterstitialAd.load(activity, adUnitId, builder.build(), callback);
    }

    public InterstitialLoader(InterstitialDalvaVelParams params, String adUnitId, AdMobAdapter2 adapter, double price, long timestamp) {
        this.params = params;
        this.adUnitId = adUnitId;
        this.adapter = adapter;
        this.price = price;
        this.timestamp = timestamp;
    }
}
