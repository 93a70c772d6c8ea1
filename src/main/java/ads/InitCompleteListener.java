/*
 * Bridges the Google Mobile Ads initialization callback to the app's ad wrapper: when
 * initialization completes it runs the supplied success action, then records the ADMOB network as
 * initialized in AdNetworkInitRegistry.
 */
package ads;

import com.lorrafen.ads.AdNetwork;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import ads.wrapper.AdNetworkInitRegistry;
import ads.wrapper.BaseAdNetworkWrapper;
import kotlin.jvm.functions.Function0;

/**
 * Invoked when GoogleAdManager has been initialized.
 */
public final class InitCompleteListener implements OnInitializationCompleteListener {
    public final Function0 initCompleted;

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        // The success action runs before the registry is marked, so it sees the network as not yet
        // registered.
        initCompleted.invoke();
        AdNetworkInitRegistry.markInitialized(AdNetwork.ADMOB, "GoogleAdManagerWrapper");
    }

    public InitCompleteListener(BaseAdNetworkWrapper.InitSuccessAction initCompleted) {
        this.initCompleted = initCompleted;
    }
}
