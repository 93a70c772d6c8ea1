package ads.applovin;

import android.app.Activity;

import com.applovin.mediation.ads.MaxInterstitialAd;

import app.ads.max.MediatorConfig;

import ads.amazon.AdResult;
import ads.amazon.AmazonWrapper;
import ads.impression.ImpressionId;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs one AppLovin MAX interstitial load and uses or starts Amazon bidding along the way.
 */
public final class MaxInterstitialLoader implements dv.w_2 {
    public final MediatorConfig config;
    public final Activity activity;
    public final AppLovinDependencies dependencies;
    public final ImpressionId impressionId;
    public final long timestamp;

    @Override
    public final void b(sv.c_2.a_2 emitter) {
        // Shared by the ad listener and the disposer; while it is true, a cancel destroys the ad.
        AtomicBoolean dispose = new AtomicBoolean(true);
        MaxInterstitialAd ad = new MaxInterstitialAd(config.getAdUnitId(), activity);
        ad.setRevenueListener(new ImpressionRevenueListener(dependencies, impressionId, timestamp));
        for (Map.Entry<String, String> entry : config.getExtraParameters().entrySet()) {
            ad.setExtraParameter(entry.getKey(), entry.getValue());
        }
        ad.setListener(new InterstitialAdListener(impressionId, timestamp, dependencies, ad, dispose, emitter));
        // Registered before loadAd(), so a cancel during loading can destroy the ad.
        emitter.c(new InterstitialDisposer(dispose, ad));
        AmazonBidCache bidCache = dependencies.amazonBidCache;
        // A cached bid result is used by one load only and is cleared below, so the next load
        // never reuses it.
        if (bidCache.pendingResult != null) {
            // Attach the cached Amazon bid result to this request and consume it
            AdResult result = bidCache.pendingResult;
            if (result != null) {
                if (result instanceof AdResult.Success) {
                    ad.setLocalExtraParameter("amazon_ad_response", ((AdResult.Success) result).response);
                } else if (result instanceof AdResult.Error) {
                    ad.setLocalExtraParameter("amazon_ad_error", ((AdResult.Error) result).error);
                }
            }
            // Cleared whatever kind of result was cached.
            bidCache.pendingResult = null;
        } else if (!bidCache.amazon.getConfig().getInterstitialConfig().isEnabled()) {
            // Amazon bidding is disabled
        } else if (bidCache.bidRequest != null) {
            // A bid request is already running
        } else if (bidCache.pendingResult != null) {
            // A bid result is already waiting
        } else {
            // Request a bid for the next load
            AmazonWrapper amazon = bidCache.amazon;
            // The request is stored so later loads skip starting another one while it runs. Its
            // result is used by a following load, not this one.
            bidCache.bidRequest = cw.a_2.h(amazon.loadBid(amazon.getConfig().getInterstitialConfig().getAdType(), bidCache.amazon.getConfig().getInterstitialConfig().getSlotId()), BidErrorHandler.INSTANCE, new BidResultHandler(bidCache), 2);
        }
        // Called last, so the listeners, extra parameters and any Amazon local extras are already
        // set when loading starts.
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
