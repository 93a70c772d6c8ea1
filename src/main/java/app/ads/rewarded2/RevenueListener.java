/*
 * Passes paid-revenue callbacks for a rewarded MAX ad to the loader's AppLovin adapter as an
 * impression record. Each instance holds the impression id and timestamp captured when its load
 * started, so revenue is tied to that load.
 */
package app.ads.rewarded2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

import app.ads3.AdUnitType;
import kotlin.jvm.internal.Intrinsics;
import ads.impression.ImpressionId;
import adapter.max.AppLovinAdapter;
import adapter.max.MaxImpression;

public final class RevenueListener implements MaxAdRevenueListener {
    public final RewardedLoader owner;
    public final ImpressionId impressionId;
    public final long timestamp;

    @Override // com.applovin.mediation.MaxAdRevenueListener
    public final void onAdRevenuePaid(MaxAd maxAd) {
        RevenueListener.reportRevenue(this.owner, this.impressionId, this.timestamp, maxAd);
    }

    public RevenueListener(RewardedLoader rewardedLoader, ImpressionId impressionId, long timestamp) {
        this.owner = rewardedLoader;
        this.impressionId = impressionId;
        this.timestamp = timestamp;
    }

    private static void reportRevenue(RewardedLoader rewardedLoader, ImpressionId impressionId, long timestamp, MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(rewardedLoader, "this$0");
        Intrinsics.checkNotNullParameter(impressionId, "$impressionId");
        Intrinsics.checkNotNullParameter(maxAd, "ad");
        // The adapter supplies the country code and also receives the built impression; the second
        // argument to showAd is null.
        AppLovinAdapter appLovinAdapter = rewardedLoader.countryProvider;
        appLovinAdapter.showAd(MaxImpression.create(maxAd, AdUnitType.REWARDED, impressionId, timestamp, -1L, appLovinAdapter.getCountryCode()), null);
    }
}
