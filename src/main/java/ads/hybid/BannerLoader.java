/*
 * Builds and starts one HyBid banner load each time the Single is subscribed, and reports the
 * outcome through the emitter. It creates the ad view, a shared flag set to true and a listener
 * proxy. It puts a PubnativeLoadCallback behind the proxy to handle results and registers
 * BannerCancelable so that disposing the Single can destroy the view. Only after that does it call
 * load.
 */
package ads.hybid;

import android.content.Context;

import io.reactivex.SingleOnSubscribe;

import java.util.concurrent.atomic.AtomicBoolean;

import app.banner.BannerContainer;
import app.banner.BannerPosition;
import app.banner.BannerAd;

import dalvavel.BannerDalvaVelParams;

import ads.mediation.AdResult;

import net.pubnative.lite.sdk.models.AdSize;
import net.pubnative.lite.sdk.views.HyBidAdView;

import io.reactivex.SingleEmitter;

import app.util.android.PackageUtils;

import kotlin.jvm.internal.Intrinsics;

public final class BannerLoader implements SingleOnSubscribe<AdResult<BannerAd>> {
    public final BannerContainer container;
    public final PubnativeRequester host;
    public final String zoneId;
    public final BannerDalvaVelParams params;
    public final double floorPrice;
    public final long timeoutMs;
    public final BannerPosition callback;

    public BannerLoader(BannerContainer logoView, PubnativeRequester pubnativeRequester, String str, BannerDalvaVelParams bannerDalvaVelParams, double d, long j, BannerPosition bannerPosition) {
        this.container = logoView;
        this.host = pubnativeRequester;
        this.zoneId = str;
        this.params = bannerDalvaVelParams;
        this.floorPrice = d;
        this.timeoutMs = j;
        this.callback = bannerPosition;
    }

    @Override
    public final void subscribe(SingleEmitter<AdResult<BannerAd>> emitter) {
        BannerContainer container = this.container;
        PubnativeRequester host = this.host;
        String zoneId = this.zoneId;
        BannerDalvaVelParams params = this.params;
        double floorPrice = this.floorPrice;
        long timeoutMs = this.timeoutMs;
        BannerPosition callback = this.callback;
        Intrinsics.checkNotNullParameter(host, "this$0");
        Intrinsics.checkNotNullParameter(zoneId, "$zoneId");
        Intrinsics.checkNotNullParameter(params, "$params");

        Context context = container.getContext();
        // Tablets get a 728x90 view and other devices a 320x50 one, judged from the container's
        // context.
        HyBidAdView hyBidAdView = new HyBidAdView(context, PackageUtils.isTablet(context) ? AdSize.SIZE_728x90 : AdSize.SIZE_320x50);
        hyBidAdView.setMediation(false);
        // With auto-show off, the view does not display the ad on its own once loading finishes.
        hyBidAdView.setAutoShowOnLoad(false);
        AtomicBoolean atomicBoolean = new AtomicBoolean(true);
        ListenerProxy listenerProxy = new ListenerProxy();
        listenerProxy.listener = new PubnativeLoadCallback(host, params, floorPrice, timeoutMs, zoneId, callback, atomicBoolean, hyBidAdView, listenerProxy, container, emitter);
        // The cancellable is registered before load starts, so a dispose that comes at any point
        // during loading still reaches this view and proxy.
        emitter.setCancellable(new BannerCancelable(atomicBoolean, listenerProxy, hyBidAdView));
        hyBidAdView.load(host.networkKey, zoneId, listenerProxy);
    }
}
