package ads.admob2;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.admob.AdMobExtras;
import ads.interstitial4.InterstitialDalvaVelParams;

/**
 * Runs one AdMob interstitial load for the emitter it is given, carrying the price and timestamp
 * into the result listener.
 */
public final class InterstitialLoader implements dv.w_2 {
    public final InterstitialDalvaVelParams params;
    public final String adUnitId;
    public final AdMobAdapter2 adapter;
    public final double price;
    public final long timestamp;

    @Override
    public final void b(sv.c_2.a_2 emitter) {
        LoadResultListener listener = new LoadResultListener(price, timestamp, adapter, params, emitter, adUnitId);
        AdMobLoadCallback callback = new AdMobLoadCallback(listener);
        // Detach the listener when the subscriber cancels
        emitter.c(new ProxyCancelHandler(callback));
        Activity activity = params.activity;
        Bundle extras = AdMobExtras.extras;
        AdRequest.Builder builder = new AdRequest.Builder();
        // Extras must be added before build(); anything added afterwards would not reach the
        // request.
        AdMobExtras.addExtras(builder);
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
