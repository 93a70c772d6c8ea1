/*
 * Rx Single source that starts one rewarded MAX ad load per subscription. It gets the ad for the
 * configured unit and attaches a revenue listener and a load listener that reports to the emitter.
 * Before loading, it either hands a stored Amazon bid result to the ad as a local extra and clears
 * the bid state, or starts a new Amazon bid request when rewarded bidding is enabled and no
 * request is pending.
 */
package app.ads.rewarded2;

import android.app.Activity;

import com.applovin.mediation.ads.MaxRewardedAd;

import adsmodule.AdsModule;
import ads.amazon.AdResult;
import ads.amazon.AmazonWrapper;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.SingleEmitter;
import ads.impression.ImpressionId;
import app.ads.max.MediatorConfig;
import io.reactivex.SingleOnSubscribe;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RewardedAdLoader implements SingleOnSubscribe<ads.controller.AdResult> {
    public final MediatorConfig config;
    public final Activity activity;
    public final RewardedLoader owner;
    public final ImpressionId impressionId;
    public final long timestamp;

    @Override // rxsource.AdLoadAction
    public final void subscribe(SingleEmitter<ads.controller.AdResult> emitter) {
        RewardedAdLoader.startLoad(this.config, this.activity, this.owner, this.impressionId, this.timestamp, emitter);
    }

    public RewardedAdLoader(MediatorConfig mediatorConfig, Activity activity, RewardedLoader rewardedLoader, ImpressionId impressionId, long timestamp) {
        this.config = mediatorConfig;
        this.activity = activity;
        this.owner = rewardedLoader;
        this.impressionId = impressionId;
        this.timestamp = timestamp;
    }

    private static void startLoad(MediatorConfig mediatorConfig, Activity activity, RewardedLoader rewardedLoader, ImpressionId impressionId, long timestamp, SingleEmitter<ads.controller.AdResult> emitter) {
        Intrinsics.checkNotNullParameter(mediatorConfig, "$config");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(rewardedLoader, "this$0");
        Intrinsics.checkNotNullParameter(impressionId, "$impressionId");
        // This flag is shared with the load listener and the cancel action; cancelling destroys
        // the ad only while the flag is still true.
        final AtomicBoolean atomicBoolean = new AtomicBoolean(true);
        MaxRewardedAd maxRewardedAd = MaxRewardedAd.getInstance(mediatorConfig.getAdUnitId(), activity);
        maxRewardedAd.setRevenueListener(new RevenueListener(rewardedLoader, impressionId, timestamp));
        // Extra parameters are set before loadAd, so this load request carries them.
        for (Map.Entry<String, String> entry : mediatorConfig.getExtraParams().entrySet()) {
            maxRewardedAd.setExtraParameter(entry.getKey(), entry.getValue());
        }
        maxRewardedAd.setListener(new RewardedLoader.RewardedLoadListener(impressionId, timestamp, rewardedLoader, maxRewardedAd, atomicBoolean, emitter));
        emitter.setCancellable(() -> { if (atomicBoolean.get()) maxRewardedAd.destroy(); });
        AmazonBidState amazonBidState = rewardedLoader.amazonState;
        amazonBidState.getClass();
        // A stored bid is used once: its response or error goes onto the ad as a local extra, then
        // the bid and its request are cleared so a later load does not reuse them.
        if (amazonBidState.bid != null) {
            AdsModule.instance.getClass();
            AdResult bidResult = amazonBidState.bid;
            if (bidResult != null) {
                if (bidResult instanceof AdResult.Success) {
                    maxRewardedAd.setLocalExtraParameter("amazon_ad_response", ((AdResult.Success) bidResult).getAdResponse());
                } else if (bidResult instanceof AdResult.Fail) {
                    maxRewardedAd.setLocalExtraParameter("amazon_ad_error", ((AdResult.Fail) bidResult).getAdError());
                }
            }
            amazonBidState.bid = null;
            if (amazonBidState.bidRequest != null) {
                amazonBidState.bidRequest.dispose();
            }
            amazonBidState.bidRequest = null;
        } else if (!amazonBidState.amazonWrapper.getConfig().getMaxRewardedConfig().isEnabled()) {
            AdsModule.instance.getClass();
        } else if (amazonBidState.bidRequest != null) {
            AdsModule.instance.getClass();
        } else if (amazonBidState.bid != null) {
            AdsModule.instance.getClass();
        } else {
            AdsModule.instance.getClass();
            AmazonWrapper amazonWrapper = amazonBidState.amazonWrapper;
            // The bid arrives through the handler after this load's local extras are already set.
            // On error the request handle is nulled, so a later load can start a new request.
            amazonBidState.bidRequest = amazonWrapper.loadBid(amazonWrapper.getConfig().getMaxRewardedConfig().getAdType(), amazonBidState.amazonWrapper.getConfig().getMaxRewardedConfig().getSlotUuid()).subscribe(new AmazonBidHandler(amazonBidState)::invoke, error -> {
                amazonBidState.bidRequest = null;
                IgnoreErrorHandler.INSTANCE.invoke(error);
            });
        }
        // Loading starts last, so the listeners, extras and cancel action are in place before any
        // callback.
        maxRewardedAd.loadAd();
    }
}
