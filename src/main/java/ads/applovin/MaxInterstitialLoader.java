/*
 * Wraps one AppLovin MAX interstitial load in an RxJava Single. On subscribe it creates the ad,
 * attaches the revenue listener and copies the configured extra parameters. It sets the load
 * listener, which receives the emitter and the shared dispose flag, and registers
 * InterstitialDisposer before loadAd runs. It also drives the AmazonBidHolder: a bid cached by an
 * earlier request is attached to this ad and consumed. Otherwise, if Amazon bidding is enabled and
 * nothing is pending, a new bid request starts for a later load.
 */
package ads.applovin;

import android.app.Activity;

import com.applovin.mediation.ads.MaxInterstitialAd;

import app.ads.max.MediatorConfig;

import ads.amazon.AdResult;
import ads.amazon.AmazonWrapper;
import ads.impression.ImpressionId;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import ads.load.LoadResult;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class MaxInterstitialLoader implements SingleOnSubscribe<LoadResult> {
    public final MediatorConfig config;
    public final Activity activity;
    public final AppLovinDependencies dependencies;
    public final ImpressionId impressionId;
    public final long timestamp;

    @Override
    public final void subscribe(SingleEmitter<LoadResult> emitter) {
        // Shared by the load listener and the disposer; because it starts true, a cancel that
        // comes before anything clears it destroys the ad.
        AtomicBoolean dispose = new AtomicBoolean(true);
        MaxInterstitialAd ad = new MaxInterstitialAd(config.getAdUnitId(), activity);
        ad.setRevenueListener(new ImpressionRevenueListener(dependencies, impressionId, timestamp));
        for (Map.Entry<String, String> entry : config.getExtraParams().entrySet()) {
            ad.setExtraParameter(entry.getKey(), entry.getValue());
        }
        ad.setListener(new AppLovinLoadListener(impressionId, timestamp, dependencies, ad, dispose, emitter));
        emitter.setCancellable(new InterstitialDisposer(dispose, ad));
        AmazonBidHolder bidCache = dependencies.getBidHolder();
        // Only a bid already in the holder reaches this ad; this load never waits for a bid
        // requested here.
        if (bidCache.getBid() != null) {
            // Attach the cached Amazon bid result to this request and consume it
            AdResult result = bidCache.getBid();
            if (result != null) {
                if (result instanceof AdResult.Success) {
                    ad.setLocalExtraParameter("amazon_ad_response", ((AdResult.Success) result).getAdResponse());
                } else if (result instanceof AdResult.Fail) {
                    ad.setLocalExtraParameter("amazon_ad_error", ((AdResult.Fail) result).getAdError());
                }
            }
            // Clearing the bid and disposing and dropping the price subscription resets the
            // holder, so the same bid is not attached to a second ad.
            bidCache.setBid(null);
            if (bidCache.getPriceResult() != null) {
                bidCache.getPriceResult().dispose();
            }
            bidCache.setPriceResult(null);
        } else if (!bidCache.getAmazonWrapper().getConfig().getMaxInterstitialConfig().isEnabled()) {
            // Amazon bidding is disabled
        } else if (bidCache.getPriceResult() != null) {
            // A bid request is already running
        } else if (bidCache.getBid() != null) {
            // A bid result is already waiting
        } else {
            // Request a bid for the next load
            AmazonWrapper amazon = bidCache.getAmazonWrapper();
            // The subscription is kept as the price result so later loads see a request in flight;
            // bid results go to an AmazonBidReceiver built on this holder and errors go to
            // ErrorLogger.
            bidCache.setPriceResult(amazon.loadBid(amazon.getConfig().getMaxInterstitialConfig().getAdType(), bidCache.getAmazonWrapper().getConfig().getMaxInterstitialConfig().getSlotUuid()).subscribe(new AmazonBidReceiver(bidCache)::invoke, ErrorLogger.INSTANCE::invoke));
        }
        // Loading starts only after the listeners, extra parameters and any Amazon local extras
        // are set on the ad.
        ad.loadAd();
    }

    public MaxInterstitialLoader(MediatorConfig config, Activity activity, AppLovinDependencies dependencies, ImpressionId impressionId, long timestamp) {
        this.config = config;
        this.activity = activity;
        this.dependencies = dependencies;
        this.impressionId = impressionId;
        this.timestamp = timestamp;
    }
}
