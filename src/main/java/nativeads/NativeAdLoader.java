/*
 * Rx Single source that starts one AdMob native ad load per subscription for a bid-based banner.
 * It builds a listener proxy whose first delegate is a LoadFailureListener bound to the emitter,
 * plus a loaded-ad listener that emits the banner. A cancel handle clears that delegate until an
 * ad is accepted. The request carries the shared AdMob extras for the AdMob mediation adapter.
 */
package nativeads;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import ads.admob.AdMobExtras;
import ads.mediation.AdResult;
import app.banner.BannerAd;
import app.banner.BannerContainer;
import app.banner.BannerPosition;
import kotlin.jvm.internal.Intrinsics;
import dalvavel.BannerDalvaVelParams;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.concurrent.atomic.AtomicBoolean;

public final class NativeAdLoader implements SingleOnSubscribe<AdResult<BannerAd>> {
    public final Context context;
    public final String adUnitId;
    public final NativeBidLoader config;
    public final BannerDalvaVelParams params;
    public final double price;
    public final long timestamp;
    public final BannerPosition adSize;
    public final BannerContainer callback;

    @Override // rxsource.AdLoadAction
    public final void subscribe(SingleEmitter<AdResult<BannerAd>> emitter) {
        NativeAdLoader.startLoad(this.context, this.adUnitId, this.config, this.params, this.price, this.timestamp, this.adSize, this.callback, emitter);
    }

    public NativeAdLoader(Context context, String adUnitId, NativeBidLoader nativeBidLoader, BannerDalvaVelParams bannerDalvaVelParams, double price, long timestamp, BannerPosition bannerPosition, BannerContainer bannerContainer) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.config = nativeBidLoader;
        this.params = bannerDalvaVelParams;
        this.price = price;
        this.timestamp = timestamp;
        this.adSize = bannerPosition;
        this.callback = bannerContainer;
    }

    private static void startLoad(Context context, String adUnitId, NativeBidLoader nativeBidLoader, BannerDalvaVelParams bannerDalvaVelParams, double price, long timestamp, BannerPosition bannerPosition, BannerContainer bannerContainer, SingleEmitter<AdResult<BannerAd>> emitter) {
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(adUnitId, "$adUnitId");
        Intrinsics.checkNotNullParameter(nativeBidLoader, "this$0");
        Intrinsics.checkNotNullParameter(bannerDalvaVelParams, "$params");
        // One flag per subscription, shared by the loaded-ad listener and the cancel handle; true
        // means no ad has been accepted yet.
        AtomicBoolean atomicBoolean = new AtomicBoolean(true);
        DelegatingAdListener delegatingAdListener = new DelegatingAdListener();
        delegatingAdListener.delegate = new LoadFailureListener(nativeBidLoader, adUnitId, emitter);
        // Requests AdChoices placement value 0 and a single image; the same proxy is registered as
        // the ad listener and also passed to the loaded-ad listener.
        AdLoader adLoader = new AdLoader.Builder(context, adUnitId).withNativeAdOptions(new NativeAdOptions.Builder().setAdChoicesPlacement(0).setRequestMultipleImages(false).build()).forNativeAd(new NativeAdLoadListener(emitter, nativeBidLoader, bannerDalvaVelParams, price, timestamp, adUnitId, bannerPosition, atomicBoolean, bannerContainer, delegatingAdListener)).withAdListener(delegatingAdListener).build();
        Intrinsics.checkNotNullExpressionValue(adLoader, "Builder(context, adUnitI\u2026\n                .build()");
        // The cancel handle is set before loadAd, so a dispose during loading already clears the
        // proxy delegate.
        emitter.setCancellable(new DisposeHandle(atomicBoolean, delegatingAdListener));
        AdRequest.Builder builder = new AdRequest.Builder();
        Bundle bundle = new Bundle();
        // The shared extras are copied into a new Bundle for each request.
        bundle.putAll(AdMobExtras.extras);
        builder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
        AdRequest build = builder.build();
        Intrinsics.checkNotNullExpressionValue(build, "requestBuilder.build()");
        // Results arrive through the listeners built above, not from this call.
        adLoader.loadAd(build);
    }
}
