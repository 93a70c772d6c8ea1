/*
 * Reports paid revenue for an AppLovin MAX interstitial. When the SDK reports a paid ad, it wraps
 * the ad in a MaxImpression tagged as an interstitial, with the stored impression id, the load
 * timestamp and the adapter's country code. It then hands that impression to the adapter obtained
 * from the dependencies.
 */
package ads.applovin;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

import adapter.max.AppLovinAdapter;
import adapter.max.MaxImpression;

import ads.impression.ImpressionId;

import app.ads3.AdUnitType;

public final class ImpressionRevenueListener implements MaxAdRevenueListener {
    public final AppLovinDependencies owner;
    public final ImpressionId impressionId;
    public final long timestamp;

    @Override
    public final void onAdRevenuePaid(MaxAd ad) {
        // The adapter is fetched from owner on each callback rather than stored, so whichever one
        // owner holds at payment time receives the impression.
        AppLovinAdapter adapter = owner.getSdk();
        adapter.showAd(MaxImpression.create(ad, AdUnitType.INTERSTITIAL, impressionId, timestamp, -1L, adapter.getCountryCode()), null);
    }

    public ImpressionRevenueListener(AppLovinDependencies owner, ImpressionId impressionId, long timestamp) {
        this.owner = owner;
        this.impressionId = impressionId;
        this.timestamp = timestamp;
    }
}
