// Stand-in for Unity Ads' SCAR adapter base: its event handler, the query-info collector that its subclass
// makes, the ads that have loaded by placement, and the two loads a subclass provides.
package scaradapter;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import adrequest.AdRequest;
import querysignals.QueryInfoCollector;

public abstract class ScarAdapterBase {
    protected final EventHandler<AdapterEvent> eventHandler;
    protected QueryInfoCollector queryInfoCollector;
    public final Map<String, Object> loadedAds = new ConcurrentHashMap<>();

    protected ScarAdapterBase(EventHandler<AdapterEvent> eventHandler) {
        this.eventHandler = eventHandler;
    }

    public abstract void loadRewardedAd(Context context, AdRequest request, ScarRewardedAdHandler handler);

    public abstract void loadInterstitialAd(Context context, AdRequest request, ScarInterstitialAdHandler handler);
}
