/*
 * Bridges the Google Mobile Ads initialization callback to the ad wrapper. On completion it runs
 * the supplied success action first, then records Google Ad Manager as initialized in the shared
 * registry under the "AdMobWrapper" tag. The status argument is never inspected.
 */
package adapter.admob;

import com.lorrafen.ads.AdNetwork;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import ads.wrapper.BaseAdNetworkWrapper;
import ads.wrapper.AdNetworkInitRegistry;

import kotlin.jvm.functions.Function0;

public final class AdMobInitListener implements OnInitializationCompleteListener {
    public final Function0 $initCompleted;

    public AdMobInitListener(BaseAdNetworkWrapper.InitSuccessAction initCompleted) {
        super();
        this.$initCompleted = initCompleted;
    }

    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(final InitializationStatus initializationStatus) {
        this.$initCompleted.invoke();
        AdNetworkInitRegistry.markInitialized(AdNetwork.GOOGLE_AD_MANAGER, "AdMobWrapper");
    }
}
