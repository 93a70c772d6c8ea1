package nativeads;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import ads.admob.AdMobExtras;
import app.banner.BannerContainer;
import app.banner.BannerPosition;
import checks.Kotlin;
import dalvavel.BannerDalvaVelParams;
import rxcreate.CreateSource;
import rxsource.AdLoadAction;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Loads one AdMob native ad per subscription and reports it, or the failure, through the source
 * emitter.
 */
public final class NativeAdLoader implements AdLoadAction {
    public final Context context;
    public final String adUnitId;
    public final NativeBidLoader config;
    public final BannerDalvaVelParams params;
    public final double price;
    public final long timestamp;
    public final BannerPosition adSize;
    public final BannerContainer callback;

    @Override // rxsource.AdLoadAction
    public final void subscribe(CreateSource.SourceEmitter emitter) {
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

    private static void startLoad(Context context, String adUnitId, NativeBidLoader nativeBidLoader, BannerDalvaVelParams bannerDalvaVelParams, double price, long timestamp, BannerPosition bannerPosition, BannerContainer bannerContainer, CreateSource.SourceEmitter emitter) {
        Kotlin.checkParameterNotNull(context, "$context");
        Kotlin.checkParameterNotNull(adUnitId, "$adUnitId");
        Kotlin.checkParameterNotNull(nativeBidLoader, "this$0");
        Kotlin.checkParameterNotNull(bannerDalvaVelParams, "$params");
        // Starts true while the load is pending. The load listener sets it false once an ad is
        // delivered, and DisposeHandle detaches the failure listener only while it is still true.
        AtomicBoolean atomicBoolean = new AtomicBoolean(true);
        DelegatingAdListener delegatingAdListener = new DelegatingAdListener();
        // Failures go through the proxy, so disposal can cut them off by nulling its delegate
        // without touching the AdLoader.
        delegatingAdListener.delegate = new LoadFailureListener(nativeBidLoader, adUnitId, emitter);
        AdLoader adLoader = new AdLoader.Builder(context, adUnitId).withNativeAdOptions(new NativeAdOptions.Builder().setAdChoicesPlacement(0).setRequestMultipleImages(false).build()).forNativeAd(new NativeAdLoadListener(emitter, nativeBidLoader, bannerDalvaVelParams, price, timestamp, adUnitId, bannerPosition, atomicBoolean, bannerContainer, delegatingAdListener)).withAdListener(delegatingAdListener).build();
        Kotlin.checkValueNotNull(adLoader, "Builder(context, adUnitI\u2026\n                .build()");
        // The disposable is registered before loadAd, so a cancel that arrives during the load is
        // already handled.
        emitter.setDisposable(new DisposeHandle(atomicBoolean, delegatingAdListener));
        AdRequest.Builder builder = new AdRequest.Builder();
        Bundle bundle = new Bundle();
        // Each request gets its own bundle holding a copy of the shared extras.
        bundle.putAll(AdMobExtras.extras);
        builder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
        AdRequest build = builder.build();
        Kotlin.checkValueNotNull(build, "requestBuilder.build()");
        adLoader.loadAd(build);
    }
}
