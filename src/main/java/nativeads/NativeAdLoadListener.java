/*
 * Handles a native ad delivered by the AdMob loader for a bid-based banner. If the subscriber is
 * gone, the ad is destroyed. Otherwise it builds an impression record and an interaction tracker,
 * clears the shared cancel flag, and emits a success result with the loader's network, the unit
 * id, the price and the priority. That result wraps a native banner ad that receives the listener
 * proxy and the container.
 */
package nativeads;

import com.lorrafen.ads.AdNetwork;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;

import adapter.admob.AdMobAdapter2;
import app.banner.BannerContainer;
import app.banner.BannerPosition;
import kotlin.jvm.internal.Intrinsics;
import ads.impression.AdImpressionImpl;
import ads.mediation.AdResult;
import app.ads.dalvavel.DalvaVelBannerNativeConfig;
import dalvavel.BannerDalvaVelParams;
import io.reactivex.SingleEmitter;
import app.banner.BannerAd;
import banner2.BannerInteractionTracker;

import java.util.concurrent.atomic.AtomicBoolean;

public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final SingleEmitter<AdResult<BannerAd>> emitter;
    public final NativeBidLoader owner;
    public final BannerDalvaVelParams params;
    /**
     * The bid price goes into both the impression record and the emitted result.
     */
    public final double price;
    /**
     * The load start time; the impression also records the arrival time taken from the loader's
     * calendar.
     */
    public final long timestamp;
    public final String adUnitId;
    public final BannerPosition adSize;
    public final AtomicBoolean disposed;
    public final BannerContainer callback;
    public final DelegatingAdListener listenerProxy;

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdLoadListener.handleLoadedAd(this.emitter, this.owner, this.params, this.price, this.timestamp, this.adUnitId, this.adSize, this.disposed, this.callback, this.listenerProxy, nativeAd);
    }

    public NativeAdLoadListener(SingleEmitter<AdResult<BannerAd>> sourceEmitter, NativeBidLoader nativeBidLoader, BannerDalvaVelParams bannerDalvaVelParams, double price, long timestamp, String adUnitId, BannerPosition bannerPosition, AtomicBoolean atomicBoolean, BannerContainer bannerContainer, DelegatingAdListener delegatingAdListener) {
        this.emitter = sourceEmitter;
        this.owner = nativeBidLoader;
        this.params = bannerDalvaVelParams;
        this.price = price;
        this.timestamp = timestamp;
        this.adUnitId = adUnitId;
        this.adSize = bannerPosition;
        this.disposed = atomicBoolean;
        this.callback = bannerContainer;
        this.listenerProxy = delegatingAdListener;
    }

    private static void handleLoadedAd(SingleEmitter<AdResult<BannerAd>> adEmitter, NativeBidLoader nativeBidLoader, BannerDalvaVelParams bannerDalvaVelParams, double price, long timestamp, String adUnitId, BannerPosition bannerPosition, AtomicBoolean atomicBoolean, BannerContainer bannerContainer, DelegatingAdListener delegatingAdListener, NativeAd nativeAd) {
        Intrinsics.checkNotNullParameter(adEmitter, "$emitter");
        Intrinsics.checkNotNullParameter(nativeBidLoader, "this$0");
        Intrinsics.checkNotNullParameter(bannerDalvaVelParams, "$params");
        Intrinsics.checkNotNullParameter(adUnitId, "$adUnitId");
        Intrinsics.checkNotNullParameter(atomicBoolean, "$dispose");
        Intrinsics.checkNotNullParameter(delegatingAdListener, "$adListenerProxy");
        Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
        SingleEmitter<AdResult<BannerAd>> emitter = adEmitter;
        // A disposed emitter cannot take the result, so the ad is destroyed at once instead of
        // being emitted.
        if (emitter.isDisposed()) {
            nativeAd.destroy();
            return;
        }
        ResponseInfo responseInfo = nativeAd.getResponseInfo();
        // The response id is null when the ad has no response info.
        AdImpressionImpl adImpressionImpl = new AdImpressionImpl(nativeBidLoader.getConfig(), bannerDalvaVelParams.getImpressionId(), price, timestamp, nativeBidLoader.getCalendar().getTimeMillis(), nativeBidLoader.getAdNetwork(), adUnitId, responseInfo != null ? responseInfo.getResponseId() : null);
        BannerInteractionTracker bannerInteractionTracker = new BannerInteractionTracker(adImpressionImpl, bannerPosition, bannerDalvaVelParams.getPlacement(), nativeBidLoader.getDependencies());
        // The flag is cleared before emitting, so a later cancel no longer clears the delegate of
        // the proxy now handed to the banner ad.
        atomicBoolean.set(false);
        // The template and smart flag come from the AdMob adapter's native config; the cast throws
        // ClassCastException if the provider is not an AdMobAdapter2.
        DalvaVelBannerNativeConfig bannerNativeConfig = ((AdMobAdapter2) nativeBidLoader.getProvider().getProvider()).getConfig().getNativeDalvaVel();
        AdNetwork adNetwork = nativeBidLoader.getProvider().getAdNetwork();
        int priority = nativeBidLoader.getPriority();
        emitter.onSuccess(new AdResult.SuccessResult<>(adNetwork, adUnitId, price, priority, new NativeBannerAd(bannerNativeConfig.getTemplate(), adImpressionImpl, bannerInteractionTracker, bannerContainer, nativeAd, delegatingAdListener, bannerNativeConfig.isSmart())));
    }
}
