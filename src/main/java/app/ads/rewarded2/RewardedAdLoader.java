package app.ads.rewarded2;

import android.app.Activity;

import com.applovin.mediation.ads.MaxRewardedAd;

import adsmodule.AdsModule;
import amazon.AmazonBidResult;
import ads.amazon.AmazonWrapper;
import checks.Kotlin;
import app.disposal.CancelAction;
import ads.impression.ImpressionId;
import app.ads.max.MediatorConfig;
import rxcreate.CreateSource;
import rxkt.RxUtils;
import rxsource.AdLoadAction;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Loads a MAX rewarded ad per subscription and attaches an Amazon bid result when one is cached.
 */
public final class RewardedAdLoader implements AdLoadAction {
    public final MediatorConfig config;
    public final Activity activity;
    public final RewardedLoader owner;
    public final ImpressionId impressionId;
    public final long timestamp;

    @Override // rxsource.AdLoadAction
    public final void subscribe(CreateSource.SourceEmitter emitter) {
        RewardedAdLoader.startLoad(this.config, this.activity, this.owner, this.impressionId, this.timestamp, emitter);
    }

    public RewardedAdLoader(MediatorConfig mediatorConfig, Activity activity, RewardedLoader rewardedLoader, ImpressionId impressionId, long timestamp) {
        this.config = mediatorConfig;
        this.activity = activity;
        this.owner = rewardedLoader;
        this.impressionId = impressionId;
        this.timestamp = timestamp;
    }

    private static void startLoad(MediatorConfig mediatorConfig, Activity activity, RewardedLoader rewardedLoader, ImpressionId impressionId, long timestamp, CreateSource.SourceEmitter emitter) {
        Kotlin.checkParameterNotNull(mediatorConfig, "$config");
        Kotlin.checkParameterNotNull(activity, "$activity");
        Kotlin.checkParameterNotNull(rewardedLoader, "this$0");
        Kotlin.checkParameterNotNull(impressionId, "$impressionId");
        // A flag shared by the load listener and the CancelAction, starting true.
        final AtomicBoolean atomicBoolean = new AtomicBoolean(true);
        MaxRewardedAd maxRewardedAd = MaxRewardedAd.getInstance(mediatorConfig.getAdUnitId(), activity);
        maxRewardedAd.setRevenueListener(new RevenueListener(rewardedLoader, impressionId, timestamp));
        // Extra parameters must be set before loadAd for this request to carry them.
        for (Map.Entry<String, String> entry : mediatorConfig.getExtraParams().entrySet()) {
            maxRewardedAd.setExtraParameter(entry.getKey(), entry.getValue());
        }
        maxRewardedAd.setListener(new RewardedLoader.RewardedLoadListener(impressionId, timestamp, rewardedLoader, maxRewardedAd, atomicBoolean, emitter));
        // The listener and the disposable are both in place before loadAd starts.
        emitter.setDisposable(new CancelAction(2, atomicBoolean, maxRewardedAd));
        AmazonBidState amazonBidState = rewardedLoader.amazonState;
        amazonBidState.getClass();
        // A cached bid is used once. It goes on as a local extra and is then cleared, so the next
        // load does not reuse it.
        if (amazonBidState.bid != null) {
            AdsModule.instance.getClass();
            AmazonBidResult bidResult = amazonBidState.bid;
            if (bidResult != null) {
                if (bidResult instanceof AmazonBidResult.Success) {
                    maxRewardedAd.setLocalExtraParameter("amazon_ad_response", ((AmazonBidResult.Success) bidResult).response);
                } else if (bidResult instanceof AmazonBidResult.Failure) {
                    maxRewardedAd.setLocalExtraParameter("amazon_ad_error", ((AmazonBidResult.Failure) bidResult).error);
                }
            }
            amazonBidState.bid = null;
        } else if (!amazonBidState.amazonWrapper.getConfig().getSettings().isEnabled()) {
            AdsModule.instance.getClass();
        } else if (amazonBidState.bidRequest != null) {
            AdsModule.instance.getClass();
        } else if (amazonBidState.bid != null) {
            AdsModule.instance.getClass();
        } else {
            AdsModule.instance.getClass();
            AmazonWrapper amazonWrapper = amazonBidState.amazonWrapper;
            // The bid request is kept in bidRequest, so later loads do not start a second one.
            // Only later loads can use its result.
            amazonBidState.bidRequest = RxUtils.subscribeWithRetry(amazonWrapper.loadBid(amazonWrapper.getConfig().getSettings().getAdType(), amazonBidState.amazonWrapper.getConfig().getSettings().getSize()), IgnoreErrorHandler.INSTANCE, new AmazonBidHandler(amazonBidState), 2);
        }
        // The load always starts, whatever the Amazon state.
        maxRewardedAd.loadAd();
    }
}
